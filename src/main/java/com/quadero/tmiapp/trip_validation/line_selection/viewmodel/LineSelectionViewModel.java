package com.quadero.tmiapp.trip_validation.line_selection.viewmodel;

import base.BaseViewModel;

import com.quadero.tmiapp.common.model.TagAndId;

import app.inspections.InspectionsRepository;
import app.inspections.TagRepository;
import app.inspections.UserInfo;

import lineselection.LineSelectionModel;

import lines.Line;

import app.api.SingleLiveEvent;

import uj.o_2;

public final class LineSelectionViewModel extends BaseViewModel {
    public final InspectionsRepository inspectionsRepository;
    public final o_2<TagAndId> selectedTag;
    public final SingleLiveEvent<LineSelectionModel> linesResult = new SingleLiveEvent<>();
    public final SingleLiveEvent<Line> tripsResult = new SingleLiveEvent<>();
    public final UserInfo userInfo;

    public LineSelectionViewModel(InspectionsRepository inspectionsRepository, UserInfo userInfo) {
        this.inspectionsRepository = inspectionsRepository;
        this.userInfo = userInfo;
        // This is the same instance held statically by TagRepository. Every LineSelectionViewModel
        // therefore shares one selection, and changes to it outlive this view model.
        o_2<TagAndId> selectedTag1 = TagRepository.selectedTag;
        this.selectedTag = selectedTag1;
    }
}
