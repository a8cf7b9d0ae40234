/*
 * Kinds of media, each constant carrying one mutable url; since every constant is a single shared
 * instance, setUrl on MP4 changes the url that every user of MP4 reads.
 */
package org.norlavan.torvavia.ui.home;

import kotlin.jvm.internal.Intrinsics;

public enum MediaType {
    MP3,
    MP4,
    HLS,
    OFFLINE_MP4;

    private String url = "";

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.url = str;
    }
}
