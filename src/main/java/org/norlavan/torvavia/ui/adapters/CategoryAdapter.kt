/*
 * Shows fixed product tiles and opens a different screen when one is tapped. Each tile's image
 * comes from the drawable resource id in thumbnail, and its title is set but hidden. The click
 * handler picks the destination by comparing the item's name with localized string resources, so
 * names must match those strings exactly in the current locale. Two destinations first pass a
 * subscription check on the hosting DashboardActivity.
 */
package org.norlavan.torvavia.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.FastTrackAndGiveProduct
import app.res.LayoutResources
import app.res.StringIds
import org.torvavia.ui.activities.CatchupActivity
import org.torvavia.ui.activities.DashboardActivity
import org.torvavia.ui.activities.GiftOfSubscriptionActivity
import org.torvavia.ui.activities.OneBillionSolutionsActivity
import org.torvavia.ui.activities.PCDLDictionaryActivity
import org.torvavia.ui.activities.SponsorTranslationsActivity
import java.util.ArrayList

class CategoryAdapter(
    private val context: Context,
    private val list: ArrayList<FastTrackAndGiveProduct>
) : RecyclerView.Adapter<ProductDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.item_one_billion_solutions_product, parent, false)
        return ProductDetailViewHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ProductDetailViewHolder, position: Int) {
        val model = list[position]
        holder.productTitle?.text = model.name
        // The tile shows only its image, and hiding the title does not affect the click handler,
        // which reads model.name directly.
        holder.productTitle?.visibility = View.GONE
        // thumbnail holds a drawable resource id rather than a URL, so no image loader is used.
        holder.productImage?.setImageResource(model.thumbnail)


        // The branches are tried in order against string resources, and a name that matches none
        // of them does nothing.
        holder.itemView.setOnClickListener { view: View? ->
            if (model.name == context.getString(StringIds.foundation_school_collection)) {
                // The screen opens only when validateSubscription returns true, and the cast needs
                // the adapter to be built with a DashboardActivity as its context.
                if ((context as DashboardActivity).validateSubscription(
                        context.getString(
                            StringIds.watch_now
                        ),
                        "Gold Member",
                        true
                    )
                ) {
                    val intent = Intent(context, CatchupActivity::class.java)
                    // CatchupActivity receives a fixed campaign key under the
                    // pcdl_special_campaign extra.
                    intent.putExtra(
                        "pcdl_special_campaign",
                        "3fsd822fec9"
                    )
                    context.startActivity(intent)
                }
            } else if (model.name == context.getString(StringIds.pcdl_dictionary)) {
                if ((context as DashboardActivity).validateSubscription(
                        context.getString(
                            StringIds.watch_now
                        ),
                        "Gold Classic Member",
                        true
                    )
                ) {
                    val intent = Intent(context, PCDLDictionaryActivity::class.java)
                    context.startActivity(intent)
                }
            } else if (model.name == context.getString(StringIds.one_billion_solutions)) {
                val intent = Intent(context, OneBillionSolutionsActivity::class.java)
                context.startActivity(intent)
            } else if (model.name == context.getString(StringIds.gift_of_subscriptions)) {
                val intent = Intent(context, GiftOfSubscriptionActivity::class.java)
                context.startActivity(intent)
            } else if (model.name == context.getString(StringIds.sponsor_translations)) {
                val intent = Intent(context, SponsorTranslationsActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
