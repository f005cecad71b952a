/*
 * Shows a success or failure result taken from navigation arguments and routes the OK button to
 * match. onCreateView inflates the layout and fills the binding with the animation, the button and
 * two text views. onViewCreated then reads the arguments and picks an animation, a title, a
 * message and a destination, and wires the button to navigate there. It depends on the binding
 * that onCreateView assigned.
 */
package com.quadero.tmiapp.pre_main.bio_id.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.o0
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.quadero.tmiapp.R
import gc.BioIdResultViewModel
import x2.BioIdResultBinding
import ya.BaseFragment

class BioIdResultFragment : BaseFragment() {

    companion object{
        const val DEFAULT_STATE:Int = 0
    }
    private lateinit var binding: BioIdResultBinding

    private val successMessage:String = "El siguiente paso es una foto de tu DNI"
    private val errorMessage:String = "Parece que hubo un error"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read lazily from this fragment's navigation arguments through navArgs; isSuccess and
        // resultMessage on it decide the branch below.
        val resultViewModel: BioIdResultViewModel by navArgs()
        // Declared without a value. Kotlin requires each branch to assign it exactly once before
        // the click listener captures it.
        val navDestination : Int
        if (resultViewModel.isSuccess()) {
            binding.animationView.setAnimation(R.raw.success_animation)
            binding.textViewResult.text = getString(R.string.ok_result_title)
            binding.textViewMessage.text = successMessage
            // Success leads forward to the front/back intro destination.
            navDestination = R.id.action_bioIdResultFragment_to_bioIdFrontBackIntroFragment
        } else {
            binding.animationView.setAnimation(R.raw.fail_animation)
            binding.textViewResult.text = getString(R.string.fail_result_title)
            // An empty resultMessage falls back to the fixed errorMessage: with "" the text
            // becomes "Parece que hubo un error", while a non-empty message such as "timeout" is
            // shown as given.
            binding.textViewMessage.text = if (resultViewModel.resultMessage()!="") resultViewModel.resultMessage() else errorMessage
            // Only the failure path relabels the button; on success it keeps the layout's text,
            // and failure sends the user to the selfie intro destination.
            binding.buttonOk.text = "volver"
            navDestination = R.id.action_bioIdResultFragment_to_bioIdSelfieIntroFragment
        }
        binding.buttonOk.setOnClickListener { findNavController().navigate(navDestination) }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.bio_id_result_fragment, null, false)
        // Each required view is looked up by id, and a missing one throws NullPointerException
        // naming its resource, so onViewCreated can rely on all four binding fields.
        val animationView = o0.l(rootView, R.id.animationView) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.animationView))
        val buttonOk = o0.l(rootView, R.id.buttonOk) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.buttonOk))
        val textViewMessage = o0.l(rootView, R.id.textViewMessage) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.textViewMessage))
        val textViewResult = o0.l(rootView, R.id.textViewResult) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.textViewResult))
        binding = BioIdResultBinding(rootView as ConstraintLayout, animationView, buttonOk, textViewMessage, textViewResult)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
