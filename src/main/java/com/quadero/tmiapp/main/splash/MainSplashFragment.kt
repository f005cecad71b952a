/*
 * Splash fragment that inflates a layout which must contain a progress bar. Once its view exists,
 * it observes the splash and main view models and starts the loading work of both. The way out of
 * the splash depends on the Boolean from MainViewModel.navigationLiveData: false goes to the SAM
 * listing screen, and true goes to card reading. The selected line info in the shared UserInfo is
 * cleared every time the view is created, before either load is launched.
 */
package com.quadero.tmiapp.main.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.quadero.tmiapp.R
import com.quadero.tmiapp.SubeApp
import com.quadero.tmiapp.common.user.UserInfo

import kotlinx.coroutines.launch

import splash.SplashViewModel

import main.MainViewModel

import logging.Logger

class MainSplashFragment : Fragment() {

    companion object {
        const val initialIndex: Int = 0
    }

    private val views = mutableMapOf<Int, View>()
    private val mainViewModel by viewModels<MainViewModel>()
    private val userInfo: UserInfo = SubeApp.userInfo
    private val splashViewModel by viewModels<SplashViewModel>()

    /**
     * Starts at 2 and is compared with each state emitted by stateLiveData. A log line is written
     * only when the two differ, so an emitted 2 produces no log.
     */
    var loadState = 2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.log("onViewCreated")
        with(splashViewModel) {
            stateLiveData.observe(viewLifecycleOwner) { state ->
                val newState = state.toInt()
                if (loadState != newState) {
                    Logger.log("loadState: $newState")
                }
            }
        }
        mainViewModel.errorLiveData.observe(viewLifecycleOwner) { error -> }
        splashViewModel.progressLiveData.observe(viewLifecycleOwner) { progress -> }
        mainViewModel.navigationLiveData.observe(viewLifecycleOwner) { navigate ->
            if (navigate.not()) {
                findNavController().navigate(
                    R.id.action_mainSplashFragment_to_samListingFragment,
                    Bundle()
                )
            } else {
                Logger.log("No navigate")
                navigateToCardReading()
            }
        }
        // Runs before the loads are launched, so no earlier selected line is present while the
        // splash data and the active SAM are fetched.
        userInfo.clearSelectedLineInfo()
        // Both loads run in their own ViewModel's viewModelScope, so they are tied to the
        // ViewModels' lifetime rather than to this view. They run concurrently, and the observers
        // above are already registered.
        splashViewModel.viewModelScope.launch {
            splashViewModel.loadSplashData()
        }
        mainViewModel.viewModelScope.launch {
            mainViewModel.fetchUserActiveSam(true)
        }
    }

    fun navigateToCardReading() {
        findNavController().navigate(R.id.action_mainSplashFragment_to_cardReadingFragment, Bundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with no parent and without attaching, then casts the root to ConstraintLayout.
        val layout: ConstraintLayout = inflater.inflate(R.layout.main_main_splash_fragment, null, false) as ConstraintLayout

        // Only checks that the progress bar exists. If it is missing, it throws with the resource
        // name, and the view itself is not kept.
        layout.findViewById<ProgressBar>(R.id.progressBar) ?: throw NullPointerException(
            "Missing required view with ID: ${layout.resources.getResourceName(R.id.progressBar)}"
        )

        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.log("onDestroyView")
        views.clear()
    }
}
