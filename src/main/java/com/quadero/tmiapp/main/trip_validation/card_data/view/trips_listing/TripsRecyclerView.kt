/*
 * RecyclerView subclass holding a layout manager and an adapter as lateinit fields; nothing here
 * assigns or attaches them, so reading one unset throws.
 */
package com.quadero.tmiapp.main.trip_validation.card_data.view.trips_listing

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jb.TripsAdapter

class TripsRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var tripsAdapter: TripsAdapter

}
