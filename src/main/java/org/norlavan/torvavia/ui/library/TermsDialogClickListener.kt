/*
 * Handles clicks in the terms-of-use dialog, with one listener instance per view and an integer
 * action fixed at construction. Action 0 opens the terms page; other codes call back into
 * LibraryFragment to dismiss the dialog or record agreement.
 */
package org.norlavan.torvavia.ui.library

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import org.torvavia.ui.activities.DashboardActivity
import app.res.StringIds

class TermsDialogClickListener(val THIS_FRAG: LibraryFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // resolveActivity first checks that some installed app handles this view intent;
                // only then is a chooser shown, otherwise a snackbar tells the user to visit the
                // site.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://mediastore.example/terms_of_use.php")
                )
                try {
                    if (intent.resolveActivity((THIS_FRAG.getActivity() as DashboardActivity).packageManager) != null) {
                        THIS_FRAG.startActivity(Intent.createChooser(intent, "Open with"))
                    } else {
                        (THIS_FRAG.getActivity() as DashboardActivity).showIndeterminateErrorSnackBar(
                            "No browser to handle this request. Kindly visit mediastore.example",
                            true
                        )
                    }
                } catch (e: Exception) {
                    // Any exception while launching falls back to a toast with the generic error
                    // string.
                    Toast.makeText(
                        THIS_FRAG.getActivity() as DashboardActivity,
                        StringIds.something_went_wrong,
                        0.toInt()
                    ).show()
                }
            }

            // Codes 1 and 2 only dismiss; every other code, including 3 from LibraryFragment,
            // records agreement.
            1 -> THIS_FRAG.closeTermsDialog()
            2 -> THIS_FRAG.cancelTermsDialog()
            else -> THIS_FRAG.agreeToTerms()
        }
    }
}
