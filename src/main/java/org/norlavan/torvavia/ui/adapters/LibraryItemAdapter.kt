/*
 * Binds library messages into rows with separate video and audio controls, deciding per item which
 * watch, listen, buy, download and add-to-program buttons show. A medium counts as available when
 * its id is a String longer than seven characters. Download also needs a status other than empty
 * or "Free User" and a user not flagged as new. Buy buttons check libraryIdsList for ownership and
 * then the item's price. Each button click goes through a private handler to one of eight
 * callbacks supplied by the caller, so the adapter itself performs no playback, purchase or
 * download.
 */
package org.norlavan.torvavia.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.LibraryId
import app.model.MessageData
import org.norlavan.torvavia.utils.ImageLoader
import res.R

/**
 * With the defaults, isNewUser true and status "", every buy and download button stays hidden;
 * callers must pass false and a paid status to reveal them.
 */
class LibraryItemAdapter(
    private val context: Context,
    private var list: ArrayList<MessageData>,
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
) : RecyclerView.Adapter<LibraryItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryItemViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_child_layout, parent, false)

        return LibraryItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: LibraryItemViewHolder, position: Int) {
        val model = list[position]
        // The image loader takes the row view's context, while button strings below come from the
        // adapter's context.
        val imageLoader = ImageLoader(holder.itemView.context)
        imageLoader.loadImage(model.Thumbnail, holder.messageImage)
        holder.messageTitle.text = model.Title
        // Both the whole id list and the current video id are logged on every bind.
        Log.i("LIBRARY_IDS", libraryIdsList.toString())
        Log.i("LIBRARY_IDS", model.Media.Video.VideoId.toString())

        // VideoId must be non-null, since the !! throws otherwise; availability then checks the
        // runtime class name. An id of eight characters counts as available, a seven-character one
        // does not, and a non-String id such as a number never does.
        if (model.Media.Video.VideoId!!::class.simpleName == "String" && model.Media.Video.VideoId.toString().length > 7) {
            //video is available
            if (currentSubscriptionStatus == "" || currentSubscriptionStatus == "Free User") {
                // user is not subscribed to any plans
                holder.downloadVideoBtn.visibility = View.GONE
            } else {
                // Download shows only when the status is neither empty nor "Free User" and
                // isNewUser is false; every other combination hides it.
                if (isNewUser) {
                    //still case of new user
                    holder.downloadVideoBtn.visibility = View.GONE
                } else {
                    //user is subscribed to a plan and case is as user
                    holder.downloadVideoBtn.visibility = View.VISIBLE
                }
            }
            
            // Watch and add-to-program show for any available video, whatever the subscription.
            holder.watchBtn.visibility = View.VISIBLE
            holder.addVideoToProgramBtn.visibility = View.VISIBLE

            // Buy is hidden for new users; for others it depends on ownership first, then on
            // price.
            if (isNewUser) {
                //new user => hide buy button
                holder.buyVideoBtn.visibility = View.GONE
            } else {
                //case: is a base user, items maybe purchased
                var libraryIdsFiltered = ArrayList<LibraryId>()
                // Library entries whose id equals the video id as text are collected; only whether
                // any matched is used.
                libraryIdsList.forEachIndexed { index, libraryId ->
                    if (libraryId.id == model.Media.Video.VideoId.toString()) {
                        libraryIdsFiltered.add(libraryId)
                    }
                }
                // is purchased?
                if (libraryIdsFiltered.isEmpty()) {
                    //not purchased
                    if(model.Media.Video.VideoPrice != null) {
                        // The price may arrive as an Int or a String; each safe cast yields null
                        // for the other type.
                        val videoPriceInt = model.Media.Video.VideoPrice as? Int
                        val videoPriceString = model.Media.Video.VideoPrice as? String

                        // A price of 9999 as Int or "9999" as String hides buy. A price of 250
                        // shows the button with "250" formatted into buy_price_espees. A value of
                        // another type, such as 9999.0, passes neither cast and so still shows.
                        if(videoPriceInt != 9999 && videoPriceString != "9999") {
                            holder.buyVideoBtn.visibility = View.VISIBLE

                            holder.buyVideoBtn.text = context.getString(
                                R.string.buy_price_espees,
                                model.Media.Video.VideoPrice.toString()
                            )
                        } else {
                            holder.buyVideoBtn.visibility = View.GONE
                        }
                    } else {
                        // With no price at all, the button still shows, with "10" as the price
                        // text.
                        holder.buyVideoBtn.visibility = View.VISIBLE

                        holder.buyVideoBtn.text = context.getString(R.string.buy_price_espees, "10")
                    }

                } else {
                    // is purchased
                    holder.buyVideoBtn.visibility = View.VISIBLE
                    // An owned item keeps buy visible but gives it a grey background and the
                    // purchased label.
                    holder.buyVideoBtn.setBackgroundResource(R.color.darkerGrey)
                    holder.buyVideoBtn.text = context.getString(R.string.purchased)
                }

            }

        } else {
            //video is not available
            holder.addVideoToProgramBtn.visibility = View.GONE
            // Without a usable video id, all four video controls are hidden together.
            holder.watchBtn.visibility = View.GONE
            holder.buyVideoBtn.visibility = View.GONE
            holder.downloadVideoBtn.visibility = View.GONE
        }

        // Audio follows the same availability, download, ownership and price rules as video, using
        // the audio buttons.
        if (model.Media.Audio.AudioId!!::class.simpleName == "String" && model.Media.Audio.AudioId.toString().length > 7) {
            //audio is available
            if (currentSubscriptionStatus == "" || currentSubscriptionStatus == "Free User") {
                // user is not subscribed to any plans
                holder.downloadAudioBtn.visibility = View.GONE
            } else {
                if (isNewUser) {
                    //still case of new user
                    holder.downloadAudioBtn.visibility = View.GONE
                } else {
                    //user is subscribed to a plan and case is as user
                    holder.downloadAudioBtn.visibility = View.VISIBLE
                }
            }

            holder.listenBtn.visibility = View.VISIBLE
            holder.addAudioToProgramBtn.visibility = View.VISIBLE

            if (isNewUser) {
                //new user => hide buy button
                holder.buyAudioBtn.visibility = View.GONE
            } else {
                //case: is a base user, items maybe purchased
                var libraryIdsFiltered = ArrayList<LibraryId>()
                libraryIdsList.forEachIndexed { index, libraryId ->
                    if (libraryId.id == model.Media.Audio.AudioId) {
                        libraryIdsFiltered.add(libraryId)
                    }
                }
                // is purchased?
                if (libraryIdsFiltered.isEmpty()) {
                    //not purchased
                    if(model.Media.Audio.AudioPrice != null) {
                        val audioPriceInt = model.Media.Audio.AudioPrice as? Int
                        val audioPriceString = model.Media.Audio.AudioPrice as? String

                        // A price of 9999 as Int or "9999" as String hides the audio buy button;
                        // any other non-null value shows it with its toString as the price.
                        if(audioPriceInt != 9999 && audioPriceString != "9999") {
                            holder.buyAudioBtn.visibility = View.VISIBLE

                            holder.buyAudioBtn.text = context.getString(
                                R.string.buy_price_espees,
                                model.Media.Audio.AudioPrice.toString()
                            )
                        } else {
                            holder.buyAudioBtn.visibility = View.GONE
                        }
                    } else {
                        holder.buyAudioBtn.visibility = View.VISIBLE

                        // A missing audio price shows buy with "10" as the price text.
                        holder.buyAudioBtn.text = context.getString(R.string.buy_price_espees, "10")
                    }

                } else {
                    // is purchased
                    holder.buyAudioBtn.visibility = View.VISIBLE
                    holder.buyAudioBtn.setBackgroundResource(R.color.darkerGrey)
                    holder.buyAudioBtn.text = context.getString(R.string.purchased)
                }

            }

        } else {
            //audio is not available
            holder.addAudioToProgramBtn.visibility = View.GONE
            holder.listenBtn.visibility = View.GONE
            holder.buyAudioBtn.visibility = View.GONE
            holder.downloadAudioBtn.visibility = View.GONE
        }

        // All eight listeners are reassigned on every bind, capturing the current model; hidden
        // buttons keep a listener but cannot be tapped while gone.
        holder.watchBtn.setOnClickListener { onCheckPIPClick(model) }
        holder.listenBtn.setOnClickListener { onCheckServiceAudioClick(model) }
        holder.buyVideoBtn.setOnClickListener { onBuyVideoClick(model) }
        holder.buyAudioBtn.setOnClickListener { onBuyAudioClick(model) }
        holder.downloadVideoBtn.setOnClickListener { onDownloadVideoClick(model) }
        holder.downloadAudioBtn.setOnClickListener { onDownloadAudioClick(model) }
        holder.addVideoToProgramBtn.setOnClickListener { onAddVideoToProgramClick(model) }
        holder.addAudioToProgramBtn.setOnClickListener { onAddAudioToProgramClick(model) }
    }

    /**
     * Each private handler only forwards the row's model to the matching constructor callback.
     */
    private fun onCheckPIPClick(model: MessageData) {
        checkPIPBeforePlayerActivity.invoke(model)
    }
    private fun onCheckServiceAudioClick(model: MessageData) {
        checkServiceBeforeAudioPlayerActivity.invoke(model)
    }
    private fun onBuyVideoClick(model: MessageData) {
        buyVideoMessage.invoke(model)
    }
    private fun onBuyAudioClick(model: MessageData) {
        buyAudioMessage.invoke(model)
    }
    private fun onDownloadVideoClick(model: MessageData) {
        downloadVideoMessage.invoke(model)
    }
    private fun onDownloadAudioClick(model: MessageData) {
        downloadAudioMessage.invoke(model)
    }
    private fun onAddVideoToProgramClick(model: MessageData) {
        addVideoToProgram.invoke(model)
    }
    private fun onAddAudioToProgramClick(model: MessageData) {
        addAudioToProgram.invoke(model)
    }

    /**
     * The count reads the list held at construction; nothing in the adapter replaces or changes
     * it.
     */
    override fun getItemCount() = list.size
}
