/*
 * Builds an info screen and, while the view is built, starts a registration-status request in the
 * background. onCreateView requests portrait, inflates the layout and fills the binding. It then
 * hands the status call and the activity-scoped BioIdViewModel to a RegistrationStatusTask on its
 * own thread. onViewCreated observes the view model so the OK button's enabled state and any
 * navigation carried by navigationEvent reach the UI. The OK button itself navigates to
 * nextDestination. The binding is only assigned in onCreateView, so every use of it must come
 * after that call.
 */
package com.quadero.tmiapp.pre_main.bio_id.info

import a3.BioIdInfoBinding
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.o0
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.quadero.tmiapp.R
import com.quadero.tmiapp.pre_main.bio_id.apiclient.model.GetUserRegistrationStatusResponse
import n.RegistrationStatusTask
import sb.ApiClientProvider
import sb.UserRegistrationApi
import sg.b_2
import vb.BioIdViewModel
import ya.BaseFragment
import java.util.concurrent.Executors

class BioIdInfoFragment : BaseFragment(){

    companion object{
        const val DEFAULT_STATE:Int = 0
    }

    private lateinit var binding: BioIdInfoBinding

    private val requiresFrontDocumentImage: String = "REQUIRES_FRONT_DOCUMENT_IMAGE"
    private val requiresBackDocumentImage: String = "REQUIRES_BACK_DOCUMENT_IMAGE"

    /**
     * Scoped to the activity, so this fragment shares one BioIdViewModel instance with other
     * fragments of the same activity, including the userInfo read in onCreateView.
     */
    private val viewModel: BioIdViewModel by activityViewModels()

    // Destination opened by the OK button
    private var nextDestination: Int = R.id.action_bioIdInfoFragment_to_bioIdQrCodeDniIntroFragment

    /**
     * The framework passes true when the fragment becomes hidden, so the OK button is disabled
     * while hidden and enabled again when shown. The view check skips this before a view exists,
     * when the binding may not be assigned yet.
     */
    override fun onHiddenChanged(visible: Boolean) {
        super.onHiddenChanged(visible)
        if (view!=null) {
            binding.buttonOk.isEnabled = !visible
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when this view is destroyed and
        // never write to a binding from an earlier view.
        viewModel.buttonEnabled.observe(viewLifecycleOwner) { enabled -> binding.buttonOk.isEnabled = enabled }
        // Each event navigates to the destination id returned by getContentIfNotHandled, and only
        // when that id is non-null.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            val navDestination = event.getContentIfNotHandled()
            if (navDestination != null) {
                findNavController().navigate(navDestination)
            }
        }

        binding.buttonOk.setOnClickListener {
            findNavController().navigate(nextDestination)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Portrait is requested on the host activity before the layout is inflated.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val rootView = inflater.inflate(R.layout.bio_id_info_fragment, null, false)
        // Each required child is looked up by id; a null result throws NullPointerException naming
        // the missing resource, so a layout without that view fails here rather than later.
        val logoView = o0.l(rootView, R.id.SUBEPagoLogoanimationView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.SUBEPagoLogoanimationView))
        val buttonOk = o0.l(rootView, R.id.buttonOk) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.buttonOk))
        val textViewMessage = o0.l(rootView, R.id.textViewMessage) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.textViewMessage))
        binding = BioIdInfoBinding(rootView as ConstraintLayout, logoView, buttonOk, textViewMessage, 1)

        // The status request is keyed on the email of the shared view model's userInfo.
        val user = viewModel.userInfo
        val email: String = user.email

        val api: UserRegistrationApi = ApiClientProvider.getClient().b(UserRegistrationApi::class.java)
        val call: b_2<GetUserRegistrationStatusResponse> = api.getRegistrationStatus(email)

        // The call runs on a dedicated single thread, which keeps network work off the main
        // thread. Calling shutdown right after execute still lets the submitted task finish, but
        // no further tasks are accepted, so the thread ends once the task completes.
        val executorService = Executors.newSingleThreadExecutor()
        executorService.execute(
            RegistrationStatusTask(
                call,
                viewModel
            )
        )
        executorService.shutdown()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
