/*
 * Handles taps on Word at Work banners by choosing how to launch CatchupActivity from each
 * banner's campaignType. Meditation and grow banners must pass a subscription check on the hosting
 * DashboardActivity, then send the section's campaign id along with the type. Wordfest banners
 * open without a check and carry only a fixed marker extra. Any other campaignType does nothing.
 */
package org.norlavan.torvavia.ui.adapters

import android.content.Intent
import com.denzcoskun.imageslider.interfaces.ItemClickListener as ItemSelectionListener
import app.model.HomePlayListSection
import app.model.WordAtWorkBanner
import app.res.StringIds
import org.torvavia.ui.activities.CatchupActivity
import org.torvavia.ui.activities.DashboardActivity
import java.util.ArrayList

class WordAtWorkBannerClickListener(
    homePlaylistSection: HomePlayListSection,
    private val resolvedBanners: ArrayList<WordAtWorkBanner>,
    private val adapter: HomePlaylistAdapter2
) : ItemSelectionListener {

    val wordAtWorkCampaignID: String

    init {
        // The id is read once, at construction, and the chained !! throws a NullPointerException
        // right away if the section lacks wordatwork, payload or Item.
        wordAtWorkCampaignID = homePlaylistSection.wordatwork!!.payload!!.Item!!.uID
    }

    override fun onItemSelected(position: Int) {
        when (resolvedBanners[position].campaignType) {
            "8_days_of_meditation" -> {
                // Both gated branches send the same campaign id, so gated banners in one section
                // differ only by the type extra.
                if ((adapter.context as DashboardActivity).validateSubscription(
                        adapter.context.getString(
                            StringIds.watch_now
                        ),
                        "Gold Classic Member",
                        true
                    )
                ) {
                    val intent = Intent(adapter.context, CatchupActivity::class.java)
                    intent.putExtra("word_at_work_campaign_id", wordAtWorkCampaignID)
                    intent.putExtra(
                        "word_at_work_campaign_type",
                        resolvedBanners[position].campaignType
                    )
                    adapter.context.startActivity(intent)
                }
            }

            "wordfest" -> {
                val intent = Intent(adapter.context, CatchupActivity::class.java)
                // The key and value are the same text, and no campaign id is sent for this type.
                intent.putExtra("word_fest_2024_data", "word_fest_2024_data")
                adapter.context.startActivity(intent)
            }

            "grow" -> {
                if ((adapter.context as DashboardActivity).validateSubscription(
                        adapter.context.getString(
                            StringIds.watch_now
                        ),
                        "Gold Classic Member",
                        true
                    )
                ) {
                    val intent = Intent(adapter.context, CatchupActivity::class.java)
                    intent.putExtra("word_at_work_campaign_id", wordAtWorkCampaignID)
                    intent.putExtra(
                        "word_at_work_campaign_type",
                        resolvedBanners[position].campaignType
                    )
                    adapter.context.startActivity(intent)
                }
            }
        }
    }


    override fun doubleClick(position: Int) {
        //Handling Method for Interface
    }
}
