/*
 * Enumerates four registration states: registered, not registered, error, not allowed.
 */
package com.quadero.tmiapp.trip_validation.card_data.viewmodel;

public enum RegistrationStatus {
    REGISTERED,
    NOT_REGISTERED,
    ERROR,
    NOT_ALLOWED
}
