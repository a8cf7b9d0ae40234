package midara

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Entry point of the chat network's sign-in: opens the chat network's consent screen for a
 * result. The reply (an authorization code, or a cancel) comes back through onActivityResult of
 * the fragment or activity that asked, and from there through the callback manager to
 * MidaRaLoginManager.
 */
object MidaRaSdk {
    const val REQUEST_CODE_LOGIN = 0x4B43
    const val EXTRA_SCOPES = "scopes"
    const val EXTRA_CODE = "code"
    const val EXTRA_ACCEPTED_SCOPES = "accepted_scopes"
    const val EXTRA_DECLINED_SCOPES = "declined_scopes"
    const val EXTRA_ERROR = "error"

    private var appContext: Context? = null

    fun init(activity: Activity) {
        appContext = activity.applicationContext
    }

    private fun consentIntent(context: Context, scopes: List<String>): Intent {
        return Intent(context, ConsentActivity::class.java)
            .putStringArrayListExtra(EXTRA_SCOPES, ArrayList(scopes))
    }

    /**
     * Started through the fragment, so the fragment's onActivityResult gets the reply.
     */
    fun requestPermissions(fragment: Fragment, scopes: List<String>) {
        fragment.startActivityForResult(consentIntent(fragment.requireContext(), scopes), REQUEST_CODE_LOGIN)
    }

    /**
     * Started through the given activity, or the context when it is one; from any other context
     * the screen opens in a new task and its reply reaches no one.
     */
    fun requestPermissions(context: Context, activity: Activity?, scopes: List<String>) {
        val host = activity ?: context as? Activity
        if (host != null) {
            host.startActivityForResult(consentIntent(host, scopes), REQUEST_CODE_LOGIN)
        } else {
            context.startActivity(consentIntent(context, scopes).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
