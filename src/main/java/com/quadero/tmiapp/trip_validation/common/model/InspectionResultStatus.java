/*
 * Outcome statuses of an inspection step; the configuration retrieval screen sends UNDEFINED on to
 * line selection.
 */
package com.quadero.tmiapp.trip_validation.common.model;

public enum InspectionResultStatus {
    SUCCESSFUL,
    CANCELED,
    UNDEFINED
}
