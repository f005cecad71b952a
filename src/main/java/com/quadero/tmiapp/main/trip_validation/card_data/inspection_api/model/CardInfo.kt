/*
 * Pairs a card's internal serial number with its card number, both Long values with b_2 keys.
 */
package com.quadero.tmiapp.main.trip_validation.card_data.inspection_api.model

import androidx.annotation.Keep

import e8.b_2

@Keep
class CardInfo(
    @b_2("cardInternalSerialNumber")
    var cardInternalSerialNumber: Long,
    @b_2("cardNumber")
    var cardNumber: Long
)
