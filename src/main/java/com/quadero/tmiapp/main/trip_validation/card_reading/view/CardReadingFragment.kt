/*
 * Builds the card reading screen in two stages. onCreateView inflates the layout and assembles the
 * binding by hand, failing fast if any nested view is missing. onViewCreated then starts the card
 * reading in the view model's coroutine scope, prepares an error dialog and attaches observers for
 * the view model's state, message and result. binding is set in onCreateView and alertDialog in
 * onViewCreated, so both methods must have run before either field is read.
 */
package com.quadero.tmiapp.main.trip_validation.card_reading.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.l_2
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quadero.tmiapp.R
import com.quadero.tmiapp.SubeApp
import com.quadero.tmiapp.common.user.UserInfo
import com.quadero.tmiapp.main.common.view.LineaAutoCompleteTextInputLayout
import kotlinx.coroutines.launch
import n.MessageObserver
import n.ResultObserver
import n.StateObserver
import pb.CardReadingViewModel
import ob.OkClickListener
import x2.CardReadingFragmentBinding
import k2.InstructionsBinding
import ya.BaseFragment

class CardReadingFragment : BaseFragment() {
    lateinit var binding: CardReadingFragmentBinding
    /**
     * Created, not shown, here, and built again on each view creation with the same fixed title
     * and button.
     */
    lateinit var alertDialog: AlertDialog
    /**
     * Scoped to this fragment by viewModels(), so it is created on first access and outlives
     * recreation of the view.
     */
    private val viewModel: CardReadingViewModel by viewModels()

    /**
     * Read once when the fragment object is constructed, not each time its view is created.
     */
    val userInfo: UserInfo = SubeApp.getUserInfo()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // load card reading
        viewModel.viewModelScope.launch {
            // Launched in viewModelScope, so it runs until the view model is cleared rather than
            // stopping with the view; every onViewCreated call starts another load.
            viewModel.loadCardReading(false)
        }

        // create alert dialog
        val builder = MaterialAlertDialogBuilder(requireActivity())
        builder.setTitle("Error")
        builder.setPositiveButton("Aceptar", OkClickListener())
        // Assigned before the observers are registered, so any observer that reaches alertDialog
        // through this fragment finds it already set.
        alertDialog = builder.create()

        // observe view model
        with(viewModel) {
            // state, message and result stop when the view is destroyed.
            state.observe(viewLifecycleOwner, StateObserver(9, this@CardReadingFragment))
            message.observe(viewLifecycleOwner, MessageObserver(9, this@CardReadingFragment))
            result.observe(viewLifecycleOwner, ResultObserver(9, this@CardReadingFragment))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root itself.
        val v = inflater.inflate(R.layout.main_trip_validation_card_reading_fragment, null, false)

        // findChildViewById checks only direct children, so instructions must sit directly under
        // the root and its views directly under instructions; a missing id throws a
        // NullPointerException naming the resource at view creation.
        val instructionsView = ViewBindings.findChildViewById<View>(v, R.id.instructions) ?: throw NullPointerException(
            "Missing required view with ID: ${v.resources.getResourceName(R.id.instructions)}")
        val imageView = ViewBindings.findChildViewById<ImageView>(instructionsView, R.id.imageView) ?: throw NullPointerException(
            "Missing required view with ID: ${instructionsView.resources.getResourceName(R.id.imageView)}")
        val lineaAutoCompleteTextInputLayout = ViewBindings.findChildViewById<LineaAutoCompleteTextInputLayout>(
            instructionsView, R.id.lineaAutoCompleteTextInputLayout) ?: throw NullPointerException(
            "Missing required view with ID: ${instructionsView.resources.getResourceName(R.id.lineaAutoCompleteTextInputLayout)}"
        )
        val cardReading = InstructionsBinding(
            instructionsView as ConstraintLayout,
            imageView,
            lineaAutoCompleteTextInputLayout,
            ViewBindings.findChildViewById<TextView>(instructionsView, R.id.textView) ?: throw NullPointerException(
                "Missing required view with ID: ${instructionsView.resources.getResourceName(R.id.textView)}"),
            2
        )

        // Both groups contain an R.id.textView, and the ids do not clash because each lookup is
        // limited to its own group.
        val processingView = ViewBindings.findChildViewById<View>(v, R.id.processing) ?: throw NullPointerException(
            "Missing required view with ID: ${v.resources.getResourceName(R.id.processing)}")
        val animatedView = ViewBindings.findChildViewById<LottieAnimationView>(processingView, R.id.bioIdProcessinganimationView) ?: throw NullPointerException(
            "Missing required view with ID: ${processingView.resources.getResourceName(R.id.bioIdProcessinganimationView)}")
        val processingNotification = l_2(
            processingView as ConstraintLayout,
            animatedView,
            ViewBindings.findChildViewById<TextView>(processingView, R.id.textView) ?: throw NullPointerException(
                "Missing required view with ID: ${processingView.resources.getResourceName(R.id.textView)}"
            ),
            8
        )

        // As with the two groups, the layout root must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        this.binding = CardReadingFragmentBinding(
            v as ConstraintLayout,
            cardReading,
            processingNotification,
            7
        )
        return binding.root
    }

    companion object {
        /**
         * A nine-digit binary literal whose value is 0.
         */
        const val DEFAULT_STATE: Int = 0b000000000
    }
}
