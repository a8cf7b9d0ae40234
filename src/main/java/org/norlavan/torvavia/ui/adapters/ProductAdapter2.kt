/*
 * Shows a list of Series as image tiles with titles and opens ProductDetailsActivity for the
 * tapped one. The tapped tile's image is shared with the new screen through a scene transition
 * named by the img_transition string. The transition only animates if the detail screen's image
 * uses the same name.
 */
package org.norlavan.torvavia.ui.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.Series
import app.res.LayoutResources
import app.res.StringIds
import app.res.ViewIds
import org.torvavia.ui.activities.ProductDetailsActivity
import org.norlavan.torvavia.utils.ImageLoader
import java.util.ArrayList

class ProductAdapter2(private val context: Context, private val list: ArrayList<Series>) :
    RecyclerView.Adapter<ProductViewHolder2>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder2 {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.item_product_with_name, parent, false)
        return ProductViewHolder2(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ProductViewHolder2, position: Int) {
        val model = list[position]

        val imageLoader = ImageLoader(context)
        // productImage is cast to ImageView, so the holder's view must be one, or binding throws.
        imageLoader.loadImage(model.Thumbnail, holder.productImage as ImageView)

        holder.itemView.findViewById<TextView>(ViewIds.tv_product_name).text = model.Title

        holder.itemView.setOnClickListener {
            openProductDetails(model, holder)
        }
    }


    /**
     * The Series is passed as the album_details extra, so it must be a type an Intent can carry.
     */
    private fun openProductDetails(model: Series, holder: ProductViewHolder2) {
        val intent = Intent(context, ProductDetailsActivity::class.java)
        intent.putExtra("album_details", model)

        //Binding a shared element
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            context as Activity,
            holder.productImage as ImageView,
            context.resources.getString(StringIds.img_transition)
        ).toBundle()

        // The casts above need context to be an Activity, and the options bundle carries the
        // shared-element animation into the launch.
        context.startActivity(intent, options)
    }
}
