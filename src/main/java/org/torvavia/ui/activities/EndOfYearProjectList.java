package org.torvavia.ui.activities;

import app.model.EOYStudyUser;
import types.TypeHolder;

public final class EndOfYearProjectList extends TypeHolder<EOYStudyUser> {}
