/*
 * Shows the four theme choices and records the user's pick. onCreate applies the current theme
 * index, highlights the row for that index in yellow with black text, and attaches a
 * ThemesClickListener carrying index 0 to 3 to each row. selectTheme saves a different index under
 * "theme_index" in "AppPreferences" and offers a restart, since the screen already drawn keeps its
 * old theme; "Yes" goes to BaseActivityClickListener mode 2.
 */
package org.torvavia.ui.activities

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import app.ui.binding.ActivityThemesBinding
import listeners.CancelDialogListener
import androidx.core.content.ContextCompat as ResourceHolder
import app.res.ColorRes

class ThemesActivity : BaseActivity() {
    private lateinit var binding: ActivityThemesBinding
    private var montserratRegular : Typeface? = null
    private var montserratBold : Typeface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentTheme = WelcomeActivity.getThemeIndex()
        // setTheme must run before the layout is inflated, so the inflated views pick up the
        // chosen theme's attributes.
        setTheme(WelcomeActivity.allThemes[currentTheme])
        binding = ActivityThemesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActionBar(binding.toolbarThemesActivity)

        // These fonts are kept in fields because selectTheme later applies them to its dialog's
        // title, message and buttons.
        montserratBold = Typeface.createFromAsset(assets, "Montserrat-Bold.ttf")
        montserratRegular = Typeface.createFromAsset(assets, "Montserrat-Regular.ttf")

        // An index outside 0 to 3 matches no branch, so no row is highlighted.
        when(WelcomeActivity.getThemeIndex()){
            0 ->{
                binding.llBlackTheme.setBackgroundColor(Color.YELLOW)
                binding.tvBlackTheme.setTextColor(Color.BLACK)
            }
            1 ->{
                binding.llWhiteTheme.setBackgroundColor(Color.YELLOW)
                binding.tvWhiteTheme.setTextColor(Color.BLACK)
            }
            2 ->{
                binding.llBlueTheme.setBackgroundColor(Color.YELLOW)
                binding.tvBlueTheme.setTextColor(Color.BLACK)
            }
            3 ->{
                binding.llPurpleTheme.setBackgroundColor(Color.YELLOW)
                binding.tvPurpleTheme.setTextColor(Color.BLACK)
            }
        }

        // Each row's index matches its branch in the when block above; for example, the white row
        // carries 1, the same index that highlights it.
        binding.llBlackTheme.setOnClickListener(ThemesClickListener(this@ThemesActivity , 0))
        binding.llWhiteTheme.setOnClickListener(ThemesClickListener(this@ThemesActivity , 1))
        binding.llBlueTheme.setOnClickListener(ThemesClickListener(this@ThemesActivity , 2))
        binding.llPurpleTheme.setOnClickListener(ThemesClickListener(this@ThemesActivity , 3))
    }

    override fun onResume() {
        super.onResume()
        logScreenView("ThemesActivity","Themes")
    }

    fun selectTheme(themeIndex: Int){
        val currentThemeIndex = WelcomeActivity.getThemeIndex()

        // Picking the theme that is already active does nothing: nothing is written and no dialog
        // appears.
        if (currentThemeIndex != themeIndex){
            val sharedPreferences = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putInt("theme_index",themeIndex)
            // apply() queues the write in the background instead of blocking this click handler on
            // disk.
            editor.apply()

            // The dialog cannot be dismissed by back or outside taps, so the user must press "Yes"
            // or "No"; "No" hands off to CancelDialogListener with 9.
            val builder: AlertDialog.Builder = AlertDialog.Builder(this@ThemesActivity)
            builder.setTitle("Apply Theme")
            builder.setMessage("Theme Changed! Would you like to restart the app now to apply this theme?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                    BaseActivityClickListener(this@ThemesActivity,2)
                )
                .setNegativeButton("No",
                    CancelDialogListener(9)
                )

            val alert1 = builder.create()
            alert1.show()

            //You can now use the dialog object to retrieve the message TextView and set its font type
            val resId = resources.getIdentifier("alertTitle", "id", "android")

            if (resId > 0){
                val titleTextView = alert1.findViewById<TextView>(resId)
                titleTextView?.typeface = montserratBold
            }

            // These window lookups come after show(), because the dialog's views only exist once
            // it has been shown.
            val messageTextView = alert1.window?.findViewById<TextView>(android.R.id.message)
            val yesButton = alert1.window?.findViewById<Button>(android.R.id.button1) as Button
            val noButton = alert1.window?.findViewById<Button>(android.R.id.button2) as Button
            messageTextView?.typeface = montserratRegular
            yesButton.typeface = montserratBold
            yesButton.setTextColor(ResourceHolder.getColor(this@ThemesActivity,
                ColorRes.black))
            noButton.typeface = montserratBold
            noButton.setTextColor(ResourceHolder.getColor(this@ThemesActivity,
                ColorRes.colorSnackBarError))
        }
    }
}
