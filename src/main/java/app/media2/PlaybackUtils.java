/*
 * Static helpers that each wrap one platform call: entering picture-in-picture on a video
 * activity, making a params builder, nulling color-space and config fields on
 * BitmapFactory.Options, and finding or creating a high-importance notification channel under one
 * fixed ID.
 */
package app.media2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.graphics.BitmapFactory;

import org.torvavia.ui.activities.VideoPlayerActivity;

public abstract class PlaybackUtils {

	public static void enterPictureInPicture(final VideoPlayerActivity activity, final PictureInPictureParams pictureInPictureParams) {
		activity.enterPictureInPictureMode(pictureInPictureParams);
	}

	public static PictureInPictureParams.Builder newPictureInPictureBuilder() {
		return new PictureInPictureParams.Builder();
	}

	public static void clearOutColorSpace(BitmapFactory.Options options) {
		options.outColorSpace = null;
	}

	public static void clearPreferredColorSpace(BitmapFactory.Options options) {
		options.inPreferredColorSpace = null;
	}

	public static void clearOutConfig(BitmapFactory.Options options) {
		options.outConfig = null;
	}

	/**
	 * The platform lookup returns null when no channel with this ID has been registered.
	 */
	public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
		return notificationManager.getNotificationChannel("com.google.android.gms.availability");
	}

	/**
	 * Uses the same ID as the lookup, so this channel is found there once it has been registered
	 * with a NotificationManager.
	 */
	public static NotificationChannel createAvailabilityChannel(String channelName) {
		return new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH);
	}

	public static void noOp() {

	}
}
