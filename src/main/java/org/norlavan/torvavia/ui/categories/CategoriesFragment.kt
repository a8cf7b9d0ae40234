/*
 * Shows categories in a two-column grid, rendering a cached copy first and then refreshing from
 * the server. onViewCreated parses the cached JSON from shared preferences into
 * DashboardActivity's static category list, shows that list if it is non-empty, and calls
 * loadCategories in both branches. loadCategories checks connectivity and enqueues the request,
 * and CategoriesCallback then calls showCategories and rewrites the cache. showCategories goes
 * through the binding, so it only works between onCreateView and onDestroyView; any exception
 * there is logged.
 */
package org.norlavan.torvavia.ui.categories

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.CategoriesApi
import api.ServerInstanceProvider
import kotlinx.coroutines.CoroutineScope
import app.ui.binding.CategoriesFragmentBinding
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import app.model.Category
import com.google.gson.reflect.TypeToken
import org.norlavan.torvavia.R
import org.torvavia.ui.activities.DashboardActivity
import org.torvavia.ui.activities.WelcomeActivity
import org.norlavan.torvavia.ui.adapters.CategoryAdapter3
import org.norlavan.torvavia.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import logging.ErrorLogger

class CategoriesFragment : Fragment() {

    /**
     * An instance of Categories Fragment Binding.
     */
    private var _binding: CategoriesFragmentBinding? = null

    /**
     * This property is only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private var loggedInUserEmail: String? = null

    private var loggedInUserToken: String? = null

    /**
     * Raw JSON of the cached category list, read in onViewCreated; an empty string means nothing
     * has been cached.
     */
    private var loggedInCategories: String? = null

    private lateinit var categoriesRecyclerView: RecyclerView

    private lateinit var adapter: CategoryAdapter3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val theme = requireContext().theme

        // The theme is applied to the context before inflation so the inflated views resolve their
        // attributes from the chosen style.
        theme.applyStyle(WelcomeActivity.allThemes[WelcomeActivity.themeIndex], true);

        _binding = CategoriesFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {

        super.onDestroyView()

        // After this, binding access throws, which a late showCategories call catches and logs.
        _binding = null
    }

    override fun onResume() {

        super.onResume()

        (activity as DashboardActivity).logScreenView("CategoriesFragment", "Categories")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        (activity as DashboardActivity).showSearchBar(false)

        val sharedPreferences = (activity as DashboardActivity).getSharedPreferences(
            "AppPreferences",
            Context.MODE_PRIVATE
        )

        if (sharedPreferences != null) {

            loggedInUserEmail = sharedPreferences.getString(
                "logged_in_user_email", "Email"
            )!!

            loggedInUserToken = sharedPreferences.getString(
                "logged_in_user_token", "Token"
            )!!

            // The defaults apply when a key is absent, so a first run yields an empty categories
            // string.
            loggedInCategories = sharedPreferences.getString(
                "logged_in_categories", ""
            )!!
        }

        // Only a non-empty cache overwrites the static list; otherwise whatever DashboardActivity
        // already holds is kept.
        if (loggedInCategories != "") {

            // The TypeToken keeps the generic element type, so Gson builds Category objects rather
            // than generic maps.
            val allRetrievedCategoriesToken: Type = object : TypeToken<ArrayList<Category>>() {}.type

            DashboardActivity.allRetrievedCategories = Gson().fromJson(

                loggedInCategories,

                allRetrievedCategoriesToken

            ) as ArrayList<Category>?
        }

        // Both branches refresh from the network; the else branch first renders the existing list
        // so the grid is filled while the request runs.
        if (DashboardActivity.allRetrievedCategories.isNullOrEmpty()) {

            loadCategories()

        } else {

            DashboardActivity.allRetrievedCategories?.let {

                showCategories(it)
            }

            loadCategories()
        }
    }

    fun loadCategories() {

        val isConnected = AppUtils.isNetworkAvailable(requireContext())

        if (isConnected) {

            // The dialog appears only for a list known to be empty; a null list shows none, and
            // CategoriesCallback hides it under the same check.
            if (DashboardActivity.allRetrievedCategories?.isEmpty() == true) {

                (activity as DashboardActivity).showProgressDialog(

                    getString(R.string.please_wait)
                )
            }

            val categoriesApi = ServerInstanceProvider.newServerInstance
                .create(CategoriesApi::class.java)

            // enqueue returns at once and the callback arrives through the call's own executor, so
            // this coroutine only submits the request. The scope is created per call and is held
            // nowhere else, so nothing here cancels it.
            val coroutineScope = CoroutineScope(
                Dispatchers.Default)

            coroutineScope.launch(Dispatchers.IO) {

                try {

                    categoriesApi.getAllCategories().enqueue(

                        CategoriesCallback(this@CategoriesFragment)
                    )

                } catch (e: Exception) {

                    ErrorLogger.logError(e, "Coroutine Error: ")
                }
            }

        } else {

            (activity as DashboardActivity).showErrorSnackBar(

                getString(R.string.check_your_internet),

                true
            )
        }
    }

    fun showCategories(categories: ArrayList<Category>) {

        try {

            // Lists of zero or one element are already ordered, so sorting is skipped; longer
            // lists are reordered in place, which also changes the caller's list.
            if (categories.size > 1) {

                categories.sortWith(CategoryIdComparator())
            }

            categoriesRecyclerView = binding.rvAllCategories

            val tvNoCategories = binding.tvCategoriesNoCategory

            if (categories.isNotEmpty()) {

                categoriesRecyclerView.visibility = View.VISIBLE

                tvNoCategories.visibility = View.GONE

                // A new adapter and a new two-column GridLayoutManager are built on every call,
                // replacing any earlier ones rather than updating them.
                adapter = CategoryAdapter3(requireContext(), categories)

                categoriesRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)

                categoriesRecyclerView.adapter = adapter

            } else {

                // An empty list hides the grid and shows the no-category text instead.
                tvNoCategories.visibility = View.VISIBLE

                categoriesRecyclerView.visibility = View.GONE
            }

        } catch (e: Exception) {

            // This also catches the exception from binding when showCategories runs after
            // onDestroyView.
            ErrorLogger.logError(e, "Cat RV Catch Error")
        }
    }
}
