/*
 * Shows the front ID photo and the capture outcome. The image comes from the file "FRONT_DNI" in
 * filesDir, and the success flag and message come from the navigation arguments. On success it
 * keeps the step description, and the button leads to back-side capture. On failure it shows the
 * fail animation and the message, sets the button to "Volver", and the button returns to front
 * capture.
 */
package com.quadero.tmiapp.pre_main.bio_id.dni.front

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import bioid.BioIdResultViewModel
import com.quadero.tmiapp.R
import java.io.File
import resultbinding.BioIdBackDniResultFragmentBinding
import utils.ImageUtils

class BioIdFrontDniResultFragment : BaseFragment() {
    companion object {
    }

    private lateinit var binding: BioIdBackDniResultFragmentBinding
    private val dniSide: String = "FRONT_DNI"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navArgs delegate reads the arguments lazily, on first access to success.
        val viewModel: BioIdResultViewModel by navArgs()
        val file = File(requireContext().filesDir, dniSide)
        val filePath = file.path
        val frontImage = ImageUtils.loadBitmap(filePath)
        // The success route is the default; the failure branch overwrites it before the listener
        // is set, and the click reads the current value.
        var mustNavigate = R.id.action_bioIdFrontDniResultFragment_to_bioIdBackDniFragment

        with(binding) {
            imageView.setImageBitmap(frontImage)

            textView.let {
                it.text = context?.getString(R.string.bioid_step6_description)
            }

            if (!viewModel.success) {
                animationView.setAnimation(R.raw.fail_animation)
                textView.let {
                    // An empty message falls back to the fixed error text; for example, success
                    // false with message "" shows that text and routes back to the front camera.
                    it.text = if (viewModel.message != "") viewModel.message else "¡Ups! Parece que hubo un error"
                }
                button.text = "Volver"

                mustNavigate = R.id.action_bioIdFrontDniResultFragment_to_bioIdFrontDniFragment
            }

            button.setOnClickListener {
                findNavController().navigate(mustNavigate)
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Same guard as in the intro fragment: binding is only touched once a view exists.
        if (view != null) {
            binding.button.isEnabled = menuVisible
        }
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
        // Does nothing beyond the base class.
        super.onDestroyView()
    }
}
