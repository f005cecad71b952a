/*
 * Models the same error body as the Gson class, but the JSON key names sit on the main
 * constructor's parameters through Moshi's Json annotation. Values are stored as given and can be
 * replaced later by the setters.
 */
package com.telvania.nssacommons.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

import com.squareup.moshi.Json;

import kotlin.collections.MapsKt;

public final class ApiErrorMoshi {
    private Map<String, String> detail;
    private String title;
    private String type;

    public ApiErrorMoshi(@Json(name = "type") String type, @Json(name = "title") String title, @Json(name = "detail") Map<String, String> detail) {
        this.type = type;
        this.title = title;
        this.detail = detail;
    }

    // Falls back to an empty detail map when bit 4 of the mask is set.
    public ApiErrorMoshi(String type, String title, Map detail, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is tested: mask 4 swaps the given detail for an empty map, mask 3 keeps it,
        // and the marker argument is never read.
        this(type, title, (mask & 4) != 0 ? MapsKt.emptyMap() : detail);
    }

    /**
     * Returns the stored map itself, so a caller changing it changes this object's detail too.
     */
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
