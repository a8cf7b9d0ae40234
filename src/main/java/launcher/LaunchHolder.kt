package launcher

import kotlin.jvm.internal.DefaultConstructorMarker

// The marker parameter is accepted and ignored.
public class LaunchHolder(marker: DefaultConstructorMarker?)
