/*
 * A compound view that inflates a layout holding one button and, on a click, asks MidaRaSdk to
 * request the configured scopes, then shows a long toast. Callers can use setScopes and
 * setFragment before a click. With a fragment set, the request goes through that fragment;
 * otherwise it goes through the view's context. The click listener is attached in
 * onAttachedToWindow, so clicks do nothing before the view is attached.
 */
package org.norlavan.torvavia.kingschatlogin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.res.LayoutResources
import app.res.ViewIds
import midara.MidaRaSdk

class KingsLoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val kingsLoginButton: Button
    /**
     * Holds only the scope "user" until setScopes replaces the list.
     */
    private var scopes: List<String> = listOf("user")
    private var fragment: Fragment? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(LayoutResources.kingslogin_button_view, this, true)
        kingsLoginButton = findViewById(ViewIds.kings_login_button)
    }

    private fun onLoginClicked() {
        val f = fragment
        if (f == null) {
            MidaRaSdk.requestPermissions(context, null, scopes)
            Toast.makeText(context, "Requesting Permissions ... Please Wait!", Toast.LENGTH_LONG).show()
        } else {
            MidaRaSdk.requestPermissions(f, scopes)
            Toast.makeText(context, "Requesting Permissions ... Please Wait!", Toast.LENGTH_LONG).show()
        }
    }

    override
    fun onAttachedToWindow() {
        super.onAttachedToWindow()
        kingsLoginButton.setOnClickListener { onLoginClicked() }
    }

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun setScopes(scopes: List<String>) {
        this.scopes = scopes
    }

}
