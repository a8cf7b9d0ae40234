/*
 * Turns a dialog button press into one of three actions chosen by the type given at construction:
 * 0 hands off to the audio player, 1 passes the dialog to the product details page, and any other
 * value restarts the app at the welcome screen.
 */
package org.torvavia.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;

public final class BaseActivityClickListener implements DialogInterface.OnClickListener {

  public final BaseActivity activity;
  public final int clickType;

  public BaseActivityClickListener(BaseActivity activity, int clickType) {
    this.clickType = clickType;
    this.activity = activity;
  }


  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.clickType) {
      case 0:
        AudioPlayerActivity.onDialogClick((AudioPlayerActivity) this.activity);
        break;
      case 1:
        ProductDetailsActivity.onDialogClick((ProductDetailsActivity) this.activity, dialog);
        break;
      default:
        // Precondition: for any type other than 0 or 1, the activity must be a ThemesActivity, or
        // this cast throws.
        ThemesActivity themesActivity = (ThemesActivity) this.activity;

        dialog.dismiss();
        Intent intent = new Intent(themesActivity, WelcomeActivity.class);
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        themesActivity.startActivity(intent);
        themesActivity.finish();
    }
  }

}
