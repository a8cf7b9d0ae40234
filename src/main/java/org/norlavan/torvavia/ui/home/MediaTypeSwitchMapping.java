/*
 * Maps MediaType ordinals to switch case numbers: MP4 gives 1 and HLS gives 2, while MP3 and
 * OFFLINE_MP4 stay 0 and so take the switch's default branch.
 */
package org.norlavan.torvavia.ui.home;

public abstract class MediaTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MediaType.values().length];
        try {
            mapping[MediaType.MP4.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaType.HLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
