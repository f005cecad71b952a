/*
 * Runs the main menu screen: a toolbar, a tab strip tied to a ViewPager2 of feature pages that
 * cannot be swiped, and NFC tag handling. onCreate builds the binding and the NfcManager that
 * onResume, onPause and onNewIntent rely on. While the activity is resumed, NFC foreground
 * dispatch sends each detected tag back to this same instance through onNewIntent. There the tag
 * goes to the screen shown inside the current page. A card-reading screen reads the card with a
 * stored, unexpired SAM virtual token, or first fetches a token on a background thread. A
 * card-data screen shows an incomplete-validation alert.
 */
package com.quadero.tmiapp.main.common.view

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertController
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.o0
import androidx.viewpager2.widget.ViewPager2
import api.ApiInterceptor
import api.SamVirtualTokenService
import cardreading.TokenRequestRunnable
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.d_2
import com.quadero.tmiapp.R
import com.quadero.tmiapp.SubeApp
import com.quadero.tmiapp.main.sam_virtual_token_api.model.SamVirtualToken
import com.quadero.tmiapp.main.trip_validation.card_data.view.CardDataFragment
import com.quadero.tmiapp.main.trip_validation.card_reading.view.CardReadingFragment
import converter.ResponseConverterFactory
import d8.k_2
import feature.FeatureFragment
import i4.z_2
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import n.g_2
import n4.r6_2
import nfc.NfcManager
import sg.b0_2
import ui.AboutDialogFragment
import ui.BaseActivity
import ui.FeatureFragmentStateAdapter
import ui.HelpDialogFragment
import ui.NxpDetailsClickListener
import wf.u_2

class MainMenuActivity : BaseActivity() {

    /**
     * All three are lateinit and are set only when onCreate finds every required view.
     */
    lateinit var binding: r6_2
    lateinit var nfcManager: NfcManager
    lateinit var featureFragmentStateAdapter: FeatureFragmentStateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every required child view must be present before the binding is built
        val rootView = layoutInflater.inflate(R.layout.main_menu_activity, null, false)
        val coordinatorLayout = rootView as CoordinatorLayout
        // missingViewId is moved to each id just before that id is looked up, so when a lookup
        // returns null the variable still holds the id that failed.
        var missingViewId = R.id.imageViewLogo
        val imageViewLogo = o0.l(rootView, R.id.imageViewLogo) as ImageView?
        if (imageViewLogo != null) {
            missingViewId = R.id.tabLayout
            val tabLayout = o0.l(rootView, R.id.tabLayout) as TabLayout?
            if (tabLayout != null) {
                missingViewId = R.id.toolbar
                val toolbar = o0.l(rootView, R.id.toolbar) as MaterialToolbar?
                if (toolbar != null) {
                    missingViewId = R.id.viewPager2
                    val viewPager = o0.l(rootView, R.id.viewPager2) as ViewPager2?
                    if (viewPager != null) {
                        binding = r6_2(coordinatorLayout, coordinatorLayout, imageViewLogo, tabLayout, toolbar, viewPager)

                        setContentView(binding.a as CoordinatorLayout)
                        t().v(binding.e as MaterialToolbar)

                        val actionBar = u()
                        actionBar?.n()

                        nfcManager = NfcManager(this)

                        // The adapter must be on the pager before the tab mediator below is
                        // attached, because attaching reads the pager's adapter and throws when it
                        // is null; with user input disabled, swiping cannot change the page.
                        featureFragmentStateAdapter = FeatureFragmentStateAdapter(this)
                        (binding.f as ViewPager2).adapter = featureFragmentStateAdapter
                        (binding.f as ViewPager2).isUserInputEnabled = false

                        // Attaches the tab layout to the view pager
                        val mediatorTabs = binding.d as TabLayout
                        val mediatorPager = binding.f as ViewPager2
                        val mediator = d_2(mediatorTabs, mediatorPager, g_2(7, this))
                        // A second attach is refused through the flag set just below, and that
                        // flag is set only after the adapter check has passed.
                        if (mediator.e) {
                            throw IllegalStateException("TabLayoutMediator is already attached")
                        }
                        mediator.d = mediatorPager.adapter
                        if (mediator.d == null) {
                            throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
                        }
                        mediator.e = true
                        val pageChangeCallback = d_2.c_2(mediatorTabs)
                        mediatorPager.i.a.add(pageChangeCallback)
                        val tabSelectedListener = d_2.d_3(mediatorPager, true)
                        if (!mediatorTabs.K.contains(tabSelectedListener)) {
                            mediatorTabs.K.add(tabSelectedListener)
                        }
                        val adapterObserver = mediator.a_2()
                        mediator.d.a.registerObserver(adapterObserver)
                        mediator.a()
                        mediatorTabs.k(mediatorPager.currentItem, 0f, true, true)

                        // Without an NFC adapter, an indefinite no_nfc_supported snackbar appears.
                        // With NFC but without the com.nxp.mifare system feature, an indefinite
                        // no_nxp_supported snackbar with a DETALLES action appears instead. With
                        // both, nothing is shown.
                        val nfcIsAvailable = NfcAdapter.getDefaultAdapter(this) != null
                        if (nfcIsAvailable) {
                            if (!baseContext.packageManager.hasSystemFeature("com.nxp.mifare")) {
                                val snackbar = Snackbar.g(findViewById(R.id.coordinatorLayout), getString(R.string.no_nxp_supported), Snackbar.LENGTH_INDEFINITE)
                                snackbar.h("DETALLES", NxpDetailsClickListener())
                                snackbar.j()
                            }
                        } else {
                            Snackbar.g(findViewById(R.id.coordinatorLayout), getString(R.string.no_nfc_supported), Snackbar.LENGTH_INDEFINITE).j()
                        }
                        return
                    }
                }
            }
        }
        // Example: if the logo and tab layout are found but the toolbar lookup returns null,
        // missingViewId is R.id.toolbar and the message names the toolbar resource.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingViewId))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.toolbar_menu, menu)
        return true
    }

    override fun v(): Boolean {
        onBackPressed()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The about and help branches build their dialogs in identical steps and differ only
            // in the dialog class; each handled branch returns true, and unknown ids go to the
            // superclass.
            R.id.about_item -> {
                val dialogFragment = AboutDialogFragment()
                val transaction = androidx.fragment.app.b_2(q())
                dialogFragment.m0 = false
                dialogFragment.n0 = true
                transaction.e(0, dialogFragment, null, 1)
                dialogFragment.l0 = false
                dialogFragment.i0 = transaction.d(false)
                true
            }
            R.id.logout_item -> {
                z_2.j(applicationContext)
                true
            }
            R.id.help_item -> {
                val dialogFragment = HelpDialogFragment()
                val transaction = androidx.fragment.app.b_2(q())
                dialogFragment.m0 = false
                dialogFragment.n0 = true
                transaction.e(0, dialogFragment, null, 1)
                dialogFragment.l0 = false
                dialogFragment.i0 = transaction.d(false)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Turns off the dispatch that onResume turned on, checking again for an adapter so devices
     * without NFC skip the call.
     */
    override fun onPause() {
        super.onPause()
        vg.a_2.a("MainMenuActivity", "onPause")
        val nfcIsAvailable = NfcAdapter.getDefaultAdapter(this) != null
        if (nfcIsAvailable) {
            nfcManager.nfcAdapter.disableForegroundDispatch(this)
        }
    }

    override fun onResume() {
        super.onResume()
        vg.a_2.a("MainMenuActivity", "onResume")
        val nfcIsAvailable = NfcAdapter.getDefaultAdapter(this) != null
        if (nfcIsAvailable) {
            // FLAG_ACTIVITY_SINGLE_TOP makes a tag intent reach this running instance through
            // onNewIntent instead of stacking a new copy of the activity.
            val intent = Intent(applicationContext, MainMenuActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }
            // 33554432 is PendingIntent.FLAG_MUTABLE, used from API 31 on
            val pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getActivity(applicationContext, 0, intent, 33554432)
            } else {
                PendingIntent.getActivity(applicationContext, 0, intent, 0)
            }
            // Null filters and tech lists make the dispatch match every tag and deliver it as
            // ACTION_TAG_DISCOVERED, the only action onNewIntent acts on.
            nfcManager.nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The non-null assertion throws if the intent is null; any action other than tag discovery
        // is ignored.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent!!.action)) {
            val tag = intent.getParcelableExtra<Parcelable>(NfcAdapter.EXTRA_TAG) as Tag
            val nfcId = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID)
            // The page fragment is found by the tag made of "f" plus the current page index, so
            // page 1 gives "f1".
            val currentFragment = q().G("f" + (binding.f as ViewPager2).currentItem)
            // Nothing happens when the page is not a FeatureFragment or when the intent carries no
            // EXTRA_ID bytes.
            if (currentFragment is FeatureFragment && nfcId != null) {
                // The non-null assertion throws if the page holds no fragment with id fragment2;
                // the element at index 0 taken below decides which screen handles the tag.
                val mainMenuNavHostFragment = (currentFragment as FeatureFragment).h().F(R.id.fragment2)!!
                val currentFragment = mainMenuNavHostFragment.h().c.o()[0]
                if (currentFragment is CardReadingFragment) {
                    // A tag read while the screen's alert dialog is showing is dropped; otherwise
                    // one binding view is hidden and another is shown before any reading or token
                    // request starts.
                    if (!currentFragment.alertDialog.isShowing) {
                        (currentFragment.binding.c as k2.g_2).a().visibility = View.INVISIBLE
                        ((currentFragment.binding.d as androidx.navigation.l_2).b as ConstraintLayout).visibility = View.VISIBLE
                        val viewModel = currentFragment.viewModel
                        // A stored token that has not expired yet is used right away
                        viewModel.samVirtualToken = SubeApp.getUserInfo().vsamToken
                        if (viewModel.samVirtualToken != null) {
                            // Expiry is compared in whole epoch seconds. With
                            // credentialExpirationEpoch at 1000, a tap at second 999 reads at
                            // once, while a tap at 1000 or later falls through to a new token
                            // request.
                            val nowEpochSeconds = System.currentTimeMillis() / 1000
                            if (nowEpochSeconds < viewModel.samVirtualToken!!.credentialExpirationEpoch) {
                                viewModel.readCard(tag, nfcId)
                                return
                            }
                        }
                        // Without a usable stored token, a new HTTP client and a new service call
                        // are built on every tap that reaches this point.
                        val userInfo = SubeApp.getUserInfo()
                        val apiInterceptor = ApiInterceptor()
                        val gsonBuilder = k_2()
                        gsonBuilder.j = true
                        val gson = gsonBuilder.a()
                        val retrofitBuilder = b0_2.b_2()
                        retrofitBuilder.a("https://api.tokenhost.example/sam-virtual-token-api/")
                        retrofitBuilder.d.add(ResponseConverterFactory())
                        retrofitBuilder.d.add(tg.a_2(gson))
                        val clientBuilder: u_2.b_2
                        try {
                            // Trust managers come from the platform default algorithm initialised
                            // with a null KeyStore, which selects the system default trusted
                            // certificates; the first manager is then cast to X509TrustManager,
                            // and that cast throws if it is of another type.
                            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                            trustManagerFactory.init(null as KeyStore?)
                            val trustManagers = trustManagerFactory.trustManagers
                            val sslContext = SSLContext.getInstance("SSL")
                            sslContext.init(null, trustManagers, SecureRandom())
                            val socketFactory = sslContext.socketFactory
                            clientBuilder = u_2.b_2()
                            clientBuilder.b(socketFactory, trustManagers[0] as X509TrustManager)
                            val unit = TimeUnit.SECONDS
                            clientBuilder.w = xf.d_2.c(20L, unit)
                            clientBuilder.x = xf.d_2.c(20L, unit)
                            clientBuilder.y = xf.d_2.c(20L, unit)
                        } catch (e: Exception) {
                            // Any failure while setting up TLS or the client is rethrown unchecked
                            // and propagates out of onNewIntent, so no token is requested.
                            throw RuntimeException(e)
                        }
                        val loggingInterceptor = gg.a_2()
                        loggingInterceptor.a = 4
                        clientBuilder.a(loggingInterceptor)
                        clientBuilder.a(apiInterceptor)
                        retrofitBuilder.b = u_2(clientBuilder)
                        val tokenCall: sg.b_2<SamVirtualToken> = retrofitBuilder.b().b(SamVirtualTokenService::class.java)
                            .getSamVirtualToken("Bearer " + userInfo.accessToken)
                        // The call runs on a new single-thread executor, which keeps the network
                        // request off the main thread. Calling shutdown right after execute still
                        // lets the queued TokenRequestRunnable finish, and then the thread ends.
                        val tokenExecutor = Executors.newSingleThreadExecutor()
                        tokenExecutor.execute(TokenRequestRunnable(tokenCall, viewModel, userInfo, tag, nfcId))
                        tokenExecutor.shutdown()
                    }
                } else if (currentFragment is CardDataFragment) {
                    if (!currentFragment.alertDialog.isShowing) {
                        val message = currentFragment.n(R.string.incomplete_validation_detail)
                        // The text is assigned to the dialog's controller and, when the
                        // controller's message view is not null, is also written straight into
                        // that view before the dialog is shown.
                        val alertController: AlertController = currentFragment.alertDialog.i
                        alertController.f = message
                        val messageView: TextView? = alertController.B
                        if (messageView != null) {
                            messageView.text = message
                        }
                        currentFragment.alertDialog.show()
                    }
                }
            }
        }
    }
}
