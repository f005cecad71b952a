/*
 * Holds an error body decoded with Gson, whose SerializedName annotations bind the JSON keys type,
 * title and detail to the three fields. Both constructors store the values as given, with the
 * second one choosing an empty detail map by mask. Each field can be replaced later through its
 * setter.
 */
package com.telvania.nssacommons.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.MapsKt;

public final class ApiError {

    @SerializedName("detail")
    private Map<String, String> detail;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    public ApiError(String type, String title, Map<String, String> detail) {
        this.type = type;
        this.title = title;
        this.detail = detail;
    }

    // Falls back to an empty detail map when bit 4 of the mask is set.
    public ApiError(String type, String title, Map detail, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is tested: mask 4, 5, 6 or 7 drops the passed map for an empty one, mask 0
        // keeps it, and the marker argument is never read.
        this(type, title, (mask & 4) != 0 ? MapsKt.emptyMap() : detail);
    }

    public final Map<String, String> getDetail() {
        return detail;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }

    public final void setDetail(Map<String, String> detail) {
        this.detail = detail;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
