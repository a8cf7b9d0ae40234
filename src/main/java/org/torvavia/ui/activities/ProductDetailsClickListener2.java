/*
 * Dispatches a click on the product details page to one action, chosen by the integer fixed at
 * construction. Most values delegate to static methods on the activity. 3 scrolls the page to the
 * volumes list, 4 opens the One Billion Solutions screen and 5 opens the terms of use in another
 * app. Values above 9 and negative values fall through to the default action.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import app.res.StringIds;
import app.res.ViewIds;

public final class ProductDetailsClickListener2 implements View.OnClickListener {

  public final int actionId;
  public final ProductDetailsActivity activity;

  public ProductDetailsClickListener2(ProductDetailsActivity activity,
      int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.actionId) {
      case 0:
        ProductDetailsActivity.onClickAction0(this.activity);
        break;
      case 1:
        ProductDetailsActivity.onClickAction1(this.activity);
        break;
      case 2:
        ProductDetailsActivity.onClickAction2(this.activity);
        break;
      case 3: {
        ProductDetailsActivity productDetailsActivity = this.activity;

        View findViewById = productDetailsActivity.findViewById(ViewIds.sv_product_details);
        // The cast assumes the view with this id is a NestedScrollView. Because rvVolumes.getTop()
        // is read inside the lambda, the target position is the one at scroll time, 300 ms after
        // the click.
        NestedScrollView nestedScrollView = (NestedScrollView) (findViewById);
        // 300 ms later the page scrolls down to the volumes list, on the scroll view's own queue.
        nestedScrollView.postDelayed(() -> nestedScrollView.smoothScrollTo(0,
            productDetailsActivity.binding.rvVolumes.getTop()), 300);
        break;
      }
      case 4: {
        ProductDetailsActivity productDetailsActivity = this.activity;

        productDetailsActivity.startActivity(
            new Intent(productDetailsActivity, OneBillionSolutionsActivity.class));
        break;
      }
      case 5: {
        ProductDetailsActivity productDetailsActivity = this.activity;

        // An implicit VIEW intent for the terms page, which any installed app that handles web
        // links can accept.
        Intent intent = new Intent("android.intent.action.VIEW",
            Uri.parse("https://reader-site.example/app/"
                      + "terms_of_use.php"));
        try {
          // resolveActivity returns null when no installed app can handle the intent. In that case
          // a snack bar points the user to the site instead of starting an activity that would
          // fail.
          if (intent.resolveActivity(productDetailsActivity.getPackageManager()) != null) {
            // The chooser lets the user pick among the matching apps each time rather than using a
            // default.
            productDetailsActivity.startActivity(Intent.createChooser(intent, "Open with"));
          } else {
            productDetailsActivity.showIndeterminateErrorSnackBar(
                "No browser to handle this request. Kindly visit reader-app.example", true);
          }
        } catch (Exception e) {
          // Any exception from resolving or starting the activity falls back to a short toast.
          Toast.makeText(productDetailsActivity, StringIds.something_went_wrong,
              Toast.LENGTH_SHORT).show();
        }
        break;
      }
      case 6:
        ProductDetailsActivity.onClickAction6(this.activity);
        break;
      case 7:
        ProductDetailsActivity.onClickAction7(this.activity);
        break;
      case 8:
        ProductDetailsActivity.onClickAction8(this.activity);
        break;
      case 9:
        ProductDetailsActivity.onClickAction9(this.activity);
        break;
      default:
        ProductDetailsActivity.onClickActionDefault(this.activity);
        break;
    }
  }

}
