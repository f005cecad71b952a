/*
 * Front-side ID camera screen: it holds the activity in portrait while visible, attaches a
 * CaptureHelper to the preview view with a CaptureObserver, and on the shutter tap passes the side
 * name to the helper and asks the shared view model to move to the result. onDestroyView releases
 * the orientation lock.
 */
package com.quadero.tmiapp.pre_main.bio_id.dni.front

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import base.BaseFragment
import bioid.CaptureObserver
import camera.CaptureHelper
import camerabinding.BioIdFrontDniFragmentBinding
import viewmodel.BioIdViewModel

class BioIdFrontDniFragment : BaseFragment() {
    companion object {
    }

    private val TAG = BioIdFrontDniFragment::class.simpleName

    private lateinit var binding: BioIdFrontDniFragmentBinding
    private lateinit var captureHelper: CaptureHelper
    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * gets this same instance.
     */
    private val viewModel: BioIdViewModel by activityViewModels()
    /**
     * Matches the file name that BioIdFrontDniResultFragment loads from filesDir.
     */
    private val dniSide: String = "FRONT_DNI"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keep the screen in portrait while the camera is shown
        Handler().post {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        super.onViewCreated(view, savedInstanceState)

        captureHelper = CaptureHelper(activity)
        // binding is already set here because onCreateView always runs before onViewCreated.
        captureHelper.observe(this, binding.cameraPreviewView, CaptureObserver(this))

        binding.imageViewTakePhoto.setOnClickListener {
            captureHelper.takeCaptureAndSave(dniSide)

            // Navigation is requested as soon as takeCaptureAndSave returns, with no wait for any
            // callback.
            viewModel.navigateToResult()
        }

        binding.imageViewBack.setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BioIdFrontDniFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onDestroyView() {
        // Resetting to unspecified lets screens shown after this one rotate freely again.
        Handler().post {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        super.onDestroyView()
    }
}
