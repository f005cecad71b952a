/*
 * Shows a processing screen whose layout holds an animation view and a result text view.
 * onCreateView inflates the layout and checks that both views exist, then returns the root without
 * keeping a binding or references to them. onViewCreated registers observers on the navigation,
 * success, error and retry events of the activity-scoped BioIdViewModel. Each observer takes the
 * event's content through getContentIfNotHandled.
 */
package com.quadero.tmiapp.pre_main.bio_id.processing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.o0
import com.airbnb.lottie.LottieAnimationView
import com.quadero.tmiapp.R
import vb.BioIdViewModel

class BioIdProcessingFragment : Fragment() {

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    /**
     * Shared with the other fragments of the activity, so events raised on this view model by them
     * can reach these observers.
     */
    private val viewModel: BioIdViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every observer is bound to viewLifecycleOwner and detaches when this view is destroyed;
        // a null content is skipped by the safe call.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
            }
        }

        viewModel.successEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { errorMessage ->
            }
        }

        viewModel.retryEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.bio_id_processing_fragment, null, false)
        // These lookups only verify presence: a missing view throws NullPointerException with its
        // resource name, and the found views are discarded.
        o0.l(rootView, R.id.bioIdProcessinganimationView) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.bioIdProcessinganimationView))
        o0.l(rootView, R.id.textViewResult) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.textViewResult))
        // The cast assumes the layout's top element is a ConstraintLayout; any other root type
        // throws ClassCastException.
        return rootView as ConstraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
