/*
 * Binds a list of SOELContent courses to product cards, loading each thumbnail and choosing the
 * card's click behaviour from the item's id. Settings are read from the private AppPreferences
 * store at bind time: the 4MTC registration flag, and the saved end-of-year study JSON plus user
 * id. Click handling lives in the companion object, which receives the adapter and casts its
 * context to DashboardActivity, so the adapter must be built with a DashboardActivity context.
 * Items with id 4mot go to the 4MTC flow, 10ThoughtsOnCompletionV2 to the end-of-year project
 * flow, and any other id to the generic course check.
 */
package org.norlavan.torvavia.ui.adapters

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.model.EndOfYearStudy
import app.model.SOELContent
import org.norlavan.torvavia.R
import org.torvavia.ui.activities.DashboardActivity
import org.torvavia.ui.activities.FourMTCActivity
import org.torvavia.ui.activities.FourMtcMainActivity
import org.norlavan.torvavia.utils.ImageLoader

class CourseListAdapter(
    private val context: Context,
    private val list: ArrayList<SOELContent>
) : RecyclerView.Adapter<ProductViewHolder>(){

    override fun getItemCount(): Int =
        list.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_product,
                parent,
                false
            )
        return ProductViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val model = list[position]

        val imageLoader = ImageLoader(context)
        imageLoader.loadImage(model.thumbnail, holder.itemView.findViewById(R.id.iv_product_image))

        // Preferences are read on every bind, so a changed registration flag or saved study shows
        // up the next time a card is rebound.
        val sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)

        if(model.id == "4mot"){
            sharedPreferences?.let { sharedPref ->
                //Get the shared preference, and check if the user is registered for the course or not
                val loggedInUserIsRegisteredFor4mtc = sharedPref.getBoolean("logged_in_user_registered_for_4mtc", false)
                //If the user is registered, then clicking on the card will go to 4MTC Main Activity
                //Else, clicking on the card should go to 4MTC Activity.
                //Do this by calling the openFourMtc function in CourseListAdapter and passing boolean(loggedInUserIsRegisteredFor4mtc) to know where to send the user.

                holder.productCard?.setOnClickListener {
                    // The flag is captured when the card is bound, not when it is clicked, so a
                    // change made after binding applies only once the item is rebound.
                    openFourMtc(loggedInUserIsRegisteredFor4mtc, this@CourseListAdapter)
                }
            }
        }else if(model.id == "10ThoughtsOnCompletionV2"){
            // Clearing first keeps a recycled holder from keeping an older item's listener; if no
            // study is saved or parsing fails, this card stays unclickable.
            holder.productCard?.setOnClickListener(null)
            sharedPreferences?.let { sharedPref ->
                //Get the shared preference and set an onClickListener for the product card with the saved End of Year Project data.
                val savedProjectDataString = sharedPref.getString("end_of_year_study_project_data","")
                // Defaults to an empty string, which handleEndOfYearProject treats the same as a
                // missing id.
                val midaRaUserId = sharedPref.getString("logged_in_user_kings_chat_user_id","")
                savedProjectDataString?.let {
                    if(it.isNotEmpty()){
                        try{
                            val gson1 = Gson()
                            // The anonymous TypeToken subclass keeps the EndOfYearStudy type for
                            // Gson at runtime.
                            val type = object: TypeToken<EndOfYearStudy>(){}.type
                            // Malformed JSON throws here and lands in the catch below, so no
                            // listener is set for that card.
                            val currentStudy: EndOfYearStudy = gson1.fromJson(it, type)
                            holder.productCard?.setOnClickListener {
                                handleEndOfYearProject(midaRaUserId, this@CourseListAdapter, currentStudy)
                            }
                        }catch (ex: Exception){
                            ex.printStackTrace()
                            Log.i("EOY Project Error", "kotlin.Unit")
                        }
                    }
                }
            }
        }else{
            holder.productCard?.setOnClickListener {
                handleCourseClick(model, this@CourseListAdapter)
            }
        }
    }

    companion object {
        /**
         * Registered users must also pass validateSubscription for "Gold Member" before
         * FourMtcMainActivity opens; if it returns false nothing starts. Unregistered users go
         * straight to FourMTCActivity.
         */
        fun openFourMtc(registered: Boolean, adapter: CourseListAdapter){
            if(registered)
            {
                if((adapter.context as DashboardActivity).validateSubscription(adapter.context.getString(R.string.watch_now), "Gold Member", true)){
                    val fourMtcIntentMain = Intent(adapter.context, FourMtcMainActivity::class.java)
                    adapter.context.startActivity(fourMtcIntentMain)
                }
            }else{
                val fourMtcIntent = Intent(adapter.context, FourMTCActivity::class.java)
                adapter.context.startActivity(fourMtcIntent)
            }
        }

        fun handleCourseClick(model: SOELContent, adapter: CourseListAdapter){
            // active is compared as text, so only the exact string "true" counts; "True", "false"
            // or null all show the Coming Soon toast.
            if (model.active == "true"){
                (adapter.context as DashboardActivity).checkSOELCourseRegistrationStatus(model)
            }else{
                Toast.makeText(adapter.context, "Coming Soon", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        fun handleEndOfYearProject(midaRaUserId: String?, adapter: CourseListAdapter, currentStudy: EndOfYearStudy){
            // The early return means checkUserForEOYProject is reached only with a non-empty user
            // id; for example both null and "" lead to suggestSyncWithMidaRa with the study's
            // code.
            if (midaRaUserId == null || midaRaUserId.isEmpty()) {
                //No MidaRa user id is saved, so suggest syncing with MidaRa
                (adapter.context as DashboardActivity).suggestSyncWithMidaRa(currentStudy.studyCode)
                return
            }
            (adapter.context as DashboardActivity).checkUserForEOYProject(currentStudy.studyCode)
        }
    }

}
