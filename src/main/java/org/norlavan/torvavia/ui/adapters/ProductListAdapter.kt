/*
 * Shows home page products as thumbnail and title tiles and opens ProductDetailsActivity when one
 * is tapped. The item is passed as an intent extra and the thumbnail is animated into the next
 * screen with a shared element transition, which needs the adapter's context to be an Activity.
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
import app.model.HomePageProduct as HomePlayListItem
import org.norlavan.torvavia.R
import org.torvavia.ui.activities.ProductDetailsActivity
import org.norlavan.torvavia.utils.ImageLoader

class ProductListAdapter(
    private val context: Context,
    private val list: ArrayList<HomePlayListItem>
) : RecyclerView.Adapter<ProductImageViewHolder4>(){

    override fun getItemCount(): Int =
        list.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductImageViewHolder4 {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_product_in_category,
                parent,
                false
            )
        return ProductImageViewHolder4(itemView)
    }

    override fun onBindViewHolder(holder: ProductImageViewHolder4, position: Int) {
        val model = list[position]

        // A new ImageLoader is built for each bind rather than shared across rows.
        val imageLoader = ImageLoader(context)
        imageLoader.loadImage(model.thumbnail, holder.itemView.findViewById(R.id.iv_product_image))

        holder.itemView.findViewById<TextView>(R.id.tv_product_name).text = model.title
        holder.itemView.setOnClickListener {
            //When the album thumbnail is clicked, pass the item to the product details activity with a shared image transition.
            val albumDetailIntent = Intent(context, ProductDetailsActivity::class.java)
            // putExtra with a model object only compiles if HomePageProduct is Serializable or
            // Parcelable; the details screen reads it back under this key.
            albumDetailIntent.putExtra("home_page_album_details", model)
            // The transition name comes from R.string.img_transition, so the matching view in
            // ProductDetailsActivity must use the same name for the image to animate;
            // holder.productImage must be an ImageView or the cast fails.
            val option = ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity, holder.productImage as ImageView, context.resources.getString(
                R.string.img_transition))
            context.startActivity(albumDetailIntent, option.toBundle())
        }
    }
}
