/*
 * Binds catch-up video entries into rows inflated from item_catchup_video. Each bind loads the
 * thumbnail, sets the title, shows or hides the done marker from completed, and attaches a click
 * listener. A click passes the item, together with the dayAlias fixed at construction, to
 * checkPIPBeforePlayerActivity. The adapter keeps the list reference it was given, so item counts
 * follow that same list.
 */
package org.norlavan.torvavia.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.model.WordAtWorkResponseVideoData
import org.norlavan.torvavia.utils.ImageLoader
import res.R
import org.norlavan.torvavia.ui.adapters.ProductDetailViewHolder2 as CatchupVideoViewHolder

class CatchupVideoAdapter(
    private val context: Context,
    private val list: ArrayList<WordAtWorkResponseVideoData>,
    val checkPIPBeforePlayerActivity: (WordAtWorkResponseVideoData, Int) -> Unit,
    private val dayAlias: Int = 0
) : RecyclerView.Adapter<CatchupVideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatchupVideoViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_catchup_video, parent, false)

        return CatchupVideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: CatchupVideoViewHolder, position: Int) {
        val model = list[position]
        // A new ImageLoader is built on every bind, using the adapter's context rather than the
        // row's.
        val imageLoader = ImageLoader(context)
        // thumbnail URLs may arrive with escaped slashes
        val thumbnail = model.thumbnail.replace("\\/", "/", ignoreCase = false)

        // A cleaned value such as a\/b.jpg, now a/b.jpg, is loaded into the image view that is
        // looked up by id on each bind.
        imageLoader.loadImage(thumbnail, holder.itemView.findViewById<ImageView>(R.id.iv_product_image))

        // The title is made visible on each bind, so a recycled row always shows it.
        holder.productTitle?.visibility = View.VISIBLE
        holder.productTitle?.text = model.title

        // A null completed hides the done marker, so the row never keeps whatever a
        // previously bound item set.
        if(model.completed != null) {
            if (model.completed!!){
                holder.productMarkDone?.visibility = View.VISIBLE
            } else {
                holder.productMarkDone?.visibility = View.GONE
            }
        } else {
            holder.productMarkDone?.visibility = View.GONE
        }

        // The listener is replaced on every bind, so it captures the item currently shown in the
        // row.
        holder.itemView.setOnClickListener { handleItemClick(model) }
    }

    /**
     * This is public, so callers can trigger the same callback without a click; dayAlias defaults
     * to 0 when the caller does not give one.
     */
    fun handleItemClick(model: WordAtWorkResponseVideoData) {
        checkPIPBeforePlayerActivity.invoke(model, dayAlias)
    }

    override fun getItemCount() = list.size
}
