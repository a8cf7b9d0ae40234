package org.norlavan.torvavia.kingschatlogin

import androidx.fragment.app.Fragment

open class MidaRaLoginFragmentFactory {
    /**
     * Callers get MidaRaLoginFragment2; this package's callbacks take MidaRaLoginFragment.
     */
    fun newInstance(): Fragment {
        return MidaRaLoginFragment2()
    }
}
