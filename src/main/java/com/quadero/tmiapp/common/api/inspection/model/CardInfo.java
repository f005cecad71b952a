/*
 * Gson model for a card's two identifiers, carried inside an Inspection under "cardInfo".
 */
package com.quadero.tmiapp.common.api.inspection.model;

import com.google.gson.annotations.SerializedName;

public final class CardInfo {

    /**
     * Both ids are primitive longs, so a JSON field that is left out reads as 0 rather than null.
     */
    @SerializedName("cardInternalSerialNumber")
    private long cardInternalSerialNumber;

    @SerializedName("cardNumber")
    private long cardNumber;

    public CardInfo(long cardInternalSerialNumber, long cardNumber) {
        this.cardInternalSerialNumber = cardInternalSerialNumber;
        this.cardNumber = cardNumber;
    }

    public final long getCardInternalSerialNumber() {
        return this.cardInternalSerialNumber;
    }

    public final long getCardNumber() {
        return this.cardNumber;
    }

    /**
     * The setters accept any value, including 0 or negatives; nothing checks the range.
     */
    public final void setCardInternalSerialNumber(long cardInternalSerialNumber) {
        this.cardInternalSerialNumber = cardInternalSerialNumber;
    }

    public final void setCardNumber(long cardNumber) {
        this.cardNumber = cardNumber;
    }
}
