/*
 * Line selection screen. It shows the outcome passed in through navigation arguments, warns while
 * NFC is off, starts loading lines and trips, and moves to card reading when a tag arrives.
 * onCreate registers an NFC state listener on the fragment lifecycle, which shows or dismisses the
 * snackbar held in snackbar. setupViews shows an error dialog and a validation-result snackbar
 * from navArgs, then has the view model run selectionRequest with selectionResultHandler as the
 * result handler. setupObservers binds linesResult and tripsResult to LineSelectionObserver
 * instances and navigates for every value collected from selectedTag.
 */
package com.quadero.tmiapp.trip_validation.line_selection.view

import android.nfc.NfcAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.errors.BaseViewModel
import app.lines.ActionLineSelectionToCardReadingFragment
import app.lines.BindingHiltFragment
import app.lines.LineSelectionFragmentArgs
import app.lines.LineSelectionObserver
import app.solmelix.ui.FragmentLoadClickListener
import app.ui.actions.ActionClickListener
import app.ui.actions.ContextHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.telvania.nssacommons.system.nfc.state.NfcStateListener
import com.quadero.tmiapp.R
import com.quadero.tmiapp.databinding.FragmentLineSelectionBinding
import com.quadero.tmiapp.trip_validation.common.model.InspectionResultStatus
import com.quadero.tmiapp.trip_validation.line_selection.viewmodel.LineSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LineSelectionFragment: BindingHiltFragment<FragmentLineSelectionBinding>(FragmentLineSelectionBinding::inflate) {

    companion object {
        const val INITIAL_STATE = 0
    }

    private val navArgs: LineSelectionFragmentArgs by navArgs()
    val lineSelectionViewModel : LineSelectionViewModel by viewModels()
    lateinit var nfcUtils: ContextHolder

    /**
     * Keeps the most recent NFC snackbar so that a later STATE_ON can dismiss it.
     */
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The callback uses binding.root, so the view binding must exist when a state arrives.
        lifecycle.addObserver (
            NfcStateListener(requireContext()) { state ->

                when(state) {
                    NfcAdapter.STATE_ON -> {
                        snackbar?.dismiss()
                    }

                    NfcAdapter.STATE_TURNING_ON -> {
                        // A short notice while the adapter switches on; STATE_ON dismisses it if
                        // it is still visible.
                        snackbar = Snackbar.make(binding.root, "Activando NFC", Snackbar.LENGTH_SHORT)
                        snackbar!!.show()
                    }

                    // Both the off state and the turning-off state show an indefinite snackbar,
                    // which stays until it is dismissed, for example by a later STATE_ON.
                    NfcAdapter.STATE_OFF, NfcAdapter.STATE_TURNING_OFF -> {
                        snackbar = Snackbar.make(binding.root, "Para operar tenés que activar NFC", Snackbar.LENGTH_INDEFINITE)
                        snackbar!!.setAction("Configurar", ActionClickListener(requireContext()))
                        snackbar!!.show()
                    }
                }
            }
        )
    }

    override fun setupViews() {
        // The dialog appears only when an error message came through the navigation arguments.
        if(navArgs.errorMessage != null) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("Error")
                .setMessage(navArgs.errorMessage?:"")
                .setPositiveButton("Aceptar", FragmentLoadClickListener.lineSelectionListener)
                .show()
        }

        // Only SUCCESSFUL and CANCELED show a snackbar; any other status shows nothing. The
        // activity layout must contain R.id.coordinatorLayout, or the !! throws a
        // NullPointerException.
        when(navArgs.inspectionResultStatus) {

            InspectionResultStatus.SUCCESSFUL -> {
                val message = getString(R.string.succeded_validation)
                val snackBar = Snackbar.make(
                    requireActivity().findViewById<android.view.View>(R.id.coordinatorLayout)!!,
                    message,
                    Snackbar.LENGTH_LONG
                )
                // Only the success snackbar gets the correct-validation background color; the
                // cancel snackbar keeps the default.
                snackBar
                    .setBackgroundTint(resources.getColor(R.color.colorCorrectValidation))

                snackBar.show()
            }

            InspectionResultStatus.CANCELED -> {
                val message = getString(R.string.cancelled_validation)
                val snackBar = Snackbar.make(
                    requireActivity().findViewById<android.view.View>(R.id.coordinatorLayout)!!,
                    message,
                    Snackbar.LENGTH_LONG)
                snackBar.show()
            }

            else -> {}
        }

        // Runs on every setupViews call. selectionRequest is the repository method and
        // selectionResultHandler receives its result; no error handler is given.
        lineSelectionViewModel.launchRepositoryCall(
            repositoryMethod = lineSelectionViewModel::selectionRequest,
            onResult = lineSelectionViewModel::selectionResultHandler,
            onError = null
        )
    }

    override fun setupObservers() {
        // Both streams use the same observer type, told apart by the second argument: 0 for lines
        // and 1 for trips.
        lineSelectionViewModel.linesResult.observe(viewLifecycleOwner, LineSelectionObserver(this, 0))
        lineSelectionViewModel.tripsResult.observe(viewLifecycleOwner, LineSelectionObserver(this, 1))


        // Collection is tied to the view lifecycle and pauses below STARTED. Each tag emitted
        // navigates to card reading with that tag as the argument.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            lineSelectionViewModel.selectedTag
                .collect {
                    findNavController()
                        .navigate(
                            ActionLineSelectionToCardReadingFragment(it)
                        )
                }
        }
    }

    /**
     * Hands the base fragment the same view model whose launchRepositoryCall setupViews uses.
     */
    override fun getViewModel(): BaseViewModel = lineSelectionViewModel
}
