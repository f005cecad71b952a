/*
 * Shows an intro screen with an animation, a message and a button that opens the document barcode
 * scanner. onCreateView checks that all three views exist but keeps only the root and the button
 * in the binding. onViewCreated wires the button to navigation, and setMenuVisibility keeps the
 * button's enabled state in step with the fragment's menu visibility.
 */
package com.quadero.tmiapp.pre_main.bio_id.dni.qr_code

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.quadero.tmiapp.R
import ya.BaseFragment
import za.BioIdQrCodeDniIntroFragmentBinding

class BioIdQrCodeDniIntroFragment : BaseFragment() {
    /* Binding. */
    private lateinit var binding: BioIdQrCodeDniIntroFragmentBinding

    /* On view created. */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so binding is set.
        binding.button.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.action_bioIdQrCodeDniIntroFragment_to_bioIdQrCodeDniFragment)
        }
    }

    /* Set menu visible. */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // setMenuVisibility can be called while the fragment has no view and binding is still
        // uninitialised; the view check keeps binding from being read then.
        if (view != null) {
            // The button is enabled only while the menu is visible, so taps are ignored otherwise.
            binding.button.isEnabled = menuVisible
        }
    }

    /* On create view. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached; the fragment manager attaches the returned
        // root.
        val view = inflater.inflate(R.layout.bio_id_qr_code_dni_intro_fragment, null, false)

        /* Look up every required child view; report the first missing one. */
        var id = R.id.SUBEPagoLogoanimationView
        // The animation and message views are only checked for presence and not kept; id always
        // holds the view being tried, so the exception names the first one missing.
        if (ViewBindings.findChildViewById<LottieAnimationView>(view, id) != null) {
            id = R.id.bioIdStep2buttonOk
            val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (button != null) {
                id = R.id.bioIdStep2textViewMessage
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    val layout = view as ConstraintLayout
                    // The button is the only child stored; the cast requires a ConstraintLayout
                    // root.
                    binding = BioIdQrCodeDniIntroFragmentBinding(layout, button, 0)
                    return layout
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /* On destroy view. */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
