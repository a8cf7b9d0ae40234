/*
 * Routes a view click to one of many screen actions, chosen by the integer variant fixed at
 * construction. The paired target is cast to the type that variant expects, so a mismatched pair
 * fails with ClassCastException on the first click, not when the listener is built. Most cases
 * hand off to a static method of the target's activity. A few start another activity, build a
 * dialog, or open a web page inline. Unlisted values, such as 11 and 14, fall to the default
 * branch, which treats the target as a CategoryAdapter3.
 */
package player.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.res.LayoutResources;
import app.res.StringIds;
import app.res.ViewIds;

import midara.MidaRaSdk;

import org.norlavan.torvavia.kingschatlogin.MidaRaLoginFragment2;
import org.norlavan.torvavia.kingschatlogin.MidaRaLoginFragmentFactory;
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

public final class ClickRouter implements View.OnClickListener {

	/**
	 * Picks the branch in onClick and must agree with the runtime type of target.
	 */
	public final int    variant;
	public final  Object target;

	public ClickRouter(Object obj, int variant) {
		this.variant = variant;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		Object obj = this.target;
		switch (this.variant) {
			case 10:
				MidaRaLoginFragment2 fragment = (MidaRaLoginFragment2) obj;
				MidaRaLoginFragmentFactory companion = MidaRaLoginFragment2.Companion;
				// Asks MidaRaSdk for the single "user" permission on behalf of the fragment.
				MidaRaSdk.INSTANCE.requestPermissions(fragment, kotlin.collections.CollectionsKt.listOf("user"));
				return;
			case 12:
				Context context = (AccessDeniedActivity) obj;
				int accessDeniedStable = AccessDeniedActivity.$stable;
				// The denied screen is not finished, so pressing back from the subscription screen
				// returns to it.
				context.startActivity(new Intent(context, SubscriptionActivity.class));
				return;
			case 13:
				AreasOfInterestsActivity.submitInterests((AreasOfInterestsActivity) obj);
				return;
			case 15:
				Activity activity = (DownloadManagerActivity) obj;
				// The builder and inflater come from the same activity, so the dialog uses that
				// activity's theme and window.
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				LayoutInflater layoutInflater = activity.getLayoutInflater();
				int layoutId = LayoutResources.download_input_dialog;
				// Inflated with no parent because the dialog, not a container, hosts the view.
				View inflate = layoutInflater.inflate(layoutId, null);
				builder.setView(inflate);
				// The paste button's listener and the Download button's listener get this same
				// EditText, so both work on one input field.
				EditText editText2 = (EditText) inflate.findViewById(ViewIds.input);
				((Button) inflate.findViewById(ViewIds.paste)).setOnClickListener(new listeners.ItemClickListener(
						6,
						activity,
						editText2));
				builder.setPositiveButton("Download", new DialogClickListener(1, activity, editText2));
				// Cancel only dismisses the dialog and does nothing else.
				builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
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
				// The login screen starts before finish(), so Get Started leaves the back stack
				// and back does not return to it.
				activity2.startActivity(new Intent(activity2, LoginActivity.class));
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
				activity3.submitSearch();
				return;
			case 22:
				SoelCourseDetailsActivity.onUpgradeSuccessfulDismissed((SoelCourseDetailsActivity) obj);
				return;
			case 23:
				SpecialPlayerActivity.Companion.togglePlayback((SpecialPlayerActivity) obj);
				return;
			case 24:
				StripeActivity.presentPaymentSheet((StripeActivity) obj);
				return;
			case 25:
				SubscribeOnWebActivity activity4 = (SubscribeOnWebActivity) obj;
				// The screen view is logged before any navigation is tried, so it is recorded even
				// when no browser is found.
				activity4.logScreenView("SubscribeOnWebActivity", "Subscribe on Web");
				Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://library.example/subscriptions"));
				try {
					// A null result means no installed activity can view the URL. Otherwise a
					// chooser is shown, even when only one app matches.
					if (intent.resolveActivity(activity4.getPackageManager()) != null) {
						activity4.startActivity(Intent.createChooser(intent, "Open with"));
						return;
					}
					// Without a browser, the snackbar gives the address so the user can visit it
					// by hand.
					activity4.showIndeterminateErrorSnackBar(
							"No browser to handle this request. Kindly visit library.example/subscriptions",
							true);
					return;
				} catch (Exception unused) {
					// Any exception from resolving or starting the intent shows a short toast,
					// since 0 is Toast.LENGTH_SHORT.
					Toast.makeText(activity4, StringIds.something_went_wrong, 0).show();
					return;
				}
			case 26:
				UpdateProfileEOYStudyActivity.onSubmitClicked((UpdateProfileEOYStudyActivity) obj);
				return;
			case 27:
				UpdateZoneGroupActivity.submitZoneGroup((UpdateZoneGroupActivity) obj);
				return;
			default:
				// Any variant not matched above reaches this branch, so the target must be a
				// CategoryAdapter3.
				CategoryAdapter3.onLanguagesClick((CategoryAdapter3) obj);
				return;
		}
	}
}
