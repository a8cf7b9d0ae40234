/*
 * Fills each row of a home-screen list with a stack of sections. These are a nested vertical list
 * of playlist sections, a horizontal banner row, quick-link cards, and promotional cards whose
 * content comes from JSON strings and flags in the "AppPreferences" shared preferences. Data
 * enters through the constructor or updateData. onBindViewHolder creates new nested adapters and
 * click listeners each time a row is bound. Clicks go either to the two playback callbacks
 * supplied by the owner or to the private open helpers, which cast the context to
 * DashboardActivity for subscription checks before starting activities.
 */
package org.norlavan.torvavia.ui.adapters

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.model.EndOfYearStudy
import app.model.FastTrackAndGiveProduct
import app.model.HomePageProduct
import app.model.HomePageResponseData
import app.model.PCDL4KidsHomePageVideo
import app.model.SOELContent
import org.torvavia.ui.activities.CatchupActivity
import org.torvavia.ui.activities.CourseContentsActivity
import org.torvavia.ui.activities.DashboardActivity
import org.torvavia.ui.activities.FourMTCActivity
import org.torvavia.ui.activities.FourMtcMainActivity
import org.torvavia.ui.activities.PCDLDictionaryActivity
import org.norlavan.torvavia.utils.ImageLoader
import org.norlavan.torvavia.utils.PcdlUtils
import app.res.LayoutResources
import app.res.StringIds

/**
 * The context must be a DashboardActivity wherever a click handler or helper casts it; any other
 * context makes those clicks throw ClassCastException.
 */
class HomePlaylistAdapter : RecyclerView.Adapter<SectionsViewHolder>{

    private val context: Context
    private var list: ArrayList<HomePageResponseData>

    /**
     * Handed unchanged to each nested HomePlaylistAdapter2, which decides when to call it.
     */
    val checkPIPBeforePlayerActivity : (HomePageProduct, String) -> Unit
    /**
     * Not passed to the nested adapter directly; it is reached through a
     * CheckPipBeforePlayerKidsAction wrapper that reads it from this adapter when invoked.
     */
    val checkPIPBeforePlayerActivity4Kids : (PCDL4KidsHomePageVideo) -> Unit

    constructor(context: Context, list : ArrayList<HomePageResponseData>,
                checkPIPBeforePlayerActivity: (HomePageProduct, String) -> Unit,
                checkPIPBeforePlayerActivity4Kids: (PCDL4KidsHomePageVideo) -> Unit
    ) : super() {
        this.context = context
        this.list = list
        this.checkPIPBeforePlayerActivity = checkPIPBeforePlayerActivity
        this.checkPIPBeforePlayerActivity4Kids = checkPIPBeforePlayerActivity4Kids
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutResources.item_home_playlist_parent_layout, parent,
            false)
        return SectionsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Keeps the given list reference itself, with no copy, and redraws every row, since no
     * per-item diff is computed.
     */
    fun updateData(list: ArrayList<HomePageResponseData>){
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SectionsViewHolder, position: Int) {
        val item = list[position]
        //Sections
        if (item.data?.sections != null && item.data?.sections?.isNotEmpty() == true){
            holder.rvSections.visibility = View.VISIBLE
            holder.rvSections.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
            // A new layout manager and adapter are made on every bind, so a recycled row never
            // keeps the previous row's sections; the kids callback is wrapped so the nested
            // adapter receives a plain function value.
            val adapter = HomePlaylistAdapter2(context, item.data?.sections!!,
                checkPIPBeforePlayerActivity, CheckPipBeforePlayerKidsAction(this))
            holder.rvSections.adapter = adapter
        }else{
            holder.rvSections.visibility = View.GONE
        }
        //Coming Soon
        holder.tvComingSoon.visibility = View.VISIBLE
        // These visibilities are set unconditionally, so on every row the banner list is shown and
        // the fast-track header and list are hidden.
        holder.rvOneBillionSolutions.visibility = View.VISIBLE
        holder.tvFastTrackYourGrowth.visibility = View.GONE
        holder.rvFastTrackYourGrowth.visibility = View.GONE
        // Both product sources are merged into one banner list, fast-track items first and then
        // one-billion items; for example, 3 fast-track and 2 one-billion products give 5 banners
        // in that order.
        val fastTrackAndGiveProducts = ArrayList<FastTrackAndGiveProduct>()
        val fastTrackProducts = PcdlUtils.getFastTrackYourGrowthProducts(context)
        val oneBillionProducts = PcdlUtils.getOneBillionsSolutionsProducts(context)
        for (fastTrackProduct in fastTrackProducts){
            // Each conversion is guarded on its own, so a product that throws is logged and
            // skipped while the rest are still added.
            try {
                fastTrackAndGiveProducts.add(FastTrackAndGiveProduct(fastTrackProduct.name, fastTrackProduct.thumbnail))
            }catch (exception: Exception) {
                Log.i("Banner", "Banner Conversion Error")
            }
        }
        for (oneBillionProduct in oneBillionProducts){
            try {
                fastTrackAndGiveProducts.add(FastTrackAndGiveProduct(oneBillionProduct.name,
                    oneBillionProduct.thumbnail))
            }catch (exception: Exception) {
                Log.i("Banner", "Banner Conversion Error")
            }
        }
        holder.rvOneBillionSolutions.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
        val categoryAdapter2 = CategoryAdapter(context, fastTrackAndGiveProducts)
        holder.rvOneBillionSolutions.adapter = categoryAdapter2

        //Quick Links
        holder.cardPCDLDictionary.setOnClickListener{
            openPcdlDictionary()
        }
        holder.cardFoundationSchool.setOnClickListener{
            openCatchup()
        }


        // Preferences are read again on every bind, so values saved elsewhere appear the next time
        // the row is bound.
        val sharedPref: SharedPreferences? = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)

        //8DOM 2026 Project
        sharedPref?.let {
            // An empty stored string means no study and hides the card; a non-empty one must parse
            // as EndOfYearStudy JSON.
            val eightDOMString = sharedPref.getString("eight_dom_2026", "")
            val midaRaUserId = sharedPref.getString("logged_in_user_kings_chat_user_id", "")
            if (eightDOMString != null){
                if (eightDOMString.isNotEmpty()){
                    try {
                        val jsonConverter = Gson()
                        val type = object : TypeToken<EndOfYearStudy>() {}.type
                        val currentStudy = jsonConverter.fromJson<EndOfYearStudy>(eightDOMString, type)
                        holder.tv8DOMTitle.visibility = View.VISIBLE
                        holder.card8DOM.visibility = View.VISIBLE
                        ImageLoader(context).loadImage(currentStudy.studyBannerURL, holder.iv8DOM)
                        holder.tv8DOMTitle.text = currentStudy.studyTitle
                        holder.card8DOM.setOnClickListener {
                            // The user id read at bind time is captured by the listener. A null or
                            // empty id calls suggestSyncWithMidaRa, and any other value calls
                            // checkUserFor8DOM2026Project, both with the study code.
                            if (midaRaUserId == null || midaRaUserId.isEmpty()){
                                (context as DashboardActivity).suggestSyncWithMidaRa(currentStudy.studyCode)
                            }else{
                                (context as DashboardActivity).checkUserFor8DOM2026Project(currentStudy.studyCode)
                            }
                        }
                    }catch(e: Exception){
                        // Any exception from parsing or binding the study is printed and logged,
                        // and binding goes on with the next section.
                        e.printStackTrace()
                        Log.i("EOY Project Error", "kotlin.Unit")
                    }
                }else{
                    holder.tv8DOMTitle.visibility = View.GONE
                    holder.card8DOM.visibility = View.GONE
                }
            }
        }
        //Expose Project

        sharedPref?.let {
            val exposeProjectString = sharedPref.getString("expose_project_2026", "")
            val midaRaUserId = sharedPref.getString("logged_in_user_kings_chat_user_id", "")
            val loggedInUserEmail = sharedPref.getString("logged_in_user_email", "")!!
            if (exposeProjectString != null){
                if (exposeProjectString.isNotEmpty()){
                    try {
                        val jsonConverter = Gson()
                        val type = object : TypeToken<EndOfYearStudy>() {}.type
                        val currentStudy = jsonConverter.fromJson<EndOfYearStudy>(exposeProjectString, type)
                        Log.i("CURRENT STUDY", "$currentStudy")
                        // The expose card is shown only when the parsed visible field is exactly
                        // the string "1".
                        if (currentStudy.visible == "1") {
                            holder.tvExposeTitle.visibility = View.VISIBLE
                            holder.cardExpose.visibility = View.VISIBLE
                            ImageLoader(context).loadImage(currentStudy.studyBannerURL, holder.ivExpose)
                            holder.tvExposeTitle.text = currentStudy.studyTitle
                            holder.cardExpose.setOnClickListener {
                                // The email captured at bind time is forwarded to the course
                                // screen as an extra.
                                openExposeStudy(currentStudy, loggedInUserEmail)
                            }
                        }
                    }catch(e: Exception){
                        e.printStackTrace()
                        Log.i("EOY Project Error", "kotlin.Unit")
                    }
                }else{
                    holder.tvExposeTitle.visibility = View.GONE
                    holder.cardExpose.visibility = View.GONE
                }
            }
        }


        //4MTC
        sharedPref?.let {
            // The registration flag is read once per bind and captured by the listener; its
            // default of false routes to the intro screen.
            val isLoggedInUserRegisteredFor4Mtc = sharedPref.getBoolean("logged_in_user_registered_for_4mtc", false)

            holder.card4MTC.setOnClickListener {
                openFourMtc(isLoggedInUserRegisteredFor4Mtc)
            }
        }

        //School Of Eternal Life
        sharedPref?.let{
            val allSOELString = sharedPref.getString("all_soel_courses_data", "")
            if (allSOELString != null){
                if (allSOELString.isNotEmpty()){
                    try {
                        val jsonConverter = Gson()
                        // TypeToken keeps the generic ArrayList<SOELContent> type, so Gson builds
                        // SOELContent elements instead of generic maps.
                        val type = object : TypeToken<ArrayList<SOELContent>>() {}.type
                        val soelCourses = jsonConverter.fromJson<ArrayList<SOELContent>>(allSOELString, type)
                        holder.rvSchoolOfDivineLife.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
                        val categoryAdapter = CourseListAdapter(context, soelCourses)
                        holder.rvSchoolOfDivineLife.adapter = categoryAdapter
                        // Header and list are made visible only after the adapter is attached, so
                        // a parse failure skips both steps.
                        holder.tvSchoolOfEternalLife.visibility = View.VISIBLE
                        holder.rvSchoolOfDivineLife.visibility = View.VISIBLE
                    }catch(e: Exception){
                        e.printStackTrace()
                        Log.i("SOEL Error", "kotlin.Unit")
                    }
                }else{
                    holder.tvSchoolOfEternalLife.visibility = View.GONE
                    holder.rvSchoolOfDivineLife.visibility = View.GONE
                }
            }
        }

        //Word Fest
        sharedPref?.let {
            val wordFestBannerUrl = sharedPref.getString("wordfest_banner_url", "")
            // The Word Fest card is made visible only for a non-empty banner URL; its click passes
            // the same DashboardActivity as both receiver and argument.
            if (wordFestBannerUrl != null && wordFestBannerUrl.isNotEmpty()) {
                holder.tvWordFestTitle.visibility = View.VISIBLE
                holder.cardWordFest.visibility = View.VISIBLE
                ImageLoader(context).loadImage(wordFestBannerUrl, holder.ivWordFestBanner)
                holder.cardWordFest.setOnClickListener {
                    (context as DashboardActivity).checkWordFestRegistrationStatus((context as DashboardActivity))
                }
            }
        }

        // The end-of-year project card and its title are hidden on every bind, whatever data is
        // stored.
        holder.tvEOYProjectStudy.visibility = View.GONE
        holder.cardEOYProject.visibility = View.GONE
    }

    /**
     * Starts the dictionary only when validateSubscription returns true for the "Gold Classic
     * Member" tier; otherwise nothing is started here.
     */
    private fun openPcdlDictionary(){
        if ((context as DashboardActivity).validateSubscription(context.getString(StringIds.watch_now), "Gold Classic Member", true)){
            val intent = Intent(context, PCDLDictionaryActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun openExposeStudy(currentStudy: EndOfYearStudy, loggedInUserEmail: String){
        try {
            // The study is repackaged as a SOELContent built from its code, title, description and
            // banner URL, with the last three fields empty.
            val currentStudySOEL = SOELContent(
                currentStudy.studyCode, currentStudy.studyTitle,
                currentStudy.studyDescription, currentStudy.studyBannerURL,
                "", "", "")
            val intent = Intent(context, CourseContentsActivity::class.java)
            intent.putExtra("school_of_eternal_life_course", currentStudySOEL)
            intent.putExtra("logged_in_user_email", loggedInUserEmail)
            // The origin extra equals the preference key the expose study was read from.
            intent.putExtra("course_origin", "expose_project_2026")
            context.startActivity(intent)
        }catch (e: Exception){
            // Any failure while building or starting the intent shows a short toast instead of
            // letting the click crash.
            Toast.makeText(context, "Unable to Load Expose Study. Please Try Again later.", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
            Log.i("Expose Project", "kotlin.Unit")
        }
    }

    // Registered users need a subscription for the main 4MTC screen; others see the 4MTC intro screen
    private fun openFourMtc(isLoggedInUserRegisteredFor4Mtc: Boolean){
        if (isLoggedInUserRegisteredFor4Mtc){
            // A registered user reaches the main screen only if the "Gold Member" check returns
            // true; a failed check starts nothing.
            if ((context as DashboardActivity).validateSubscription(context.getString(StringIds.watch_now), "Gold Member", true)){
                val intent = Intent(context, FourMtcMainActivity::class.java)
                context.startActivity(intent)
            }
        }else{
            val intent = Intent(context, FourMTCActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun openCatchup(){
        if ((context as DashboardActivity).validateSubscription(context.getString(StringIds.watch_now), "Gold Member", true)){
            val intent = Intent(context, CatchupActivity::class.java)
            // The campaign extra is a fixed string sent to CatchupActivity on every launch.
            intent.putExtra("pcdl_special_campaign", "3fsd822fec9")
            context.startActivity(intent)
        }
    }

    /**
     * Forwards each kids video to the outer adapter's checkPIPBeforePlayerActivity4Kids; because
     * it implements the function type, it can be passed wherever a (PCDL4KidsHomePageVideo) ->
     * Unit is expected.
     */
    class CheckPipBeforePlayerKidsAction(val adapter: HomePlaylistAdapter) : (PCDL4KidsHomePageVideo) -> Unit{
        override operator fun invoke(item: PCDL4KidsHomePageVideo){
           adapter.checkPIPBeforePlayerActivity4Kids.invoke(item)
        }
    }
}
