package org.norlavan.torvavia.ui.adapters

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Drop-down of series titles for the dashboard's search box; each row is the given layout with
 * the title in the given text view.
 */
class SearchAutoCompleteAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int,
    titles: List<String>
) : ArrayAdapter<String>(context, resource, textViewResourceId, titles)
