package org.torvavia.ui.activities

import android.content.Intent
import android.os.Bundle
import api.ServerInstanceProvider
import api.ZonalCodeApi
import app.model.UpdateZonalCodeRequestData
import app.res.StringIds
import app.ui.binding.CatchupActivityBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.norlavan.torvavia.utils.AppUtils

/**
 * Opened by a zone link: the path segment after zone is the zonal code (the affiliate id). A signed-in
 * user's zone is updated to it; DeepLinkZonalCallback stores the code and returns to the splash.
 * Without a signed-in user or a code the link goes straight to the splash.
 */
class DeepLinkActivity : BaseActivity() {

    private lateinit var binding: CatchupActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(WelcomeActivity.allThemes[WelcomeActivity.themeIndex])
        binding = CatchupActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar(binding.toolbarCatchupActivity)
        logScreenView("DeepLinkActivity", "Deep Link")

        val sharedPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE)
        loggedInUserEmail = sharedPreferences.getString("logged_in_user_email", "")!!
        val deepLinkAffiliateId = intent?.data?.pathSegments?.getOrNull(1) ?: ""

        if (loggedInUserEmail == "" || deepLinkAffiliateId == "") {
            startActivity(Intent(this, WelcomeActivity::class.java))
            finish()
            return
        }
        if (AppUtils.isNetworkAvailable(this)) {
            showProgressDialog(getString(StringIds.please_wait))
            val service = ServerInstanceProvider.updateZoneServerInstance.create(ZonalCodeApi::class.java)
            val requestData = UpdateZonalCodeRequestData(loggedInUserEmail, deepLinkAffiliateId, "YOUR_API_KEY")
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                updateZonalCodeCoroutine(service, requestData, this@DeepLinkActivity, deepLinkAffiliateId)
            }
        } else {
            showErrorSnackBar(getString(StringIds.check_your_internet), true)
        }
    }
}
