/*
 * Holds the inspections repository and the retrieval result that ConfigRetrievalFragment both
 * writes into and hands to its base class.
 */
package com.quadero.tmiapp.trip_validation.brarirel.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.errors.BaseViewModel;

import app.errors.ProcessingError;
import app.errors.ProcessingErrorMapper;

import app.inspections.InspectionsRepository;

import kotlin.Unit;

import app.resource.ErrorDataResource;

public final class ConfigRetrievalViewModel extends BaseViewModel implements ProcessingErrorMapper {
    public final InspectionsRepository inspectionsRepository;
    /**
     * The payload type is Unit, so only status and error carry meaning; created empty, it has no
     * value until something sets one, such as the LOADING state from setupRetry.
     */
    public final MutableLiveData<ErrorDataResource<Unit, ProcessingError>> resultLiveData;

    public ConfigRetrievalViewModel(InspectionsRepository inspectionsRepository) {
        this.inspectionsRepository = inspectionsRepository;
        this.resultLiveData = new MutableLiveData<>();
    }
}
