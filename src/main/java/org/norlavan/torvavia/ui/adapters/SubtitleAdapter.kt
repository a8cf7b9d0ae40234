/*
 * Lists the subtitle languages of a video and, on tap, hands the chosen VideoSubtitlesData to the
 * hosting VideoPlayerActivity. The context passed in must be that activity, because selectSubtitle
 * casts it.
 */
package org.norlavan.torvavia.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.VideoSubtitlesData
import app.res.LayoutResources
import org.torvavia.ui.activities.VideoPlayerActivity
import java.util.ArrayList

class SubtitleAdapter(
    private val context: Context, private val items: ArrayList<VideoSubtitlesData>
) : RecyclerView.Adapter<LanguageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.item_documentary_translation, parent, false)
        return LanguageViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val model = items[position]

        // Only the language name is shown, and the click listener keeps the full entry for
        // selection.
        holder.subtitleName.text = model.language

        holder.itemView.setOnClickListener {
            selectSubtitle(model)
        }
    }

    //Function to open subtitle in player
    fun selectSubtitle(selectedItem: VideoSubtitlesData) {
        (context as VideoPlayerActivity).selectVideoSubtitle(selectedItem)
    }
}
