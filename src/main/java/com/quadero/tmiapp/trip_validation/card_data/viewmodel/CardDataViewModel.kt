/*
 * Builds and submits inspections for a card that has been read, and reports their progress on
 * createInspectionState. createInspectionFromResult turns a card reading into the arguments for
 * createInspection. createInspection sets LOADING first, then SUCCESS or ERROR from the repository
 * callbacks. The selected line supplies the line id and name sent with each inspection.
 * getValidationReasons reads a JSON array of reasons cached in preferences.
 */
package com.quadero.tmiapp.trip_validation.card_data.viewmodel

import android.content.Context
import app.api.BaseMessageError
import app.api.SingleLiveEvent
import app.errors.BaseViewModel
import app.inspections.InspectionsRepository
import app.inspections.TagRepository
import app.inspections.UserInfo
import app.resource.ErrorDataResource
import app.resource.ResourceStatus
import app.tmi.card.SubeCardRepository
import com.google.gson.Gson
import com.quadero.tmiapp.R
import com.quadero.tmiapp.common.api.inspection.model.ValidationReason
import com.quadero.tmiapp.main.model.CardTripsReadingResult
import tripmodel.Trip
import tripmodel.TripListResult

class CardDataViewModel(
    private val context: Context,
    userInfo: UserInfo,
    private val inspectionsRepository: InspectionsRepository,
    val subeCardRepository: SubeCardRepository
) : BaseViewModel(){

    /**
     * Read once when the view model is built; if it is null, inspections are sent with line id -1
     * and the not-selected line name.
     */
    val selectedLine = userInfo.selectedLine
    val tagAndIdFlow = TagRepository.tagAndIdFlow
    val createInspectionState = SingleLiveEvent<ErrorDataResource<Unit, String>>()
    val validationState = SingleLiveEvent<ErrorDataResource<Pair<RegistrationStatus, String>, String>>()





    fun createInspection(
        isManual: Boolean,
        cardId: Long,
        trips: List<Trip>,
        reasonId: Long?,
        validationComment: String?
    ) {
        // LOADING is set before the call starts, and either the result callback or the error
        // callback then replaces it.
        createInspectionState.value = ErrorDataResource(ResourceStatus.LOADING, null, null)
        // A missing comment is sent as an empty string. In the error callback, only a
        // BaseMessageError carries its message into the state; any other error gives ERROR with a
        // null message.
        launchRepositoryCall(
            repositoryMethod = {
                inspectionsRepository.createInspection(
                    isManual,
                    cardId,
                    trips,
                    reasonId,
                    validationComment ?: "",
                    selectedLine?.lineMasterId ?: -1,
                    getSelectedLineName()
                )
            },
            onResult = {
                createInspectionState.value = ErrorDataResource(ResourceStatus.SUCCESS, null, null)
            },
            onError = {
                // The error ends the loading state; its message is shown through errorMessage.
                createInspectionState.value = ErrorDataResource(ResourceStatus.ERROR, null, (it as? BaseMessageError)?.message)
            }
        )
    }

    /**
     * The Java overload without validationComment falls back to the empty-string default.
     */
    @JvmOverloads
    fun createInspectionFromResult(
        cardTripsReadingResult: CardTripsReadingResult,
        reasonId: Long?,
        validationComment: String = ""
    ) {
        // Readings are always sent as non-manual. Only a TripListResult contributes trips; any
        // other CardTripsReadingResult creates an inspection with an empty trip list.
        createInspection(
            isManual = false,
            cardId = cardTripsReadingResult.cardNumber.toLong(),
            trips = if (cardTripsReadingResult is TripListResult) cardTripsReadingResult.trips else listOf(),
            reasonId = reasonId,
            validationComment = validationComment
        )
    }

    /**
     * With no line selected, this returns the line_not_selected string resource instead of a
     * description.
     */
    fun getSelectedLineName(): String {
        return selectedLine?.description ?: context.getString(R.string.line_not_selected)
    }

    fun getValidationReasons(): Array<ValidationReason> {
        // getString returns null when the key was never stored, which selects the empty-list
        // branch below.
        val reasons_string = inspectionsRepository.cache.preferences.getString(
            "VALIDATION_REASONS_KEY",
            null
        )

        // For example, a stored "[]" and an absent key both give an empty array; otherwise Gson
        // parses each stored element into a ValidationReason.
        return (if (reasons_string != null) {
            Gson().fromJson(reasons_string, Array<ValidationReason>::class.java).toList()
        } else emptyList<ValidationReason>())
            .toTypedArray()
    }
}
