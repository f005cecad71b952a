/*
 * Carries a command's outcome (error flag, error message, card number and list of Trip objects)
 * and makes it Parcelable by hand, so it can travel in a Bundle or Intent. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order.
 */
package com.quadero.tmiapp.main.main.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import trip.Trip

@Keep
data class CommandExecutionResult(val onError: Boolean, val errorMessage: String, val cardNumber: String, val trips: List<Trip>) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The Boolean is written as 1 or 0, and createFromParcel turns any nonzero int back into
		// true.
		parcel.writeInt(if (onError) 1 else 0)
		parcel.writeString(errorMessage)
		parcel.writeString(cardNumber)
		// The trip count comes before the trips so the reader knows how many Trip records to
		// rebuild. Each Trip then writes itself inline, one after another.
		parcel.writeInt(trips.size)
		trips.forEach { trips ->
			trips.writeToParcel(parcel, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<CommandExecutionResult> {
		override fun createFromParcel(parcel: Parcel): CommandExecutionResult {
			val booleanInt = parcel.readInt()
			val errorMessage = parcel.readString()!!
			val cardNumber = parcel.readString()!!
			val tripsSize = parcel.readInt()

			val trips = ArrayList<Trip>(tripsSize)

			repeat(tripsSize) {
				trips.add(Trip.CREATOR.createFromParcel(parcel))
			}

			return CommandExecutionResult(booleanInt != 0, errorMessage, cardNumber, trips)
		}

		override fun newArray(size: Int): Array<CommandExecutionResult?> {
			return arrayOfNulls(size)
		}
	}
}
