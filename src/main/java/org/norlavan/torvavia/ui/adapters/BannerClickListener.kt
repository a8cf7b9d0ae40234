/*
 * Routes taps on an image-slider banner to an action chosen by the banner's isClickable code:
 * viewing its url, playing its trailer, or asking the dashboard about registration. The slider's
 * position indexes resolvedBanners, so the list must be in the same order as the slider's images.
 */
package org.norlavan.torvavia.ui.adapters

import android.content.Intent
import android.net.Uri
import com.denzcoskun.imageslider.interfaces.ItemClickListener as ItemSelectionListener
import app.model.Banner
import org.torvavia.ui.activities.DashboardActivity
import org.torvavia.ui.activities.VideoPlayerActivity
import java.util.ArrayList

class BannerClickListener(
    private val resolvedBanners: ArrayList<Banner>,
    private val adapter: HomePlaylistAdapter2
) : ItemSelectionListener {

    override fun onItemSelected(position: Int) {
        // Codes other than 1, 2 and 9999 do nothing.
        when (resolvedBanners[position].isClickable) {
            1 -> {
                val url = resolvedBanners[position].url
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
                adapter.context.startActivity(intent)
            }

            2 -> {  //Video
                // Without a trailer the tap is ignored; otherwise the whole Banner goes to the
                // player as the banner_video extra.
                if (resolvedBanners[position].trailer != null) {
                    val intent = Intent(adapter.context, VideoPlayerActivity::class.java)
                    intent.putExtra("banner_video", resolvedBanners[position])
                    adapter.context.startActivity(intent)
                }
            }

            // The cast needs the adapter's context to be a DashboardActivity, or it throws.
            9999 -> {
                (adapter.context as DashboardActivity).checkWordFestRegistrationStatus(adapter.context)
            }
        }
    }


    override fun doubleClick(position: Int) {
       //Handling Method for Interface
    }
}
