/*
 * Backs the line selection screen. selectionRequest fetches a LineSelectionModel through
 * lineSelectionRequest, and selectionResultHandler publishes the model to linesResult for the
 * screen. It also exposes TagRepository's selected tag flow and a tripsResult event for a chosen
 * Line.
 */
package com.quadero.tmiapp.trip_validation.line_selection.viewmodel;

import app.errors.BaseViewModel;

import com.quadero.tmiapp.common.model.TagAndId;

import app.inspections.InspectionsRepository;
import app.inspections.TagRepository;
import app.inspections.UserInfo;

import app.models.LineSelectionModel;

import lineinfo.Line;

import app.api.SingleLiveEvent;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LineSelectionViewModel extends BaseViewModel {
    public final InspectionsRepository inspectionsRepository;
    public final MutableSharedFlow<TagAndId> selectedTag;
    public final SingleLiveEvent<LineSelectionModel> linesResult = new SingleLiveEvent<>();
    public final SingleLiveEvent<Line> tripsResult = new SingleLiveEvent<>();
    public final UserInfo userInfo;

    public LineSelectionViewModel(InspectionsRepository inspectionsRepository, UserInfo userInfo) {
        this.inspectionsRepository = inspectionsRepository;
        this.userInfo = userInfo;
        // The field refers to the static flow itself, so every instance reads and emits on the
        // same one.
        this.selectedTag = TagRepository.selectedTag;
    }

    /** Requests the lines to choose from, with the line already chosen. */
    public Object selectionRequest(kotlin.coroutines.Continuation<? super app.api.RepositoryResult<LineSelectionModel>> cont) {
        // Returns Object in the suspend-function form: either the result or the marker that the
        // call suspended.
        return app.lines.LineSelectionRequestKt.lineSelectionRequest(this, cont);
    }

    /** Publishes the lines and the chosen line to the screen. */
    public kotlin.Unit selectionResultHandler(LineSelectionModel model) {
        // setValue must be called on the main thread.
        linesResult.setValue(model);
        return kotlin.Unit.INSTANCE;
    }
}
