/*
 * Scans the barcode on the back of an identity document with the camera and decides whether it
 * belongs to the current login user. onCreateView inflates the layout and builds the binding,
 * which onViewCreated then uses to lock portrait mode, start the scanner and wire the back and
 * torch buttons. When the scanner reports a decoded string, the listener stores the parsed fields
 * in the app's user info and builds a number-plus-gender key. It compares that key with the view
 * model's login data and navigates to the result screen, passing the outcome as the userMatched
 * argument.
 */
package com.quadero.tmiapp.pre_main.bio_id.dni.qr_code

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.quadero.tmiapp.R
import com.quadero.tmiapp.SubeApp
import com.quadero.tmiapp.common.util.ScanFeedback
import dc.BarcodeScanner
import ec.BarcodeAnalyzer
import m4.BioIdBackDniResultFragmentBinding
import vb.BioIdViewModel
import vg.Logger
import ya.BaseFragment

/**
 * The view model is shared with the host activity, so the login values compared after a scan are
 * the ones other fragments of that activity see.
 */
class BioIdQrCodeDniFragment : BaseFragment() {
    /* Classes. */
    private lateinit var scanner: BarcodeScanner

    /* View model's. */
    private val viewModel: BioIdViewModel by activityViewModels()

    /* Binding. */
    private lateinit var binding: BioIdBackDniResultFragmentBinding

    /* On view created. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /* Lock app in portrait mode. */
        Handler().post {
            // Posted through a Handler on the current thread's looper, so the orientation request
            // runs after this callback returns; activity is null-checked because the fragment may
            // be detached by then.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        super.onViewCreated(view, savedInstanceState)

        // binding is already set here because the fragment calls onCreateView before
        // onViewCreated, and scanListener is a property initialised when the fragment is
        // constructed, so it exists before the camera starts.
        scanner = BarcodeScanner(context)
        scanner.startCamera(this, binding.cameraPreviewView as PreviewView, scanListener)

        (binding.imageViewBack as ImageView).setOnClickListener {
            // Follows the navigation action to the intro screen.
            Navigation.findNavController(it).navigate(R.id.action_bioIdQrCodeDniFragment_to_bioIdQrCodeDniIntroFragment)
        }

        (binding.imageViewTorch as ImageView).setOnClickListener {
            scanner.toggleTorch()
        }
    }

    /* On create view. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached; the fragment manager attaches the returned
        // root itself.
        val view = inflater.inflate(R.layout.bio_id_qr_code_dni_fragment, null, false)

        /* Look up every required child view; report the first missing one. */
        var id = R.id.cameraPreviewView
        // id is updated before each lookup, so when any lookup returns null the exception below
        // names exactly that view and later ids are never tried.
        val cameraPreviewView = ViewBindings.findChildViewById<PreviewView>(view, id)
        if (cameraPreviewView != null) {
            id = R.id.imageViewBack
            val imageViewBack = ViewBindings.findChildViewById<ImageView>(view, id)
            if (imageViewBack != null) {
                id = R.id.imageViewBackground
                val imageViewBackground = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imageViewBackground != null) {
                    id = R.id.imageViewTorch
                    val imageViewTorch = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (imageViewTorch != null) {
                        id = R.id.textViewMessage
                        val textViewMessage = ViewBindings.findChildViewById<TextView>(view, id)
                        if (textViewMessage != null) {
                            // The root must be a ConstraintLayout or the cast throws; the binding
                            // keeps all five views for onViewCreated.
                            binding = BioIdBackDniResultFragmentBinding(
                                view as ConstraintLayout,
                                cameraPreviewView,
                                imageViewBack,
                                imageViewBackground,
                                imageViewTorch,
                                textViewMessage,
                                2
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last tried id into
        // its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /* On destroy view. */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /* Companion. */
    companion object {
        /**
         * simpleName is nullable, so TAG is a String? holding the class name.
         */
        val TAG = BioIdQrCodeDniFragment::class.simpleName
    }

    /* Barcode scanner listener. */
    private val scanListener = object : BarcodeAnalyzer.Listener {
        override fun onBarcodeScanned(data: String) {
            Logger.log("Scanned dni barcode successfully")

            // Feedback runs only while the fragment is attached; a scan arriving after detach
            // skips it.
            context?.let { ScanFeedback.perform(it) }

            /* Unlock app orientation. */
            Handler().post {
                // Releases the portrait lock set in onViewCreated, posted for the same reason.
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }

            /* Parse barcode. */
            val userInfo = SubeApp.instance.getUserInfo()
            // An empty scan stores nothing and yields an empty key.
            val splitData = if (data.isNotEmpty()) {
                // Spaces are removed before splitting, but the format test below looks at the
                // first character of the unmodified data.
                var pdf417 = data.replace(" ", "")

                val splitData = pdf417.split("@")

                // Two layouts are handled. With a leading '@', split gives an empty first element,
                // so fields start at index 1: '@12345678@A@B@C@D@E@F@M@X@Y' splits into 11 parts,
                // saving number 12345678, gender M, issue date X and process id Y. Otherwise the
                // process id comes first, and number, gender and issue date sit at 4, 3 and 7.
                if (data[0] == '@') {
                    // Fields are saved only when every needed index exists; a shorter scan saves
                    // nothing.
                    if (splitData.size >= 11) {
                        userInfo.saveLoginDocumentNumber(splitData[1])
                        userInfo.saveLoginGender(splitData[8])
                        userInfo.saveLoginDniIssueDate(splitData[9])
                        userInfo.saveLoginDniProcessId(splitData[10])
                    }
                } else {
                    if (splitData.size >= 8) {
                        userInfo.saveLoginDocumentNumber(splitData[4])
                        userInfo.saveLoginGender(splitData[3])
                        userInfo.saveLoginDniIssueDate(splitData[7])
                        userInfo.saveLoginDniProcessId(splitData[0])
                    }
                }

                // The key needs fewer parts than saving does: 9 or more (or 5 or more in the other
                // layout) give a key even without the 11 (or 8) needed for saving. For the example
                // above the key is 12345678M; too few parts give an empty key.
                if (data[0] == '@') {
                    when {
                        splitData.size >= 9 -> {
                            splitData[1] + splitData[8]
                        }
                        else -> {
                            ""
                        }
                    }
                } else {
                    when {
                        splitData.size >= 5 -> {
                            splitData[4] + splitData[3]
                        }
                        else -> {
                            ""
                        }
                    }
                }
            } else {
                ""
            }

            // True only when the view model's stored document number followed by its gender equals
            // the scanned key exactly, for example 12345678 and M against 12345678M.
            val userMatched = (viewModel.userInfo.loginDocumentNumber + viewModel.userInfo.loginGender) == splitData

            /* Go to next fragment. */
            findNavController().navigate(
                R.id.action_bioIdQrCodeDniFragment_to_bioIdQrCodeDniResultFragment,
                bundleOf("userMatched" to userMatched)
            )
        }
    }
}
