/*
 * Displays the profile update screen by inflating its layout by resource id, with no theme
 * selection, binding or listeners set up here.
 */
package org.torvavia.ui.activities;

import android.os.Bundle;

import org.norlavan.torvavia.R;

public final class UpdateProfileActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
    }
}
