package com.quadero.tmiapp.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import tripmodel.CardBlockedResult;
import tripmodel.CardInvalidResult;
import tripmodel.CardNotFoundResult;
import tripmodel.CardNumberTripsResult;
import tripmodel.Trip;
import tripmodel.TripListResult;

/**
 * What reading a card gives: always the card number, and by its kind the trips read, or why there
 * are none. It travels from card reading to card data as a navigation argument, so it is
 * Parcelable; the kinds are the tripmodel results, and this one CREATOR (found through each of
 * them) rebuilds the kind that was written.
 */
public abstract class CardTripsReadingResult implements Parcelable {

    public static final Parcelable.Creator<CardTripsReadingResult> CREATOR = new Parcelable.Creator<CardTripsReadingResult>() {
        @Override
        public CardTripsReadingResult createFromParcel(Parcel parcel) {
            String kind = parcel.readString();
            String cardNumber = parcel.readString();
            if (TripListResult.class.getName().equals(kind)) {
                List<Trip> trips = new ArrayList<>();
                parcel.readTypedList(trips, Trip.CREATOR);
                return new TripListResult(cardNumber, trips);
            } else if (CardNumberTripsResult.class.getName().equals(kind)) {
                return new CardNumberTripsResult(cardNumber, parcel.readString());
            } else if (CardBlockedResult.class.getName().equals(kind)) {
                return new CardBlockedResult(cardNumber);
            } else if (CardInvalidResult.class.getName().equals(kind)) {
                return new CardInvalidResult(cardNumber);
            } else if (CardNotFoundResult.class.getName().equals(kind)) {
                return new CardNotFoundResult(cardNumber);
            }
            throw new IllegalArgumentException("Unknown card reading result: " + kind);
        }

        @Override
        public CardTripsReadingResult[] newArray(int size) {
            return new CardTripsReadingResult[size];
        }
    };

    public final String cardNumber;

    public CardTripsReadingResult(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public final String getCardNumber() {
        return cardNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the kind and the card number, then what that kind carries, in the order CREATOR reads
     * them.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getClass().getName());
        out.writeString(cardNumber);
        if (this instanceof TripListResult) {
            out.writeTypedList(((TripListResult) this).trips);
        } else if (this instanceof CardNumberTripsResult) {
            out.writeString(((CardNumberTripsResult) this).description);
        }
    }
}
