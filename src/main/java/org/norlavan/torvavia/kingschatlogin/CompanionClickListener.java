/*
 * Handles a view click only by reading the login fragment's Companion into a local; nothing else
 * happens.
 */
package org.norlavan.torvavia.kingschatlogin;

import android.view.View;

public final class CompanionClickListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        MidaRaLoginFragmentFactory2 midaRaLoginFragmentFactory2 = MidaRaLoginFragment.Companion;

    }
}
