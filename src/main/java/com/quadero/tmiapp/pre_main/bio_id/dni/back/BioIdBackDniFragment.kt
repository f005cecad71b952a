/*
 * Captures the back of the DNI with the camera and starts its upload. When the view is created,
 * CameraHelper shows a preview, and a tap on the capture button writes a photo to the file
 * BACK_DNI in the app's files directory. When captureCallback reports the photo, the file is
 * decoded, compressed to JPEG and encoded as Base64, then passed to sendImageToAPI, and the
 * fragment moves to the processing screen. The upload call is built on the calling thread and run
 * on a single-use background thread through the activity-scoped view model, which also supplies
 * the session token.
 */
package com.quadero.tmiapp.pre_main.bio_id.dni.back

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.quadero.tmiapp.pre_main.bio_id.apiclient.model.AddUserDniBackImageRequest

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.Executors

import com.quadero.tmiapp.R

import databinding.BioIdBackDniFragmentBinding

import api.ApiClientProvider
import api.UserRegistrationApi

import capture.PhotoCapture

import viewmodel.BioIdViewModel

import listener.CameraListener

import camera.CameraHelper

import base.BaseFragment

import util.ImageUtils

@Suppress("MagicNumber")
class BioIdBackDniFragment : BaseFragment() {

    /**
     * activityViewModels shares one instance across the fragments of the activity, so the session
     * stays the same from screen to screen.
     */
    private val viewModel by activityViewModels<BioIdViewModel>()

    companion object {
        private const val NO_VALUE = 0
    }

    private fun sendImageToAPI(image: String) {
        // Por ahora se envía un valor fijo en lugar de la imagen
        val mockImage = "Test"
        val addUserDniBackImageRequest = AddUserDniBackImageRequest(mockImage)
        // The access token is sent in a "Bearer <token>" header.
        val apiCall = ApiClientProvider
            .getClient()
            .create(UserRegistrationApi::class.java)
            .addUserDniBackImage(
                "Bearer ${viewModel.session.accessToken}",
                addUserDniBackImageRequest
            )

        // A new executor for each call moves the request off the calling thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(
            Runnable {
                viewModel.addUserDniBackImage(apiCall)
            }
        )
        // shutdown lets the task already submitted finish, then releases the thread.
        executor.shutdown()
    }

    /**
     * BioIdBackDniResultFragment reads the same name to show the captured image.
     */
    private val imageFileName = "BACK_DNI"

    lateinit var binding: BioIdBackDniFragmentBinding
    lateinit var cameraHelper: CameraHelper

    private val cameraListener = CameraListener(this)
    val captureCallback = object : PhotoCapture.CaptureListener {
        override fun onCameraReady() {
            // Shows the capture button, which onCreateView hid, once the camera is ready.
            binding.imageViewTakePhoto.visibility = View.VISIBLE
        }

        override fun onPhotoCaptured() {
            val imageFile = File(requireContext().filesDir, imageFileName)
            val bitmap = ImageUtils.decodeBitmap(imageFile.path)
            
            val baos = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG quality. With NO_WRAP, n bytes become 4·ceil(n/3)
            // characters with no line breaks, so 3000 bytes give 4000 characters.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val imageBytes = baos.toByteArray()
            val imageString = Base64.encodeToString(imageBytes, Base64.NO_WRAP)

            sendImageToAPI(imageString)
            // Navigation happens right after the upload is handed off and does not wait for it to
            // finish.
            findNavController().navigate(R.id.action_bioIdBackDniFragment_to_bioIdProcessingFragment, Bundle())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BioIdBackDniFragmentBinding.inflate(inflater)
        // The post runs after the current main-thread message, so the button is hidden once the
        // view exists.
        Handler().post {
            binding.imageViewTakePhoto.visibility = View.INVISIBLE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Handler().post {
            // Sending the tap to the activity's onBackPressed applies BioIdActivity's
            // screen-by-screen back handling.
            binding.imageViewBack.setOnClickListener { requireActivity().onBackPressed() }
        }

        super.onViewCreated(view, savedInstanceState)
        cameraHelper = CameraHelper(context)
        cameraHelper.startCamera(this, binding.cameraPreviewView, cameraListener)
        binding.imageViewTakePhoto.setOnClickListener {
            // Each capture overwrites the same file.
            cameraHelper.takePhoto(File(requireContext().filesDir, imageFileName))
        }
    }

    override fun onDestroyView() {
        Handler().post {
            // This runs after onDestroyView returns, through the binding the field still holds.
            binding.imageViewTakePhoto.setOnClickListener(null)
        }
        super.onDestroyView()
    }
}
