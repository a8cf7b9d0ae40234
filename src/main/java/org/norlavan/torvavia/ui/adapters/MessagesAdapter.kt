package org.norlavan.torvavia.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.HomePageProduct
import app.res.LayoutResources
import org.norlavan.torvavia.utils.ImageLoader

/**
 * Lists watched messages as product cards. A tap passes the item and this adapter's sectionId to
 * checkPIPBeforePlayerActivity.
 */
class MessagesAdapter(
    private val context: Context,
    private val list: ArrayList<HomePageProduct>,
    private val sectionId: String,
    val checkPIPBeforePlayerActivity: (HomePageProduct, String) -> Unit
) : RecyclerView.Adapter<ProductCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCardViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(LayoutResources.item_product, parent, false)
        return ProductCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductCardViewHolder, position: Int) {
        val model = list[position]
        holder.productImage?.let { ImageLoader(context).loadImage(model.thumbnail, it) }
        holder.productTitle?.text = model.title
        holder.newTextView?.visibility = View.GONE
        // The listener is replaced on every bind so a recycled row reports its current item.
        holder.itemView.setOnClickListener { checkPIPBeforePlayerActivity.invoke(model, sectionId) }
    }

    override fun getItemCount(): Int = list.size
}
