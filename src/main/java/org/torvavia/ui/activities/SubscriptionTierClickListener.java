/*
 * Opens a subscription purchase for one tier of SubscriptionActivity, chosen by the index given at
 * construction: 0 is Gold, 1 Gold Classic, 2 Gold Elite, and any other value Gold Star. Each case
 * compares a fixed store label with "google_play_store". That comparison decides between the web
 * subscription screen and the activity's openCheckoutV2 for that tier name.
 */
package org.torvavia.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

public final class SubscriptionTierClickListener implements View.OnClickListener {
    // Picks which subscription tier this listener opens.
    public final int selector;
    public final SubscriptionActivity activity;

    public SubscriptionTierClickListener(SubscriptionActivity activity, int index) {
        selector = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        SubscriptionActivity activity = this.activity;
        switch (selector) {
            case 0:
                {
                    int stable = SubscriptionActivity.$stable;
                    // Throws if the activity reference is null, before anything is opened.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The two literals differ, so areEqual returns false and
                    // openCheckoutV2("Gold") runs. Were they equal, SubscribeOnWebActivity would
                    // be started instead.
                    if (Intrinsics.areEqual("love_world_app_store", "google_play_store")) {
                        activity.startActivity(new Intent(activity, SubscribeOnWebActivity.class));
                    } else {
                        // The tier name passed here is the only thing that differs between the
                        // four cases.
                        activity.openCheckoutV2("Gold");
                    }
                    return;
                }
            case 1:
                {
                    int stable = SubscriptionActivity.$stable;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (Intrinsics.areEqual("love_world_app_store", "google_play_store")) {
                        activity.startActivity(new Intent(activity, SubscribeOnWebActivity.class));
                    } else {
                        activity.openCheckoutV2("Gold Classic");
                    }
                    return;
                }
            case 2:
                {
                    int stable = SubscriptionActivity.$stable;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (Intrinsics.areEqual("love_world_app_store", "google_play_store")) {
                        activity.startActivity(new Intent(activity, SubscribeOnWebActivity.class));
                    } else {
                        activity.openCheckoutV2("Gold Elite");
                    }
                    return;
                }
            // Every index outside 0 to 2, including negative ones, falls here and opens Gold Star.
            default:
                {
                    int stable = SubscriptionActivity.$stable;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (Intrinsics.areEqual("love_world_app_store", "google_play_store")) {
                        activity.startActivity(new Intent(activity, SubscribeOnWebActivity.class));
                    } else {
                        activity.openCheckoutV2("Gold Star");
                    }
                    return;
                }
        }
    }
}
