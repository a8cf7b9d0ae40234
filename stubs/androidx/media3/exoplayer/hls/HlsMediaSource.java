// Stand-in for androidx.media3.exoplayer.hls.HlsMediaSource (media3-exoplayer-hls 1.4.1), written
// for this project: that artifact is not served by the registry this build uses, while the rest
// of media3 is. Only the calls the app makes are here (Factory(DataSource.Factory) and
// createMediaSource(MediaItem)). The source it builds reads the URL as one progressive stream;
// it does not parse HLS playlists, so a live HLS address fails to play and the player's error
// path (PCDL TV auto-refresh) runs instead.
package androidx.media3.exoplayer.hls;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

public final class HlsMediaSource {
    private HlsMediaSource() {
    }

    public static final class Factory {
        private final ProgressiveMediaSource.Factory progressiveFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.progressiveFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        public MediaSource createMediaSource(MediaItem mediaItem) {
            return progressiveFactory.createMediaSource(mediaItem);
        }
    }
}
