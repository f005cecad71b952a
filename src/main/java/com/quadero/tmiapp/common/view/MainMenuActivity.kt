/*
 * Serves as the app's home screen and decides at startup whether the user may stay on it, using
 * the access token, the pending-steps flag and the inspector role held by MainViewModel's session
 * store. Only a user who passes every check gets the toolbar, the tabbed pager and the NFC setup.
 * onCreate must complete that setup before NFC intents arrive, because onNewIntent reads the pager
 * to decide whether a scanned tag goes to TagRepository. Menu items open the help and about
 * dialogs or hand logout to SessionRedirector.
 */
package com.quadero.tmiapp.common.view

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.viewbinding.ViewBindings
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvania.nssacommons.system.nfc.intents.NfcIntentsListener
import com.telvania.user.common.view.PremainActivity
import com.quadero.tmiapp.R
import com.quadero.tmiapp.common.TokenRoles
import com.quadero.tmiapp.common.model.TagAndId
import com.quadero.tmiapp.common.viewmodel.MainViewModel
import databinding.ActivityMainMenuBinding
import app.inspections.TagRepository
import app.inspections.UserInfo
import timber.log.Timber
import app.menu.AboutDialogFragment
import app.menu.HelpDialogFragment
import app.menu.MainMenuActivityBase
import app.menu.MainMenuPagerAdapter
import app.menu.NoOpClickListener
import app.ui.actions.ContextHolder
import app.premain.SessionRedirector
import api.errors.ResultObserver

/**
 * Main menu screen; its lateinit fields are read in onCreate and the menu handlers, so they must
 * be assigned before those run or access throws.
 */
class MainMenuActivity : MainMenuActivityBase() {
    lateinit var binding: ActivityMainMenuBinding
    lateinit var featureFragmentStateAdapter: MainMenuPagerAdapter
    lateinit var sessionRedirector: SessionRedirector
    lateinit var nfcUtils: ContextHolder
    private val viewModel: MainViewModel by viewModels()
    lateinit var userInfo: UserInfo

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Starts cls and finishes this activity, so pressing back from the new screen does not
         * return to the menu.
         */
        @JvmStatic
        fun startNextActivity(activity: MainMenuActivity, cls: Class<*>) {
            Timber.d("Next activity: $cls")
            activity.startActivity(Intent(activity, cls))
            activity.finish()
        }
    }

    /**
     * Handles toolbar up navigation the same way as a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installs the platform splash screen on API 31+ and the compat one below.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // The layout is inflated by hand and each required child is looked up by ID; a missing
        // view throws with its resource name instead of failing later.
        val rootView = layoutInflater.inflate(R.layout.activity_main_menu, null, false)
        val coordinatorLayout = rootView as CoordinatorLayout
        val logoView = ViewBindings.findChildViewById<View>(rootView, R.id.imageViewLogo) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.imageViewLogo)
            )
        val tabLayoutView = ViewBindings.findChildViewById<View>(rootView, R.id.tabLayout) as TabLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.tabLayout)
            )
        val toolbarView = ViewBindings.findChildViewById<View>(rootView, R.id.toolbar) as MaterialToolbar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar)
            )
        val viewPagerView = ViewBindings.findChildViewById<View>(rootView, R.id.viewPager2) as ViewPager2?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewPager2)
            )
        // The root CoordinatorLayout is passed twice: once as the binding root and once as its own
        // coordinatorLayout field.
        binding = ActivityMainMenuBinding(
            coordinatorLayout,
            coordinatorLayout,
            logoView,
            tabLayoutView,
            toolbarView,
            viewPagerView
        )
        setContentView(binding.root)

        // Users without a session or with pending steps go back to the premain flow
        val mainViewModel = viewModel
        // Routing order matters: an empty token always goes to premain. A missing pending-steps
        // flag defaults to true, so a user with no stored flag is also sent to premain. Roles are
        // checked only once the flag is explicitly false, and a user with an enabled role stays
        // here.
        // The flag is read from the encrypted session store, where login and logout write it.
        if (mainViewModel.sessionStore.getAccessToken().isNotEmpty()) {
            if (!mainViewModel.sessionStore.sharedPreferences.getBoolean("WITH_PENDING_STEPS_KEY", true)) {
                if (!TokenRoles.hasInspectorRole(mainViewModel.sessionStore.getAccessToken())) {
                    startNextActivity(this, UserNotEnabledActivity::class.java)
                    // Each redirect returns at once, so no toolbar, pager or NFC setup runs on an
                    // activity that is already finishing.
                    return
                }
            } else {
                startNextActivity(this, PremainActivity::class.java)
                return
            }
        } else {
            startNextActivity(this, PremainActivity::class.java)
            return
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // The NFC intent listener is registered only when the device has an NFC adapter.
        if (NfcAdapter.getDefaultAdapter(nfcUtils.context) != null) {
            lifecycle.addObserver(NfcIntentsListener(this))
        }

        featureFragmentStateAdapter = MainMenuPagerAdapter(this)
        binding.viewPager2.adapter = featureFragmentStateAdapter
        // Swiping is disabled, so pages change only through the tabs.
        binding.viewPager2.isUserInputEnabled = false

        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager2
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPager,
            ResultObserver<Any>(this)
        )
        tabLayoutMediator.attach()

        // With NFC present, a device reporting the NXP MIFARE feature shows no message; otherwise
        // an indefinite snackbar explains the missing support until it is dismissed.
        if (NfcAdapter.getDefaultAdapter(nfcUtils.context) != null) {
            // MIFARE cards need NXP hardware support
            if (baseContext.packageManager.hasSystemFeature("com.nxp.mifare")) {
                return
            }
            Snackbar
                .make(
                    findViewById<View>(R.id.coordinatorLayout)!!,
                    getString(R.string.no_nxp_supported_message), Snackbar.LENGTH_INDEFINITE
                )
                .setAction("DETALLES", NoOpClickListener.INSTANCE)
                .show()
        } else {
            Snackbar.make(
                findViewById<View>(R.id.coordinatorLayout)!!,
                getString(R.string.no_nfc_supported_message), Snackbar.LENGTH_INDEFINITE
            )
                .show()
        }
    }

    /**
     * Forwards NFC tech-discovery intents to the shared tag stream; any other action is only
     * logged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d("onNewIntent called")
        when (intent.action) {
            "android.nfc.action.TECH_DISCOVERED" -> {
                Timber.d("Action Tech Discovered")
                // Tags are published only while the first pager page is showing; scans on other
                // pages are dropped.
                if (binding.viewPager2.currentItem == 0) {
                    @Suppress("DEPRECATION")
                    val tag = intent.getParcelableExtra<Parcelable>("android.nfc.extra.TAG") as Tag
                    val id =
                        intent.getByteArrayExtra("android.nfc.extra.ID") as ByteArray
                    // tryEmit does not suspend; its Boolean result is ignored, so a tag that
                    // cannot be emitted is lost.
                    TagRepository.discoveredTags.tryEmit(TagAndId(tag, id))
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.help_item -> {
                // The email falls back to an empty string when no value is stored under that key.
                val helpDialog = HelpDialogFragment(
                    userInfo.fullName,
                    viewModel.sessionStore.sharedPreferences.getString("PREMAIN_USER_EMAIL_KEY", "")!!
                )
                val fragmentManager = supportFragmentManager

                helpDialog.show(fragmentManager.beginTransaction(), null)
                return true
            }
            R.id.about_item -> {
                AboutDialogFragment().show(supportFragmentManager.beginTransaction(), null)
                return true

            }
            R.id.logout_item -> {
                // Logout and the move to the login screen are both delegated to the redirector.
                sessionRedirector.logoutAndRedirectToLogin()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
