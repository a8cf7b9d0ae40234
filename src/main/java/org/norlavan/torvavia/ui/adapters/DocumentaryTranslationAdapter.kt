/*
 * Lists the available translations of a documentary, showing each one's language, and hands the
 * tapped translation to the hosting VideoPlayerActivity. The click goes through the companion's
 * selectTranslation, which casts the adapter's context, so the adapter must be created with a
 * VideoPlayerActivity context or the cast throws ClassCastException.
 */
package org.norlavan.torvavia.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.DocumentaryTranslationsData
import org.norlavan.torvavia.R
import org.torvavia.ui.activities.VideoPlayerActivity

class DocumentaryTranslationAdapter (
    private val context: Context,
    private val items: List<DocumentaryTranslationsData>
) : RecyclerView.Adapter<TranslationViewHolder>() {

    companion object {
        fun selectTranslation(adapter: DocumentaryTranslationAdapter, model: DocumentaryTranslationsData){
            (adapter.context as VideoPlayerActivity).selectDocumentaryTranslation(model)
        }
    }

    override fun getItemCount(): Int =
        items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TranslationViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_documentary_translation,
                parent,
                false
            )
        return TranslationViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: TranslationViewHolder, position: Int) {

        val model = items[position]

        holder.translationName.text = model.language
        // The model is captured per bind, so a recycled row always reports the translation it
        // currently shows.
        holder.itemView.setOnClickListener {
            selectTranslation(this@DocumentaryTranslationAdapter, model)
        }

    }


}
