/*
 * Dispatches clicks from RegisterActivity views by a fixed index. The privacy-policy branch builds
 * a VIEW intent for a fixed address and starts a chooser only when an installed app can resolve
 * it; otherwise it shows a snackbar naming the site.
 */
package org.torvavia.ui.activities;

import app.res.StringIds;

// Click handler for RegisterActivity: index 0 registers, 1 opens the privacy policy, any other index goes back.
public final class RegisterClickListener implements android.view.View.OnClickListener {

	public final int index;

	public final RegisterActivity registerActivity;

	public RegisterClickListener(RegisterActivity registerActivity, int index) {
		this.index = index;
		this.registerActivity = registerActivity;
	}

	@Override
	public final void onClick(android.view.View v) {
		switch (index) {
			case 0: {
				RegisterActivity.validateAndRegister(registerActivity);
				return;
			}
			case 1: {
				int unused = RegisterActivity.$stable;
				RegisterActivity activity = registerActivity;
				// Throws if the stored activity is null, before any intent is built.
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
				android.content.Intent intent = new android.content.Intent(
						"android.intent.action.VIEW",
						android.net.Uri.parse("https://books.example/app/privacy_policy.php"));
				try {
					// resolveActivity returns null when nothing can open the link, which keeps
					// startActivity from being called without a handler. Any exception thrown in
					// this block becomes a short toast with the generic error text.
					if (intent.resolveActivity(activity.getPackageManager()) != null) {
						activity.startActivity(android.content.Intent.createChooser(intent, "Open with"));
					} else {
						activity.showIndeterminateErrorSnackBar(
								"No browser to handle this request. Kindly visit books.example", true);
					}
				} catch (Exception e) {
					android.widget.Toast.makeText(activity, StringIds.something_went_wrong, android.widget.Toast.LENGTH_SHORT).show();
				}
				return;
			}
			default: {
				int unused = RegisterActivity.$stable;
				RegisterActivity activity = registerActivity;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
				// Back navigation is delegated to the activity's onBackPressed.
				activity.onBackPressed();
				return;
			}
		}
	}
}
