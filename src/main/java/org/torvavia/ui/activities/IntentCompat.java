/*
 * Static helpers that read typed Parcelable extras from an Intent, one per screen payload. Each
 * uses the class-checked getParcelableExtra(String, Class) overload. Each returns Object, so
 * callers cast to the model type they expect, and a missing key gives null. That overload and
 * EditorBoundsInfo.Builder exist only on recent Android API levels (33 and 34), so callers must
 * check the SDK version before using these helpers.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.view.inputmethod.EditorBoundsInfo;

import app.midara.model.ProfileData;
import app.model.CategoryTag;
import app.model.FAQ;
import app.model.FeaturedProduct;
import app.model.HomePageProduct;
import app.model.NigerianSubscriptionPackagesResponseData;
import app.model.SOELContent;
import app.model.Series;
import app.model.StripeSubscriptionPackagesResponseData;
import app.model.SubscriptionPricing;
import app.model.UserSignupRequestData;

public abstract class IntentCompat {
  /**
   * Returns a fresh builder with no bounds set; the caller fills it in and builds it.
   */
  public static EditorBoundsInfo.Builder newBuilder() {
    return new EditorBoundsInfo.Builder();
  }


  public static Object getLanguageDetails(Intent intent) {
    return intent.getParcelableExtra("language_details", CategoryTag.class);
  }

  public static Object getSelectedGoldSubscriptionPackage(Intent intent) {
    return intent.getParcelableExtra("selected_gold_subscription_package", SubscriptionPricing.class);
  }

   public static Object getEveryDaySolutions(Intent intent) {
     return intent.getParcelableExtra("extra_every_day_solutions", HomePageProduct.class);
   }

   /**
    * Uses the same extra_user_details key as getUserDetails but expects ProfileData, so the caller
    * must pick the helper that matches the class the sender stored.
    */
   public static Object getUserDetailsBasic(Intent intent) {
     return intent.getParcelableExtra("extra_user_details", ProfileData.class);
   }

  public static Object getNairaSubscriptionData(Intent intent) {
    return intent.getParcelableExtra("naira_subscription_data", NigerianSubscriptionPackagesResponseData.class);
  }

  public static Object getStripeSubscriptionData(Intent intent) {
    return intent.getParcelableExtra("stripe_subscription_data", StripeSubscriptionPackagesResponseData.class);
  }

    public static Object getSchoolOfEternalLifeCourse(Intent intent) {
        return intent.getParcelableExtra("school_of_eternal_life_course", SOELContent.class);
    }

  public static Object getFaqDetails(Intent intent) {
    return intent.getParcelableExtra("faq_details", FAQ.class);
  }

  public static Object getUserDetails(Intent intent) {
    return intent.getParcelableExtra("extra_user_details", UserSignupRequestData.class);
  }

  public static Object getAlbumDetails(Intent intent) {
    return intent.getParcelableExtra("album_details", Series.class);
  }

  /**
   * Reads HomePageProduct like getEveryDaySolutions, but under its own key, so the two extras
   * never collide.
   */
  public static Object getHomePageAlbumDetails(Intent intent) {
    return intent.getParcelableExtra("home_page_album_details", HomePageProduct.class);
  }

  public static Object getPromotedProductDetails(Intent intent) {
    return intent.getParcelableExtra("promoted_product_details", FeaturedProduct.class);
  }
}
