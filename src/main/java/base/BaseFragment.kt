package base

import android.app.Dialog
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.res.LayoutResources
import app.res.ViewIds

/**
 * Fragment base with the same loader as BaseActivity: a dialog with dialog_pcdl_progress.
 */
open class BaseFragment : Fragment() {

    private var mProgressDialog: Dialog? = null

    /**
     * This function is used to Load a Progress Dialog / Loader
     * @param text Any Text to display along with the Loader
     */
    fun showProgressDialog(text: String) {
        try {
            mProgressDialog?.dismiss()
            mProgressDialog = Dialog(requireActivity())
            mProgressDialog!!.setContentView(LayoutResources.dialog_pcdl_progress)
            mProgressDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val progressText = mProgressDialog?.findViewById<TextView>(ViewIds.tv_progress_text)
            progressText?.text = text
            mProgressDialog?.setCancelable(true)
            mProgressDialog?.setCanceledOnTouchOutside(false)
            mProgressDialog?.show()
        } catch (e: Exception) {
            Log.i("Show Progress Dialog", "Unable to show Progress Dialog")
        }
    }

    /**
     * This Function is used to Hide the displayed Progress Dialog / Loader
     */
    fun hideProgressDialog() {
        try {
            mProgressDialog?.dismiss()
        } catch (e: Exception) {
            Log.i("Hide Progress Dialog", "Unable to hide Progress Dialog")
        }
    }
}
