package launcher

import kotlin.jvm.internal.f_2

// The marker parameter is accepted and ignored.
public class LaunchHolder(marker: f_2?)
