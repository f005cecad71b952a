/*
 * Shows the details of a card that was just read, and lets the user accept the trip, reject it
 * with a reason, or cancel and return to card reading. The calls run in this order: onCreate
 * registers a back-button callback, onCreateView inflates one layout and builds the nested binding
 * objects by hand, and onViewCreated reads the navigation arguments and fills in the results
 * panel. onViewCreated also picks one of three card states and starts a card-status request on a
 * one-thread executor. That request gets mutable refs and the view model, which is shared across
 * the activity. Observers on that view model, and the click and text listeners, each get this
 * fragment to act on.
 */
package com.quadero.tmiapp.main.trip_validation.card_data.view

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.quadero.tmiapp.R
import com.quadero.tmiapp.SubeApp
import com.quadero.tmiapp.common.user.UserInfo
import com.quadero.tmiapp.main.trip_validation.card_data.view.trips_listing.TripsRecyclerView

import hb.ApiEventListenerFactory
import hb.ApiInterceptor
import hb.PhysicalSubeApi

import ib.CardDataFragmentArgs
import ib.OkClickListener
import ib.ActionClickListener
import ib.CancelClickListener
import ib.FinalizeClickListener
import ib.ValidationReasonListener
import ib.SearchTextWatcher

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import kotlin.jvm.internal.Ref

import lb.CardDataViewModel
import lb.SearchState

import n.CardStatusObserver
import n.CardStatusTask
import n.SearchStateObserver
import n.ValidationResultObserver

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import za.CardDataResultsBinding
import za.InvalidTripBinding

import jb.TripsAdapter

import ya.BaseFragment

import a3.BioIdInfoBinding

/**
 * Fields such as cardState, errorCode, newCardLabel, newCardStep and incompleteDialog are public
 * and mutable. The listener and observer objects, which get this fragment, can read them.
 * onViewCreated sets them again each time the view is created.
 */
class CardDataFragment : BaseFragment() {

    /**
     * Captured from the application-wide SubeApp.userInfo when the fragment is constructed. The
     * card-status request in onViewCreated reads SubeApp.userInfo again instead of using this
     * field.
     */
    val userInfo: UserInfo = SubeApp.userInfo

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned only at the end of onCreateView. onViewCreated and later code dereference it
     * directly, so any use before onCreateView has finished throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BioIdInfoBinding
    /**
     * Resolved lazily from the fragment's arguments bundle on first access. onViewCreated needs
     * cardData to be present, with its cardNumber, trips, onError and errorMessage.
     */
    val args: CardDataFragmentArgs by navArgs()
    /**
     * The owner is the hosting activity, not this fragment. So the same CardDataViewModel
     * instance, and anything the background task posts to it, outlives this fragment's view and is
     * shared with other fragments in that activity.
     */
    val viewModel: CardDataViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    /**
     * Built in onViewCreated but not shown there. It stays null until the first onViewCreated
     * runs.
     */
    var incompleteDialog: AlertDialog? = null
    /**
     * Set in onViewCreated to 1 when the card has trips, 2 for a new card with no trips, and 3
     * when the card data reports an error. It stays 0 before that.
     */
    var cardState = 0
    /**
     * Set only in the error branch of onViewCreated: 100 for the blocked message, 101 for the
     * suspended message, 102 for any other error text. Otherwise it keeps its initial 0.
     */
    var errorCode = 0L
    /**
     * Stays null unless onViewCreated takes the new-card branch, which also sets newCardStep to 3.
     */
    var newCardLabel: String? = null
    var newCardStep = 0

    /**
     * Fills the results panel and starts the card-status request, working on the binding that
     * onCreateView has already assigned. The steps run in order: the dialog, the card and line
     * text, the HTTP client and background task, the trip list and card state, the listeners, and
     * finally the view-model observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new dialog is built on every view creation. Its single positive button is handled by
        // OkClickListener.
        var incompleteDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        with(incompleteDialogBuilder)
        {
            setTitle(requireContext().getText(R.string.incomplete_validation_title))
            setPositiveButton("Aceptar", OkClickListener())
        }
        incompleteDialog = incompleteDialogBuilder.create()

        // The raw number, without grouping, is also the value sent to the card-status request
        // below.
        val cardFormat = args.cardData.cardNumber
        // The card number must have at least 16 characters, or substring throws
        // StringIndexOutOfBoundsException. Only the first 16 are shown. For example,
        // "1234567890123456" splits into "1234", "5678", "9012" and "3456".
        val part1 = cardFormat.substring(0, 4)
        val part2 = cardFormat.substring(4, 8)
        val part3 = cardFormat.substring(8, 12)
        val part4 = cardFormat.substring(12, 16)

        // When selectedLineMasterId still equals its default value, no line has been chosen, so
        // the "line not selected" string resource is shown instead of selectedLineDetail.
        binding.results.textViewSelectedLine.text = if (userInfo.selectedLineMasterId == userInfo.selectedLineMasterIdDefaultValue) {
            getString(R.string.line_not_selected)
        } else {
            userInfo.selectedLineDetail
        }

        // The four groups are passed as format arguments to the card_format string resource, so
        // that resource decides the separators between them.
        binding.results.textViewCard.text = resources.getString(R.string.card_format, part1, part2, part3, part4)

        // A placeholder is shown here, before the background request is started. This method does
        // not fill in the DNI text itself.
        binding.results.textViewDni.text = getString(R.string.dni_searching)

        //Call to API
        val gson = GsonBuilder().setLenient().create()
        // Retrofit asks converter factories in the order they are added. The scalars factory comes
        // first, so String and primitive bodies are handled by it, and every other type falls
        // through to Gson.
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl("https://api.card-network.example/physical-sube-api/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
        // All client setup runs inside one try, so any failure in the TLS setup stops the rest of
        // the builder configuration too.
        val okHttpBuilder = OkHttpClient.Builder().apply {
            try {
                // Use the platform's default trust managers to validate certificate chains
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // Passing a null KeyStore tells the factory to use the platform's default trust
                // store.
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers

                val sslContext = SSLContext.getInstance("SSL")
                // No key managers are supplied, so the client has no certificate to present. A
                // fresh SecureRandom seeds the context.
                sslContext.init(null, trustManagers, SecureRandom())

                // Create an ssl socket factory with the default trust manager
                val socketFactory = sslContext.getSocketFactory()
                // Only the first trust manager is used, and it is cast to X509TrustManager. If it
                // is another type, the ClassCastException is caught below and wrapped.
                sslSocketFactory(socketFactory, trustManagers[0] as X509TrustManager)
                // Every call made by this client gets an event listener created by
                // ApiEventListenerFactory.
                eventListenerFactory(ApiEventListenerFactory())
                // Connect, read and write each have their own 20-second limit. A slow response can
                // therefore take longer than 20 seconds in total, as long as no single phase goes
                // over its limit.
                connectTimeout(20, TimeUnit.SECONDS)
                readTimeout(20, TimeUnit.SECONDS)
                writeTimeout(20, TimeUnit.SECONDS)

            } catch (ex: Exception) {
                // Any setup failure is rethrown unchecked. Because this runs inside onViewCreated,
                // the exception propagates out of view creation.
                throw RuntimeException(ex)
            }
        }
        // OkHttp runs application interceptors in the order they are added. This logger runs
        // before ApiInterceptor, so it records the request before ApiInterceptor handles it. In
        // debuggable builds BODY level logs full request and response bodies; other builds log
        // nothing. The Authorization header value is replaced in the log output only.
        okHttpBuilder.addInterceptor(HttpLoggingInterceptor().apply {
            setLevel(
                if ((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                    HttpLoggingInterceptor.Level.BODY
                else
                    HttpLoggingInterceptor.Level.NONE
            )
            redactHeader("Authorization")
        })
        okHttpBuilder.addInterceptor(ApiInterceptor())
        // Interceptors must be added before build(), because the built client keeps the list it
        // had when it was built.
        retrofitBuilder.client(okHttpBuilder.build())
        // This creates the PhysicalSubeApi implementation from the configured Retrofit instance.
        val api = retrofitBuilder.build().create(PhysicalSubeApi::class.java)
        // Ref.ObjectRef is a plain holder with a mutable element field. Passing the holder, not
        // its value, lets the task and this method share one slot. It starts as SearchState.ERROR.
        val searchStateRef = Ref.ObjectRef<SearchState>()
        searchStateRef.element = SearchState.ERROR
        // The DNI holder starts as an empty string and is given to the task alongside the
        // search-state holder.
        val dniRef = Ref.ObjectRef<String>()
        dniRef.element = ""
        val currentUserInfo = SubeApp.userInfo
        // This only builds the Call; nothing is sent yet. The Authorization value is "Bearer "
        // followed by the access token as it is at this moment, and the card number is passed
        // ungrouped.
        val callGetCardStatus = api.getCardStatus("Bearer ${currentUserInfo.accessToken}", cardFormat)
        // The task gets the unexecuted call, both holders, the activity-scoped view model and the
        // number 2.
        val tackGetCardStatus = CardStatusTask(
            callGetCardStatus,
            searchStateRef,
            dniRef,
            viewModel,
            2
        )
        // The executor has one worker thread, so the task runs off the main thread. shutdown()
        // refuses new tasks but lets the task already submitted run to the end, after which the
        // thread exits. The executor is not kept, so it cannot be reused or cancelled from this
        // fragment.
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        executor.execute(tackGetCardStatus)
        executor.shutdown()

        // setHasFixedSize tells RecyclerView that adapter content changes do not change the list's
        // own size, so it can skip a full relayout on updates.
        binding.results.recyclerViewTrips.setHasFixedSize(true)
        // The layout manager and adapter are first stored on the TripsRecyclerView's own fields
        // and then installed from there, so later code reaches the adapter through that field.
        // Items run horizontally and are not reversed.
        binding.results.recyclerViewTrips.linearLayoutManager =
            LinearLayoutManager(binding.results.recyclerViewTrips.context, LinearLayoutManager.HORIZONTAL, false)
        binding.results.recyclerViewTrips.layoutManager = binding.results.recyclerViewTrips.linearLayoutManager
        binding.results.recyclerViewTrips.tripsAdapter = TripsAdapter()
        binding.results.recyclerViewTrips.adapter = binding.results.recyclerViewTrips.tripsAdapter
        val snapHelper = androidx.recyclerview.widget.w_2()
        snapHelper.a(binding.results.recyclerViewTrips)
        // The card state depends on two conditions. A non-empty trip list gives state 1, whatever
        // onError says. An empty list gives state 3 if onError is true and state 2 if it is false.
        if (args.cardData.trips.isEmpty()) {

            if (args.cardData.onError) {

                // In the error state, only the error panel is visible; the new-card panel, the
                // trip list and the valid button are all hidden.
                cardState = 3

                // Get and set error code
                val errorMessage = args.cardData.errorMessage
                // The message is matched against string resources for the current locale, so it
                // maps to 100 or 101 only if the text is exactly equal. For example, a message
                // equal to the suspended string fails the first test and gives 101. Anything else,
                // including an empty message, gives 102.
                errorCode = when {
                    args.cardData.errorMessage == getString(R.string.card_issue_error_message_blocked) -> {
                        100L
                    }
                    errorMessage == getString(R.string.card_issue_error_message_suspended) -> {
                        101L
                    }
                    else -> {
                        102L
                    }
                }

                binding.results.constraintLayoutCardError.visibility = View.VISIBLE
                // The raw error message is shown as is, not the mapped code.
                binding.results.constraintLayoutCardError.findViewById<TextView>(R.id.textViewCardError).text =
                    args.cardData.errorMessage
                binding.results.constraintLayoutNewCard.visibility = View.GONE
                binding.results.recyclerViewTrips.visibility = View.GONE
                binding.results.cardViewValid.visibility = View.GONE
            } else {

                // With no trips and no error, the card is treated as new: the new-card panel is
                // shown and the valid button is hidden, just as in the error state.
                cardState = 2

                newCardLabel = "Tarjeta nueva, sin usos"
                newCardStep = 3

                binding.results.constraintLayoutCardError.visibility = View.GONE
                binding.results.constraintLayoutNewCard.visibility = View.VISIBLE
                binding.results.recyclerViewTrips.visibility = View.GONE
                binding.results.cardViewValid.visibility = View.GONE
            }
        } else {

            // Only this branch leaves cardViewValid unchanged, so it keeps the visibility it had
            // when inflated.
            cardState = 1

            binding.results.constraintLayoutCardError.visibility = View.GONE
            binding.results.constraintLayoutNewCard.visibility = View.GONE
            binding.results.recyclerViewTrips.visibility = View.VISIBLE
            val tripsList = args.cardData.trips
            // The trip list from the navigation arguments is handed to the adapter stored on the
            // TripsRecyclerView field.
            binding.results.recyclerViewTrips.tripsAdapter.submitList(tripsList)
        }

        // The same listener classes are constructed with 0 for the results panel here, and with 1
        // for the invalid-trip panel further down.
        binding.results.cardViewValid.setOnClickListener(FinalizeClickListener(this, 0))
        binding.results.cardViewInvalid.setOnClickListener(CancelClickListener(this, 0))
        binding.results.cardViewCancel.setOnClickListener(ActionClickListener(this, 0))

        // One radio button is created per validation reason whose id is below 100. Reasons with an
        // id of 100 or more are skipped. The Long id is narrowed with toInt and used as the view
        // id, so the radio group reports checked ids that match reason ids. Reasons are added in
        // list order.
        for (reason in userInfo.validationReasons) {

            if (reason.id < 100L) {

                val radioButton = RadioButton(context)
                radioButton.id = reason.id.toInt()
                radioButton.text = reason.description

                binding.invalidTrip.radioGroup.addView(radioButton)
            }
        }

        // The free-text field starts disabled. The radio-group listener and the text watcher both
        // get this fragment, and findEditText gives them a way to look the field up.
        binding.invalidTrip.editTextTextPersonName3.isEnabled = false
        binding.invalidTrip.radioGroup.setOnCheckedChangeListener(ValidationReasonListener(this))
        binding.invalidTrip.editTextTextPersonName3.addTextChangedListener(SearchTextWatcher(this))
        // These are the finalize and cancel actions of the invalid-trip panel, constructed with 1.
        binding.invalidTrip.buttonFinalize.setOnClickListener(FinalizeClickListener(this, 1))
        binding.invalidTrip.imageViewCancel.setOnClickListener(CancelClickListener(this, 1))

        // Observers are registered after the background task has already started. They use the
        // view's lifecycle owner and are removed once the view is destroyed.
        viewModel.uiSearchState.observe(viewLifecycleOwner, SearchStateObserver(8, this))

        // Like the search-state observer, these observers get this fragment; their leading numbers
        // are 8 and 6.
        viewModel.cardStatus.observe(viewLifecycleOwner, CardStatusObserver(8, this))

        viewModel.validationResult.observe(viewLifecycleOwner, ValidationResultObserver(6, this))
    }

    /**
     * Looks the field up on the current view each time. It returns null when there is no view
     * (before onCreateView or after the view is destroyed) or when the id is missing from it.
     */
    fun findEditText(): View? {
        return view?.findViewById(R.id.editTextTextPersonName3)
    }

    /**
     * This is reached from the back-button callback registered in onCreate. It navigates first and
     * then shows the message.
     */
    fun cancelValidation() {

        // Navigate to Card Reading screen
        findNavController().navigate(R.id.action_cardDataFragment_to_cardReadingFragment, Bundle())

        // The Snackbar is attached to a view from the activity, not from this fragment, so it
        // stays visible after navigation replaces this fragment's view.
        var coordinatorLayout = requireActivity().findViewById<View>(R.id.coordinatorLayout)

        Snackbar.make(
            coordinatorLayout,
            coordinatorLayout.resources.getText(R.string.cancelled_validation),
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * Registers the back handling once per fragment instance, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so the dispatcher only uses it while
        // the fragment is started, and removes it when the fragment is destroyed. While it is
        // enabled, back runs cancelValidation instead of the default back behaviour.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    cancelValidation()
                }
            }
        )
    }

    /**
     * Builds the view tree and the three inner bindings by hand, then combines them into binding.
     * Each required view is looked up, and if one is missing, a NullPointerException is thrown
     * naming its resource. The checks run in order, so the first missing id is the one reported.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The layout is inflated without a parent and not attached. Its root must be a
        // ConstraintLayout, or the cast throws ClassCastException.
        val root = inflater.inflate(R.layout.main_trip_validation_card_data_fragment, null, false) as ConstraintLayout
        val viewEditFields = root.findViewById<View>(R.id.invalidTrip)
        // Declared without a value. Kotlin accepts it because every path through the nested checks
        // either assigns it once or throws.
        val invalidTripBinding: InvalidTripBinding

        // Inside let, the explicit null check followed by a throw smart-casts it to non-null for
        // the lookups below.
        viewEditFields.let {

            if (it == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.invalidTrip
                        )
                    )
                )
            }

            // Each nested view is looked up inside the invalidTrip container, not from the root,
            // so its id must exist inside that container.
            val button = it.findViewById<Button>(R.id.buttonFinalize)
            if (button == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        it.resources.getResourceName(
                            R.id.buttonFinalize
                        )
                    )
                )
            } else {

                val cardView = it.findViewById<CardView>(R.id.cardView)

                if (cardView == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            it.resources.getResourceName(
                                R.id.cardView
                            )
                        )
                    )
                } else {

                    val cardView2 = it.findViewById<CardView>(R.id.cardView2)

                    if (cardView2 == null) {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                it.resources.getResourceName(
                                    R.id.cardView2
                                )
                            )
                        )
                    } else {

                        val constraintLayoutData = it.findViewById<ConstraintLayout>(R.id.constraintLayoutData)

                        if (constraintLayoutData == null) {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    it.resources.getResourceName(
                                        R.id.constraintLayoutData
                                    )
                                )
                            )
                        } else {

                            val editText = it.findViewById<EditText>(R.id.editTextTextPersonName3)

                            if (editText == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        it.resources.getResourceName(
                                            R.id.editTextTextPersonName3
                                        )
                                    )
                                )
                            } else {

                                val imageViewCancel = it.findViewById<ImageView>(R.id.imageViewCancel)

                                if (imageViewCancel == null) {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            it.resources.getResourceName(
                                                R.id.imageViewCancel
                                            )
                                        )
                                    )
                                } else {

                                    val radioGroup = it.findViewById<RadioGroup>(R.id.radioGroup)

                                    if (radioGroup == null) {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                it.resources.getResourceName(
                                                    R.id.radioGroup
                                                )
                                            )
                                        )
                                    } else {

                                        val textViewTripNumber = it.findViewById<TextView>(R.id.textViewTripNumber)
                                        if (textViewTripNumber == null) {
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    it.resources.getResourceName(
                                                        R.id.textViewTripNumber
                                                    )
                                                )
                                            )
                                        } else {
                                            // The container must itself be a ConstraintLayout for
                                            // this cast. The binding gets the container, the
                                            // checked children and the number 1.
                                            invalidTripBinding = InvalidTripBinding(
                                                (it as ConstraintLayout),
                                                button,
                                                cardView,
                                                cardView2,
                                                constraintLayoutData,
                                                editText,
                                                imageViewCancel,
                                                radioGroup,
                                                1
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The processing container is checked the same way, and the animation view must exist
        // inside it.
        val viewBioIdRequest = root.findViewById<View>(R.id.processing)
        val processingBinding: androidx.fragment.app.w_2

        viewBioIdRequest.let {

            if (it == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.processing
                        )
                    )
                )
            }

            val lottieAnimationView = it.findViewById<LottieAnimationView>(R.id.bioIdProcessinganimationView)
            if (lottieAnimationView == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        it.resources.getResourceName(
                            R.id.bioIdProcessinganimationView
                        )
                    )
                )
            } else {
                // The processing container must be a ConstraintLayout. It is passed, with its
                // animation view and the number 8, to build processingBinding.
                processingBinding = androidx.fragment.app.w_2(8, it as ConstraintLayout, lottieAnimationView)
            }
        }

        // This is the results panel that onViewCreated fills in. Every view it needs must be found
        // here first.
        val results = root.findViewById<View>(R.id.results)
        // Assigned only at the innermost level of the nested checks below. Every other path
        // throws, which is what makes this val definitely assigned afterwards.
        val resultsBinding: CardDataResultsBinding

        results.let {

            if (it == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.results
                        )
                    )
                )
            }

            // Every view in this chain must be present, or creating the view fails with the
            // matching resource name, even for views that onViewCreated does not use.
            val busIcon = it.findViewById<ImageView>(R.id.busIcon)

            if (busIcon == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        it.resources.getResourceName(
                            R.id.busIcon
                        )
                    )
                )
            } else {
                val cardViewCancel = it.findViewById<CardView>(R.id.cardViewCancel)

                if (cardViewCancel == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            it.resources.getResourceName(
                                R.id.cardViewCancel
                            )
                        )
                    )
                } else {

                    val cardViewInvalid = it.findViewById<CardView>(R.id.cardViewInvalid)

                    if (cardViewInvalid == null) {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                it.resources.getResourceName(
                                    R.id.cardViewInvalid
                                )
                            )
                        )
                    } else {

                        val cardViewValid = it.findViewById<CardView>(R.id.cardViewValid)

                        if (cardViewValid == null) {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    it.resources.getResourceName(
                                        R.id.cardViewValid
                                    )
                                )
                            )
                        } else {

                            // The error and new-card panels looked up here are the two that
                            // onViewCreated switches between VISIBLE and GONE.
                            val constraintLayoutCardError = it.findViewById<ConstraintLayout>(R.id.constraintLayoutCardError)

                            if (constraintLayoutCardError == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        it.resources.getResourceName(
                                            R.id.constraintLayoutCardError
                                        )
                                    )
                                )
                            } else {

                                val constraintLayoutNewCard = it.findViewById<ConstraintLayout>(R.id.constraintLayoutNewCard)

                                if (constraintLayoutNewCard == null) {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            it.resources.getResourceName(
                                                R.id.constraintLayoutNewCard
                                            )
                                        )
                                    )
                                } else {

                                    val imageViewCancelar = it.findViewById<ImageView>(R.id.imageViewCancelar)

                                    if (imageViewCancelar == null) {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                it.resources.getResourceName(
                                                    R.id.imageViewCancelar
                                                )
                                            )
                                        )
                                    } else {

                                        val imageViewCard = it.findViewById<ImageView>(R.id.imageViewCard)

                                        if (imageViewCard == null) {
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    it.resources.getResourceName(
                                                        R.id.imageViewCard
                                                    )
                                                )
                                            )
                                        } else {

                                            val imageViewCardWarning = it.findViewById<ImageView>(R.id.imageViewCardWarning)

                                            if (imageViewCardWarning == null) {
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        it.resources.getResourceName(
                                                            R.id.imageViewCardWarning
                                                        )
                                                    )
                                                )
                                            } else {

                                                val imageViewInvalid = it.findViewById<ImageView>(R.id.imageViewInvalid)

                                                if (imageViewInvalid == null) {
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(
                                                            it.resources.getResourceName(
                                                                R.id.imageViewInvalid
                                                            )
                                                        )
                                                    )
                                                } else {

                                                    val imageViewNewCard = it.findViewById<ImageView>(R.id.imageViewNewCard)

                                                    if (imageViewNewCard == null) {
                                                        throw NullPointerException(
                                                            "Missing required view with ID: ".plus(
                                                                it.resources.getResourceName(
                                                                    R.id.imageViewNewCard
                                                                )
                                                            )
                                                        )
                                                    } else {

                                                        val imageViewValid = it.findViewById<ImageView>(R.id.imageViewValid)

                                                        if (imageViewValid == null) {
                                                            throw NullPointerException(
                                                                "Missing required view with ID: ".plus(
                                                                    it.resources.getResourceName(
                                                                        R.id.imageViewValid
                                                                    )
                                                                )
                                                            )
                                                        } else {

                                                            val lineCardView = it.findViewById<CardView>(R.id.lineCardView)

                                                            if (lineCardView == null) {
                                                                throw NullPointerException(
                                                                    "Missing required view with ID: ".plus(
                                                                        it.resources.getResourceName(
                                                                            R.id.lineCardView
                                                                        )
                                                                    )
                                                                )
                                                            } else {

                                                                val llLinea = it.findViewById<LinearLayout>(R.id.llLinea)

                                                                if (llLinea == null) {
                                                                    throw NullPointerException(
                                                                        "Missing required view with ID: ".plus(
                                                                            it.resources.getResourceName(
                                                                                R.id.llLinea
                                                                            )
                                                                        )
                                                                    )
                                                                } else {

                                                                    // The view at this id must be a TripsRecyclerView,
                                                                    // because onViewCreated uses its linearLayoutManager
                                                                    // and tripsAdapter fields.
                                                                    val recyclerViewTrips = it.findViewById<TripsRecyclerView>(R.id.recyclerViewTrips)

                                                                    if (recyclerViewTrips == null) {
                                                                        throw NullPointerException(
                                                                            "Missing required view with ID: ".plus(
                                                                                it.resources.getResourceName(
                                                                                    R.id.recyclerViewTrips
                                                                                )
                                                                            )
                                                                        )
                                                                    } else {

                                                                        val textViewCancelar = it.findViewById<TextView>(R.id.textViewCancelar)

                                                                        if (textViewCancelar == null) {
                                                                            throw NullPointerException(
                                                                                "Missing required view with ID: ".plus(
                                                                                    it.resources.getResourceName(
                                                                                        R.id.textViewCancelar
                                                                                    )
                                                                                )
                                                                            )
                                                                        } else {

                                                                            val textViewCard = it.findViewById<TextView>(R.id.textViewCard)

                                                                            if (textViewCard == null) {
                                                                                throw NullPointerException(
                                                                                    "Missing required view with ID: ".plus(
                                                                                        it.resources.getResourceName(
                                                                                            R.id.textViewCard
                                                                                        )
                                                                                    )
                                                                                )
                                                                            } else {

                                                                                val textViewCardError = it.findViewById<TextView>(R.id.textViewCardError)

                                                                                if (textViewCardError == null) {
                                                                                    throw NullPointerException(
                                                                                        "Missing required view with ID: ".plus(
                                                                                            it.resources.getResourceName(
                                                                                                R.id.textViewCardError
                                                                                            )
                                                                                        )
                                                                                    )
                                                                                } else {

                                                                                    val textViewCardLabel = it.findViewById<TextView>(R.id.textViewCardLabel)
                                                                                    if (textViewCardLabel == null) {
                                                                                        throw NullPointerException(
                                                                                            "Missing required view with ID: ".plus(
                                                                                                it.resources.getResourceName(
                                                                                                    R.id.textViewCardLabel
                                                                                                )
                                                                                            )
                                                                                        )
                                                                                    } else {

                                                                                        // onViewCreated writes the searching placeholder
                                                                                        // into this view.
                                                                                        val textViewDni = it.findViewById<TextView>(R.id.textViewDni)

                                                                                        if (textViewDni == null) {
                                                                                            throw NullPointerException(
                                                                                                "Missing required view with ID: ".plus(
                                                                                                    it.resources.getResourceName(
                                                                                                        R.id.textViewDni
                                                                                                    )
                                                                                                )
                                                                                            )
                                                                                        } else {

                                                                                            val textViewDniLabel = it.findViewById<TextView>(R.id.textViewDniLabel)

                                                                                            if (textViewDniLabel == null) {

                                                                                                throw NullPointerException(
                                                                                                    "Missing required view with ID: ".plus(
                                                                                                        it.resources.getResourceName(
                                                                                                            R.id.textViewDniLabel
                                                                                                        )
                                                                                                    )
                                                                                                )
                                                                                            } else {

                                                                                                val textViewInvalid =
                                                                                                    it.findViewById<TextView>(
                                                                                                        R.id.textViewInvalid
                                                                                                    )

                                                                                                if (textViewInvalid == null) {

                                                                                                    throw NullPointerException(
                                                                                                        "Missing required view with ID: ".plus(
                                                                                                            it.resources.getResourceName(
                                                                                                                R.id.textViewInvalid
                                                                                                            )
                                                                                                        )
                                                                                                    )
                                                                                                } else {

                                                                                                    val textViewNewCard =
                                                                                                        it.findViewById<TextView>(
                                                                                                            R.id.textViewNewCard
                                                                                                        )

                                                                                                    if (textViewNewCard == null) {

                                                                                                        throw NullPointerException(
                                                                                                            "Missing required view with ID: ".plus(
                                                                                                                it.resources
                                                                                                                    .getResourceName(
                                                                                                                        R.id.textViewNewCard
                                                                                                                    )
                                                                                                            )
                                                                                                        )
                                                                                                    } else {

                                                                                                        // onViewCreated writes either the selected line
                                                                                                        // detail or the "not selected" string here.
                                                                                                        val textViewSelectedLine =
                                                                                                            it.findViewById<TextView>(
                                                                                                                R.id.textViewSelectedLine
                                                                                                            )

                                                                                                        if (textViewSelectedLine == null) {

                                                                                                            throw NullPointerException(
                                                                                                                "Missing required view with ID: ".plus(
                                                                                                                    it.resources
                                                                                                                        .getResourceName(
                                                                                                                            R.id.textViewSelectedLine
                                                                                                                        )
                                                                                                                )
                                                                                                            )
                                                                                                        } else {

                                                                                                            val textViewSelectedLineTitle =
                                                                                                                it.findViewById<TextView>(
                                                                                                                    R.id.textViewSelectedLineTitle
                                                                                                                )

                                                                                                            if (textViewSelectedLineTitle == null) {

                                                                                                                throw NullPointerException(
                                                                                                                    "Missing required view with ID: ".plus(
                                                                                                                        it.resources
                                                                                                                            .getResourceName(
                                                                                                                                R.id.textViewSelectedLineTitle
                                                                                                                            )
                                                                                                                    )
                                                                                                                )
                                                                                                            } else {

                                                                                                                val textViewValid =
                                                                                                                    it.findViewById<TextView>(
                                                                                                                        R.id.textViewValid
                                                                                                                    )

                                                                                                                if (textViewValid == null) {
                                                                                                                    throw NullPointerException(
                                                                                                                        "Missing required view with ID: ".plus(
                                                                                                                            it.resources
                                                                                                                                .getResourceName(
                                                                                                                                    R.id.textViewValid
                                                                                                                                )
                                                                                                                        )
                                                                                                                    )
                                                                                                                } else {

                                                                                                                    // The binding gets the results container, cast to
                                                                                                                    // ConstraintLayout, and eleven of the views checked
                                                                                                                    // above, in the order of its constructor parameters.
                                                                                                                    resultsBinding = CardDataResultsBinding(
                                                                                                                        (it as ConstraintLayout),
                                                                                                                        cardViewCancel,
                                                                                                                        cardViewInvalid,
                                                                                                                        cardViewValid,
                                                                                                                        constraintLayoutCardError,
                                                                                                                        constraintLayoutNewCard,
                                                                                                                        recyclerViewTrips,
                                                                                                                        textViewCard,
                                                                                                                        textViewDni,
                                                                                                                        textViewDniLabel,
                                                                                                                        textViewSelectedLine
                                                                                                                    )
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // All three inner bindings are combined with the inflated root and the number 3. This
        // assignment is what makes binding usable in onViewCreated.
        binding = BioIdInfoBinding(root, invalidTripBinding, processingBinding, resultsBinding, 3)

        // The view returned is the same root that was inflated above, so the fragment shows the
        // tree the bindings refer to.
        return binding.root
    }
}
