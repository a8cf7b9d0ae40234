/*
 * Builds readable track names from a TrackFormat using localized resource strings. It also acts as
 * a loader factory and resource converter that wrap the same Resources. buildTrackName first
 * settles the track type, falling back to codec strings and format fields when the MIME type
 * yields none. It then joins role, resolution, channel, language and bitrate labels through
 * joinNonEmpty. An empty result falls back to an unknown-track string, which includes the language
 * when one is present.
 */
package player.ui;

import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import bitmap.LazyDrawableResource;
import engine.CachedResource;
import load.LoadOptions;
import loader.DataLoader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceDataLoader;
import media.MimeTypeHelper;
import media.TrackFormat;
import platform.PlatformUtil;
import transcode.ResourceConverter;

import java.util.Locale;
import java.util.Objects;

import org.norlavan.torvavia.R;

public final class TrackNameFormatter implements TrackLabelProvider, LoaderFactory, ResourceConverter {

	public final Resources resources;

	/**
	 * @param resources Resources used to get display strings.
	 */
	public TrackNameFormatter(Resources resources) {
		// A null Resources fails here instead of at the first string lookup.
		this.resources = Objects.requireNonNull(resources);
	}

	/**
	 * Returns a name describing the track.
	 */
	public String buildTrackName(TrackFormat format) {
		// Below, 2 is handled as video, 1 as audio and -1 as unknown.
		int trackType = MimeTypeHelper.getTrackType(format.sampleMimeType);
		int channelCount = format.channelCount;
		int height = format.height;
		int width = format.width;

		// If we can't determine the track type try to guess from the format properties
		if (trackType == -1) {
			String codecs = format.codecs;
			String videoMimeType = null;
			String audioMimeType = null;
			if (codecs != null) {
				// Video codecs are searched first, so a codec list containing both a video and an
				// audio codec counts as video.
				for (String codec : PlatformUtil.splitCodecs(codecs)) {
					String mimeType = MimeTypeHelper.getMediaMimeType(codec);
					if (mimeType != null && MimeTypeHelper.isVideo(mimeType)) {
						videoMimeType = mimeType;
						break;
					}
				}
			}

			if (videoMimeType == null && codecs != null) {
				for (String codec : PlatformUtil.splitCodecs(codecs)) {
					String mimeType = MimeTypeHelper.getMediaMimeType(codec);
					if (mimeType != null && MimeTypeHelper.isAudio(mimeType)) {
						audioMimeType = mimeType;
						break;
					}
				}
			}

			if (videoMimeType != null) {
				trackType = 2;
			} else if (audioMimeType != null) {
				trackType = 1;
			} else if (width != -1 || height != -1) {
				trackType = 2;
			} else if (channelCount == -1 && format.sampleRate == -1) {
				trackType = -1;
			} else {
				trackType = 1;
			}
		}

		String trackName;
		if (trackType == 2) {
			// For example, no roles, 1280x720 and a bitrate of 2500000 join a resolution label
			// with a bitrate label built from 2.5.
			trackName = joinNonEmpty(
					buildRoleLabel(format),
					width != -1 && height != -1 ?
							resources.getString(R.string.exo_track_resolution, width, height) :
							"",
					formatBitrate(format));
		} else if (trackType == 1) {
			String languageLabel = buildLanguageLabel(format);
			String channelLabel = "";
			if (channelCount != -1 && channelCount >= 1) {
				// Counts 6 and 7 both read as 5.1, while 3 to 5 and anything above 8 get the
				// generic surround label.
				switch (channelCount) {
					case 1:
						channelLabel = this.resources.getString(R.string.exo_track_mono);
						break;
					case 2:
						channelLabel = this.resources.getString(R.string.exo_track_stereo);
						break;
					case 6:
					case 7:
						channelLabel = this.resources.getString(R.string.exo_track_surround_5_point_1);
						break;
					case 8:
						channelLabel = this.resources.getString(R.string.exo_track_surround_7_point_1);
						break;
					default:
						channelLabel = this.resources.getString(R.string.exo_track_surround);
						break;
				}
			}
			trackName = joinNonEmpty(languageLabel, channelLabel, formatBitrate(format));
		} else {
			trackName = buildLanguageLabel(format);
		}

		// This fallback runs only when every label part came back empty.
		if (trackName.length() != 0) {
			return trackName;
		}
		String language = format.language;
		// A language of only whitespace counts as absent and gives the plain unknown string.
		return language != null && !language.trim().isEmpty() ?
				resources.getString(R.string.exo_track_unknown_name, language) :
				resources.getString(R.string.exo_track_unknown);
	}

	public String formatBitrate(TrackFormat format) {
		int bitrate = format.bitrate;
		// Bits per second become megabits as a float, so 128000 passes 0.128 to the format string.
		String string = bitrate == -1 ? "" : resources.getString(R.string.exo_track_bitrate, bitrate / 1e6f);
		return string;
	}

	public String buildLanguageLabel(TrackFormat format) {
		int sdkInt = PlatformUtil.sdkInt;
		// The DISPLAY-category locale exists from API 24. Older devices use the plain default
		// locale.
		Locale displayLocale = sdkInt >= 24 ?
				Locale.getDefault(Locale.Category.DISPLAY) :
				Locale.getDefault();
		// "und" is treated like no language at all.
		String languageName = TextUtils.isEmpty(format.language) || "und".equals(format.language) ?
				"" :
				sdkInt >= 21 ?
						Locale.forLanguageTag(format.language).getDisplayName(displayLocale) :
						new Locale(format.language).getDisplayName(displayLocale);
		String string = "";
		if (!TextUtils.isEmpty(languageName)) {
			try {
				// offsetByCodePoints keeps a surrogate pair together, so only the whole first
				// character is upper-cased. If it throws, the name is left as it was.
				int firstCodePointLen = languageName.offsetByCodePoints(0, 1);
				languageName = languageName.substring(
						0,
						firstCodePointLen).toUpperCase(displayLocale) + languageName.substring(firstCodePointLen);
			} catch (IndexOutOfBoundsException unused) {
			}
		}
		// The format's own label is used only when both the language name and the role labels are
		// empty.
		String joinNonEmpty = joinNonEmpty(languageName, buildRoleLabel(format));
		if (!TextUtils.isEmpty(joinNonEmpty)) {
			string = joinNonEmpty;
		} else if (!TextUtils.isEmpty(format.label)) {
			string = format.label;
		}
		return string;
	}

	public String buildRoleLabel(TrackFormat format) {
		// Each role bit adds its label in a fixed order: 2 alternate, 4 supplementary, 8
		// commentary. Either bit in mask 1088 adds closed captions.
		String string = (format.roleFlags & 2) != 0 ?
				this.resources.getString(R.string.exo_track_role_alternate) :
				"";
		if ((format.roleFlags & 4) != 0) {
			string = joinNonEmpty(string, this.resources.getString(R.string.exo_track_role_supplementary));
		}
		if ((format.roleFlags & 8) != 0) {
			string = joinNonEmpty(string, this.resources.getString(R.string.exo_track_role_commentary));
		}
		String joinNonEmpty = (format.roleFlags & 1088) != 0 ? joinNonEmpty(string, this.resources.getString(
				R.string.exo_track_role_closed_captions)) : string;
		return joinNonEmpty;
	}

	/**
	 * Empty parts are skipped, so ("English", "", "Stereo") joins just English and Stereo through
	 * the list format. Each element must be non-null, since length() is called on it.
	 */
	public String joinNonEmpty(String... strArr) {
		String string = "";
		for (String str : strArr) {
			if (str.length() > 0) {
				string = TextUtils.isEmpty(string) ?
						str :
						this.resources.getString(R.string.exo_item_list, string, str);
			}
		}
		return string;
	}

	@Override // ResourceConverter
	public CachedResource transcode(CachedResource resource, LoadOptions options) {
		// A null resource passes through as null instead of being wrapped.
		return resource == null ? null : new LazyDrawableResource(this.resources, resource);
	}

	@Override // LoaderFactory
	public DataLoader createLoaderFactory(LoaderRegistry registry) {
		// Asks the registry for a Uri-to-ParcelFileDescriptor loader and wraps it with these
		// resources.
		return new ResourceDataLoader(this.resources, registry.build(Uri.class, ParcelFileDescriptor.class));
	}

	/**
	 * Both branches store the same value, so the variant has no effect. Unlike the one-argument
	 * constructor, null is not rejected.
	 */
	public TrackNameFormatter(Resources resources, int variant) {
		if (variant != 1) {
			this.resources = resources;
			return;
		}
		this.resources = resources;
	}
}
