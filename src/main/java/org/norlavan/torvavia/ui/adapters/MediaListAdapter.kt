/*
 * Lists saved media entries with their album cover, title and a completed marker. Taps hand the
 * entry to the checkMediaBeforePlayerActivityFourMTC callback supplied by the caller. Long presses
 * ask the hosting FourMtcMainActivity to confirm deleting the entry by its entryId, so the context
 * must be that activity.
 */
package org.norlavan.torvavia.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.FourMTCAddMessageRequestData
import app.res.LayoutResources
import app.res.ViewIds
import org.torvavia.ui.activities.FourMtcMainActivity
import org.norlavan.torvavia.utils.ImageLoader
import java.util.ArrayList

class MediaListAdapter(private val context: Context, private val list: ArrayList<FourMTCAddMessageRequestData>,
                       val checkMediaBeforePlayerActivityFourMTC:(FourMTCAddMessageRequestData) -> Unit)
    : RecyclerView.Adapter<ProductCompletedViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCompletedViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.item_four_mtc_catchup_video, parent, false)
        return ProductCompletedViewHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ProductCompletedViewHolder, position: Int) {
        val model = list[position]

        val imageLoader = ImageLoader(context)
        var thumbnailURL = model.albumCover
        // Unescapes JSON-style slashes before loading, so a cover such as a\/b.jpg becomes
        // a/b.jpg.
        thumbnailURL = thumbnailURL.replace("\\/", "/")
        imageLoader.loadImage(thumbnailURL, holder.itemView.findViewById(ViewIds.iv_product_image))

        holder.productTitle?.text = model.albumTitle

        // The whole entry goes to the caller's callback, which decides what happens next.
        holder.itemView.setOnClickListener{
            checkMediaBeforePlayerActivityFourMTC.invoke(model)
        }

        // Returning true consumes the long press, so lifting the finger does not run the
        // tap listener.
        holder.itemView.setOnLongClickListener {
            (context as FourMtcMainActivity).confirmDelete4MTCMessage(context, model.entryId)
            true
        }

        // completed is a string flag: only the exact text "true" shows the marker, and the else
        // branch hides it again on recycled rows.
        if (model.completed == "true") {
            holder.productMarkedCompleted?.visibility = View.VISIBLE
        } else {
            holder.productMarkedCompleted?.visibility = View.GONE
        }
    }


}
