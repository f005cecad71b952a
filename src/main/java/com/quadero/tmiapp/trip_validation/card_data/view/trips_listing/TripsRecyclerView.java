/*
 * RecyclerView subclass for the trip list that can be inflated from XML through its (Context,
 * AttributeSet) constructor; it has public slots for a LinearLayoutManager and a
 * TripResultsAdapter, which the constructor leaves unset.
 */
package com.quadero.tmiapp.trip_validation.card_data.view.trips_listing;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.trips.TripResultsAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TripsRecyclerView extends RecyclerView {
    public LinearLayoutManager tripsLayoutManager;
    public TripResultsAdapter tripsAdapter;

    public TripsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
