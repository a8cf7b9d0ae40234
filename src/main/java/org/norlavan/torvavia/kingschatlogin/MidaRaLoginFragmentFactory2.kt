/*
 * Open factory whose newInstance builds a new MidaRaLoginFragment on every call.
 */
package org.norlavan.torvavia.kingschatlogin

import androidx.fragment.app.Fragment

open class MidaRaLoginFragmentFactory2 {
    fun newInstance(): Fragment {
        return MidaRaLoginFragment()
    }
}
