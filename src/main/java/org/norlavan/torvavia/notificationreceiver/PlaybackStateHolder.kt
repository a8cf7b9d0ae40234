/*
 * Exposes MediaPlayerReceiver's bitmap, media session, service reference and playback flags as
 * delegated properties. Each read and write goes straight to those MediaPlayerReceiver members, so
 * every instance shares one state.
 */
package org.norlavan.torvavia.notificationreceiver

import android.graphics.Bitmap
import android.support.v4.media.session.MediaSessionCompat
import org.norlavan.torvavia.service.SpecialPlayerService

class PlaybackStateHolder {
    var bitmapImage: Bitmap? by MediaPlayerReceiver::bitmapImage
    var mediaSession: MediaSessionCompat by MediaPlayerReceiver::mediaSession

    //Service
    var specialPlayerService: SpecialPlayerService? by MediaPlayerReceiver::specialPlayerService
    var isExternalStart: Boolean by MediaPlayerReceiver::isExternalStart
    //MediaPlayer
    var isMediaPlayerCreated: Boolean by MediaPlayerReceiver::isMediaPlayerCreated
    var isPlaying: Boolean by MediaPlayerReceiver::isPlaying
}
