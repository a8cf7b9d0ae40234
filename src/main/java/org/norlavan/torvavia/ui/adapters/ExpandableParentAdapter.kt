/*
 * Shows a list of seasons as collapsible rows, each holding a nested list of that season's
 * messages. The expanded or collapsed state lives in each SeasonV2's isExpandable flag, and every
 * bind turns that flag into the child list's visibility and the arrow icon. A tap flips the flag,
 * closes another open row when expanding, and rebinds. The eight message callbacks pass through
 * unchanged to a LibraryItemAdapter that is built for each row.
 */
package org.norlavan.torvavia.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.LibraryId
import app.model.MessageData
import app.model.SeasonV2
import app.res.DrawableRes
import app.res.LayoutResources

/**
 * isNewUser, currentSubscriptionStatus and the eight MessageData callbacks are only forwarded to
 * each row's LibraryItemAdapter; this adapter never calls them itself.
 */
class ExpandableParentAdapter(
    private val context: Context,
    private var list: ArrayList<SeasonV2>,
    private var libraryIdsList: ArrayList<LibraryId>,
    private val isNewUser: Boolean = true,
    private val currentSubscriptionStatus: String = "",
    val checkPIPBeforePlayerActivity: (MessageData) -> Unit,
    val checkServiceBeforeAudioPlayerActivity: (MessageData) -> Unit,
    val buyVideoMessage: (MessageData) -> Unit,
    val buyAudioMessage: (MessageData) -> Unit,
    val downloadVideoMessage: (MessageData) -> Unit,
    val downloadAudioMessage: (MessageData) -> Unit,
    val addVideoToProgram: (MessageData) -> Unit,
    val addAudioToProgram: (MessageData) -> Unit
) : RecyclerView.Adapter<VolumeViewHolder>() {

    /**
     * Collapses the first expanded item other than the item at position itself. Callers set the
     * clicked item's flag before calling.
     */
    fun collapseOthersExcept(position: Int) {
        // Scans from the start and stops at the first match, so only one other expanded item is
        // collapsed. When none is found, index is -1 and nothing is notified. Example: flags
        // [true, false, true] with position 2 give index 0.
        val index = list.indices.firstOrNull { it != position && list[it].isExpandable } ?: -1
        if (index != -1 && index != position) {
            list[index].isExpandable = false
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: VolumeViewHolder, position: Int) {
        val parentModel = list[position]
        holder.parentTitle.text = parentModel.Title
        // A new layout manager and child adapter are built on every bind, so the notifyItemChanged
        // after a toggle rebuilds the child list from parentModel.Messages.
        holder.childRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)

        holder.childRecyclerView.adapter = LibraryItemAdapter(
            context,
            parentModel.Messages,
            libraryIdsList,
            isNewUser,
            currentSubscriptionStatus,
            { index -> checkPIPBeforePlayerActivity(index) },
            { index -> checkServiceBeforeAudioPlayerActivity(index) },
            { index -> buyVideoMessage(index) },
            { index -> buyAudioMessage(index) },
            { index -> downloadVideoMessage(index) },
            { index -> downloadAudioMessage(index) },
            { index -> addVideoToProgram(index) },
            { index -> addAudioToProgram(index) }
        )

        // Set initial state
        if (parentModel.isExpandable) {
            // Visibility and arrow both follow the flag stored on the SeasonV2 rather than on the
            // holder, so the state survives view recycling.
            holder.childRecyclerView.visibility = View.VISIBLE
            holder.parentArrow.setImageResource(DrawableRes.ic_arrow_up_24dp)
        } else {
            holder.childRecyclerView.visibility = View.GONE
            holder.parentArrow.setImageResource(DrawableRes.ic_arrow_down_white_24dp)
        }

        // Toggle expand/collapse on tap
        holder.parentTitle.setOnClickListener {
            // The flag is flipped before collapseOthersExcept runs, and another row is closed only
            // when expanding. position is the value captured at bind time.
            val clickedItem = parentModel
            val willExpand = !clickedItem.isExpandable
            clickedItem.isExpandable = willExpand
            if (willExpand) {
                collapseOthersExcept(position)
            }
            notifyItemChanged(position)
        }
        // Same toggle as the title listener, so the arrow and the title behave alike.
        holder.parentArrow.setOnClickListener {
            val clickedItem = parentModel
            val willExpand = !clickedItem.isExpandable
            clickedItem.isExpandable = willExpand
            if (willExpand) {
                collapseOthersExcept(position)
            }
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VolumeViewHolder =
        VolumeViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutResources.item_parent_layout, parent, false)
        )
    /**
     * Replaces both lists by reference and redraws every row. Expansion state then comes from the
     * flags on the new SeasonV2 objects.
     */
    fun updateData(newList: ArrayList<SeasonV2>, newLibraryIdsList: ArrayList<LibraryId>) {
        list = newList
        libraryIdsList = newLibraryIdsList
        notifyDataSetChanged()
    }
}
