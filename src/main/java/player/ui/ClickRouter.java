package player.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.paymentsheet2.NodeValue;
import app.res.LayoutResources;
import app.res.StringIds;
import app.res.ViewIds;
import app.util3.AppUtils;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import midara.MidaRaSdk;

import media.BaseMediaPlayer;
import media.MediaPlayer;

import playback.PlaybackEngine;

import selection.TrackSelectionSettings;
import selection.TrackSelectionSettingsBuilder;

import org.norlavan.torvavia.R;
import org.norlavan.torvavia.kingschatlogin.MidaRaLoginFragment2;
import org.norlavan.torvavia.kingschatlogin.MidaRaLoginFragmentFactory;
import org.norlavan.torvavia.kingschatlogin.widget.KingsLoginButton;
import org.norlavan.torvavia.ui.adapters.CategoryAdapter3;
import org.torvavia.ui.activities.AccessDeniedActivity;
import org.torvavia.ui.activities.AreasOfInterestsActivity;
import org.torvavia.ui.activities.BaseActivity;
import org.torvavia.ui.activities.DialogClickListener;
import org.torvavia.ui.activities.DownloadManagerActivity;
import org.torvavia.ui.activities.ForceUpdateActivity;
import org.torvavia.ui.activities.FourMTCActivity;
import org.torvavia.ui.activities.GetStartedActivity;
import org.torvavia.ui.activities.InAppPurchaseActivity;
import org.torvavia.ui.activities.LoginActivity;
import org.torvavia.ui.activities.PCDL4KIDSActivity;
import org.torvavia.ui.activities.PCDLSearchActivity;
import org.torvavia.ui.activities.SoelCourseDetailsActivity;
import org.torvavia.ui.activities.SpecialPlayerActivity;
import org.torvavia.ui.activities.StripeActivity;
import org.torvavia.ui.activities.SubscribeOnWebActivity;
import org.torvavia.ui.activities.SubscriptionActivity;
import org.torvavia.ui.activities.UpdateProfileEOYStudyActivity;
import org.torvavia.ui.activities.UpdateZoneGroupActivity;

/**
 * Single click listener that dispatches on variant. The target must be the type that variant casts
 * to, or onClick throws ClassCastException.
 */
public final class ClickRouter implements View.OnClickListener {

	public final int    variant;
	public final  Object target;

	public ClickRouter(Object obj, int variant) {
		this.variant = variant;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		int isPasswordMasked = 0;
		Object obj = this.target;
		switch (this.variant) {
			case 0: {
				// Audio tracks back to automatic selection
				ControllerView controller = ((SpeedItemClickListener) obj).controller;
				MediaPlayer player = controller.player;
				// Nothing happens when there is no player or it reports command 29 unavailable;
				// the popup also stays open.
				if (player != null && ((BaseMediaPlayer) player).isCommandAvailable(29)) {
					TrackSelectionSettings params = ((PlaybackEngine) controller.player).getTrackSelectionParameters();
					MediaPlayer currentPlayer = controller.player;
					// Starts from the current parameters so every other selection setting is kept.
					TrackSelectionSettingsBuilder paramsBuilder = new TrackSelectionSettingsBuilder(params);
					paramsBuilder.clearOverridesOfType(1);
					paramsBuilder.enableTrackType(1);
					TrackSelectionSettings updated = new TrackSelectionSettings(paramsBuilder);
					((PlaybackEngine) currentPlayer).setTrackSelectionParameters(updated);
					String string = controller.getResources().getString(R.string.exo_track_selection_auto);
					// Index 1 is the row that position 1 in case 1 opens (the audio track list),
					// so its subtitle shows the automatic choice.
					controller.settingsAdapter.subTexts[1] = string;
					controller.settingsWindow.dismiss();
				}
				return;
			}
			case 1:
				SettingsViewHolder holder = (SettingsViewHolder) obj;
				int holderFlag = SettingsViewHolder.stableFlag;
				// Position 0 opens the speed list, 1 the audio track list. Anything else,
				// including -1 for an unbound holder, just closes the popup.
				int bindingAdapterPosition = holder.getBindingAdapterPosition();
				ControllerView controlView = holder.controller;
				View settingsButton = controlView.settingsButton;
				if (bindingAdapterPosition != 0) {
					if (bindingAdapterPosition == 1) {
						settingsButton.getClass();
						controlView.showSettingsWindow(controlView.audioTrackAdapter, settingsButton);
						return;
					} else {
						controlView.settingsWindow.dismiss();
						return;
					}
				}
				settingsButton.getClass();
				controlView.showSettingsWindow(controlView.speedAdapter, settingsButton);
				return;
			case 2: {
				// Text tracks off, forced subtitles excepted
				ControllerView controller = ((SpeedItemClickListener) obj).controller;
				MediaPlayer player = controller.player;
				if (player != null && ((BaseMediaPlayer) player).isCommandAvailable(29)) {
					TrackSelectionSettings params = ((PlaybackEngine) controller.player).getTrackSelectionParameters();
					MediaPlayer currentPlayer = controller.player;
					TrackSelectionSettingsBuilder paramsBuilder = new TrackSelectionSettingsBuilder(params);
					paramsBuilder.clearOverridesOfType(3);
					// -3 has every bit set except the one worth 2, so only that flag still takes
					// part in text selection.
					paramsBuilder.ignoredTextSelectionFlags = -3;
					TrackSelectionSettings updated = new TrackSelectionSettings(paramsBuilder);
					((PlaybackEngine) currentPlayer).setTrackSelectionParameters(updated);
					controller.settingsWindow.dismiss();
				}
				return;
			}
			case 3:
				endicon.ClearTextIconHelper clearTextHelper = (endicon.ClearTextIconHelper) obj;
				EditText editText = clearTextHelper.editText;
				// A missing EditText skips everything; a null Editable still refreshes the icon.
				if (editText != null) {
					Editable text = editText.getText();
					if (text != null) {
						text.clear();
					}
					clearTextHelper.refreshIconState();
					return;
				}
				return;
			case 4:
				((endicon.DropdownIconHelper) obj).toggleDropdown();
				return;
			case 5:
				endicon.PasswordToggleIconHelper passwordHelper = (endicon.PasswordToggleIconHelper) obj;
				TextView textView = passwordHelper.editText;
				if (textView != null) {
					// The caret position is read before the transformation changes and put back
					// afterwards. -1 (no selection) is not restored.
					int selectionEnd = textView.getSelectionEnd();
					TextView textView2 = passwordHelper.editText;
					// Masked means the current method is PasswordTransformationMethod; the click
					// removes it, otherwise applies it.
					if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
						isPasswordMasked = 1;
					}
					if (isPasswordMasked != 0) {
						passwordHelper.editText.setTransformationMethod(null);
					} else {
						passwordHelper.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
					}
					if (selectionEnd >= 0) {
						passwordHelper.editText.setSelection(selectionEnd);
					}
					passwordHelper.refreshIconState();
					return;
				}
				return;
			case 6:
				int primaryButtonValue = PrimaryButton.b0;
				((NodeValue) obj).action.invoke();
				return;
			case 7:
				IntercomCarouselActivity.g((IntercomCarouselActivity) obj, view);
				return;
			case 8:
				IntercomArticleSearchActivity.i((IntercomArticleSearchActivity) obj, view);
				return;
			case 9:
				IntercomArticleSearchActivity.g((IntercomActivityArticleSearchBinding) obj, view);
				return;
			case 10:
				MidaRaLoginFragment2 fragment = (MidaRaLoginFragment2) obj;
				MidaRaLoginFragmentFactory companion = MidaRaLoginFragment2.Companion;
				MidaRaSdk.INSTANCE.requestPermissions(fragment, AppUtils.listOf("user"));
				return;
			case 11:
				KingsLoginButton.onLoginClicked((KingsLoginButton) obj);
				return;
			case 12:
				Context context = (AccessDeniedActivity) obj;
				int accessDeniedStable = AccessDeniedActivity.$stable;
				context.startActivity(new Intent(context, SubscriptionActivity.class));
				return;
			case 13:
				AreasOfInterestsActivity.submitInterests((AreasOfInterestsActivity) obj);
				return;
			case 14:
				snackbar.BaseBottomBar snackBar = (snackbar.AppSnackbar) obj;
				BaseActivity.Companion.getClass();
				snackBar.dismissWithEvent(3);
				return;
			case 15:
				Activity activity = (DownloadManagerActivity) obj;
				int downloadManagerStable = DownloadManagerActivity.$stable;
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				LayoutInflater layoutInflater = activity.getLayoutInflater();
				int layoutId = LayoutResources.download_input_dialog;
				// Inflated with no parent because the dialog takes ownership of the view.
				View inflate = layoutInflater.inflate(layoutId, null);
				builder.setView(inflate);
				EditText editText2 = (EditText) inflate.findViewById(ViewIds.input);
				((Button) inflate.findViewById(ViewIds.paste)).setOnClickListener(new listeners.ItemClickListener(
						6,
						activity,
						editText2));
				// The paste button and the Download action work on the same EditText.
				builder.setPositiveButton("Download", new DialogClickListener(1, activity, editText2));
				builder.setNegativeButton("Cancel", new dialogs.CancelDialogListener(5));
				builder.show();
				return;
			case 16:
				ForceUpdateActivity.openUpdateStore((ForceUpdateActivity) obj);
				return;
			case 17:
				FourMTCActivity.onActionButtonClicked((FourMTCActivity) obj);
				return;
			case 18:
				Activity activity2 = (GetStartedActivity) obj;
				int getStartedStable = GetStartedActivity.$stable;
				activity2.startActivity(new Intent(activity2, LoginActivity.class));
				// Finished so going back does not return to this screen.
				activity2.finish();
				return;
			case 19:
				InAppPurchaseActivity.queryPurchases((InAppPurchaseActivity) obj);
				return;
			case 20:
				PCDL4KIDSActivity.onActionButtonClicked((PCDL4KIDSActivity) obj);
				return;
			case 21:
				PCDLSearchActivity activity3 = (PCDLSearchActivity) obj;
				int searchStable = PCDLSearchActivity.$stable;
				activity3.onSearchClicked();
				return;
			case 22:
				SoelCourseDetailsActivity.onUpgradeSuccessfulDismissed((SoelCourseDetailsActivity) obj);
				return;
			case 23:
				SpecialPlayerActivity.togglePlayback((SpecialPlayerActivity) obj);
				return;
			case 24:
				StripeActivity.presentPaymentSheet((StripeActivity) obj);
				return;
			case 25:
				SubscribeOnWebActivity activity4 = (SubscribeOnWebActivity) obj;
				int subscribeStable = SubscribeOnWebActivity.$stable;
				activity4.logScreenView("SubscribeOnWebActivity", "Subscribe on Web");
				Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://library.example/subscriptions"));
				try {
					// With no app to open the link, a snackbar is shown; any exception while
					// starting shows a short toast instead.
					if (intent.resolveActivity(activity4.getPackageManager()) != null) {
						Intent.createChooser(intent, "Open with");
						activity4.startActivity(intent);
						return;
					}
					activity4.showIndeterminateErrorSnackBar(
							"No browser to handle this request. Kindly visit library.example/subscriptions",
							true);
					return;
				} catch (Exception unused) {
					Toast.makeText(activity4, StringIds.something_went_wrong, 0).show();
					return;
				}
			case 26:
				UpdateProfileEOYStudyActivity.submitProfile((UpdateProfileEOYStudyActivity) obj);
				return;
			case 27:
				UpdateZoneGroupActivity.submitZoneGroup((UpdateZoneGroupActivity) obj);
				return;
			// Every variant not listed above is treated as a CategoryAdapter3 target.
			default:
				CategoryAdapter3.openLanguages((CategoryAdapter3) obj);
				return;
		}
	}
}
