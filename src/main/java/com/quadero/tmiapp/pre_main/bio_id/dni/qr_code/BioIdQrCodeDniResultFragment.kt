/*
 * Shows whether the scanned document matched the login user and sends the user onward or back. It
 * reads the boolean userMatched navigation argument set by the scanning screen and picks the
 * success or failure animation, text and button label. It also captures the matching navigation
 * action for the OK button. onCreateView must build the binding first, as onViewCreated reads all
 * three bound views.
 */
package com.quadero.tmiapp.pre_main.bio_id.dni.qr_code

import a3.BioIdInfoBinding
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.quadero.tmiapp.R
import cc.BioIdQrCodeDniResultFragmentArgs
import ya.BaseFragment

class BioIdQrCodeDniResultFragment : BaseFragment() {
    /* Binding. */
    private lateinit var binding: BioIdInfoBinding

    /* Navigation arguments. */
    private val args: BioIdQrCodeDniResultFragmentArgs by navArgs()

    /* On view created. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Update animation & text. */
        val navigateToWhenOk: Int
        // True leads forward to the selfie intro; false shows the failure state and returns to the
        // document intro so the scan can be repeated.
        if (args.userMatched) {
            (binding.animationView as LottieAnimationView).setAnimation(R.raw.success_animation)

            (binding.textViewResult as TextView).text = activity?.getString(R.string.bioid_step4_success_description)?.let {
                // The success text is wrapped as a SpannedString; if the fragment has no activity,
                // the texts and labels here become null.
                SpannedString.valueOf(it)
            }

            (binding.buttonOk as Button).text = activity?.getString(R.string.bioid_step4_button_ok)

            // navigateToWhenOk is a val set in exactly one branch, so the click listener captures
            // a fixed action.
            navigateToWhenOk = R.id.action_bioIdQrCodeDniResultFragment_to_bioIdSelfieIntroFragment
        }
        else {
            (binding.animationView as LottieAnimationView).setAnimation(R.raw.fail_animation)

            (binding.textViewResult as TextView).text = activity?.getString(R.string.bioid_step4_fail_description)

            (binding.buttonOk as Button).text = activity?.getString(R.string.bioid_step4_button_fail)

            // The failure path leads back to the intro screen, from which the scanner can be
            // opened again.
            navigateToWhenOk = R.id.action_bioIdQrCodeDniResultFragment_to_bioIdQrCodeDniIntroFragment
        }

        /* On Ok button pressed. */
        (binding.buttonOk as Button).setOnClickListener {
            // Uses the clicked view's NavController with the action chosen above.
            Navigation.findNavController(it).navigate(navigateToWhenOk)
        }
    }

    /* On create view. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached; the fragment manager attaches the returned
        // root.
        val view = inflater.inflate(R.layout.bio_id_qr_code_dni_result_fragment, null, false)

        /* Look up every required child view; report the first missing one. */
        var id = R.id.animationView
        // id is updated before each lookup, so the exception below names the first view that was
        // not found.
        val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, id)
        if (animationView != null) {
            id = R.id.buttonOk
            val buttonOk = ViewBindings.findChildViewById<Button>(view, id)
            if (buttonOk != null) {
                id = R.id.textViewResult
                val textViewResult = ViewBindings.findChildViewById<TextView>(view, id)
                if (textViewResult != null) {
                    // All three views are kept; the root must be a ConstraintLayout or the cast
                    // throws.
                    binding = BioIdInfoBinding(view as ConstraintLayout, animationView, buttonOk, textViewResult, 2)
                    return binding.root
                }
            }
        }
        // Reached only when a lookup returned null, with the resource name of that view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /* On destroy view. */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
