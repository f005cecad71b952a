/*
 * Shows the result of the back-DNI step. It loads the photo saved under BACK_DNI and reads a
 * success flag and a message from the navigation arguments. On failure it switches to the fail
 * animation, the error message and the label "Volver". In both cases the action button closes the
 * activity, and the button is enabled only while the fragment is visible.
 */
package com.quadero.tmiapp.pre_main.bio_id.dni.back

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.quadero.tmiapp.R

import java.io.File

import util.ImageUtils

import databinding.BioIdBackDniResultFragmentBinding

import base.BaseFragment

import args.BioIdResultViewModel

@Suppress("MagicNumber")
class BioIdBackDniResultFragment : BaseFragment() {

    companion object {
        private const val NO_VALUE = 0
    }
    private val imageFileName = "BACK_DNI"

    private lateinit var binding: BioIdBackDniResultFragmentBinding

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Despite its name, this delegate holds the navigation arguments for this screen.
        val viewModel by navArgs<BioIdResultViewModel>()
        val imageFile = File(requireContext().filesDir, imageFileName)
        val bitmap = ImageUtils.decodeBitmap(imageFile.path)
        // The photo is reloaded from the file that BioIdBackDniFragment wrote.
        binding.imageView.setImageBitmap(bitmap)

        binding.descriptionText.text = context?.getString(R.string.bioid_step7_description)

        if (!viewModel.success) {
            binding.animationView.setAnimation(R.raw.fail_animation)
            // An empty message falls back to the generic error text.
            binding.descriptionText.text = if (viewModel.message != "") viewModel.message else "\u00a1Ups! Parece que hubo un error"
            binding.actionButton.text = "Volver"
        }

        binding.actionButton.setOnClickListener {
            // finish ends the whole bio ID activity instead of going back one screen.
            requireActivity().finish()
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // The null check skips the binding when there is no view, since the binding is only
        // assigned in onCreateView.
        if (view != null) binding.actionButton.isEnabled = visible
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BioIdBackDniResultFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
