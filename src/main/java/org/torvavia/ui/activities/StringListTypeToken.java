package org.torvavia.ui.activities;

import java.util.ArrayList;

public final class StringListTypeToken extends oh.a_2<ArrayList<String>> {
}
