/*
 * Shows series thumbnails with titles. It inflates a watch-list layout with a delete button when
 * enableDeleteWatchlist is set, and a category layout otherwise. Tapping a row opens the series
 * details with a shared-element transition on the thumbnail. Tapping delete hands the series to
 * the optional removeFromWatchList callback.
 */
package org.norlavan.torvavia.ui.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.Series as FilteredMessage
import org.torvavia.ui.activities.ProductDetailsActivity
import org.norlavan.torvavia.utils.ImageLoader
import app.res.LayoutResources
import app.res.StringIds
import app.res.ViewIds

/**
 * The context must be an Activity, because openProductDetails casts it for the transition;
 * language defaults to empty and is sent to the details screen unchanged.
 */
class ProductListAdapter2(private val context: Context, private val list : ArrayList<FilteredMessage>,
                          private val language: String = "", private val enableDeleteWatchlist: Boolean = false, val removeFromWatchList: ((FilteredMessage) -> Unit)? = null) : RecyclerView.Adapter<ProductThumbViewHolder>(){

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ProductThumbViewHolder, position: Int) {
        val model = list[position]
        ImageLoader(context).loadImage(model.Thumbnail, holder.itemView.findViewById(ViewIds.iv_product_image))
        holder.itemView.findViewById<TextView>(ViewIds.tv_product_name).text = model.Title
        // The delete button exists only in the watch-list layout, which onCreateViewHolder picks
        // under the same flag, so this lookup runs only when that layout was inflated.
        if (enableDeleteWatchlist){
            holder.itemView.findViewById<ImageButton>(ViewIds.ib_delete_watch_list_series).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageButton>(ViewIds.ib_delete_watch_list_series).setOnClickListener {
                removeFromWatchlist(model)
            }
        }
        holder.itemView.setOnClickListener {
            openProductDetails(model, holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductThumbViewHolder {
        if (enableDeleteWatchlist){
            val itemView = LayoutInflater.from(parent.context).inflate(LayoutResources.item_product_in_watch_list,
                parent, false)
            return ProductThumbViewHolder(itemView)
        }else{
            val itemView = LayoutInflater.from(parent.context).inflate(LayoutResources.item_product_in_category,
                parent, false)
            return ProductThumbViewHolder(itemView)
        }
    }

    private fun openProductDetails(model: FilteredMessage, holder: ProductThumbViewHolder){
        val intent = Intent(context, ProductDetailsActivity::class.java)
        intent.putExtra("album_details", model)
        intent.putExtra("album_language", language)
        // The thumbnail view is the shared element, paired with the img_transition string as its
        // transition name.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            context as Activity,
            holder.productImage as ImageView,
            (context as Activity).resources.getString(StringIds.img_transition)
        )
        context.startActivity(intent, options.toBundle())
    }

    /**
     * Does nothing when no callback was given, which is the default.
     */
    fun removeFromWatchlist(model: FilteredMessage){
        removeFromWatchList?.invoke(model)
    }

}
