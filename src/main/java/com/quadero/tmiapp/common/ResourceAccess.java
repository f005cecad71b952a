/*
 * Gson target for the resource_access JWT claim: the "tmi-backend" object maps onto a
 * SamVirtualTokenApi, which TokenRoles then reads.
 */
package com.quadero.tmiapp.common;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

final class ResourceAccess {

    /**
     * Gson can fill this field without running the constructor, so it may still be null.
     */
    @SerializedName("tmi-backend")
    private final SamVirtualTokenApi samVirtualTokenApi;


    public ResourceAccess(SamVirtualTokenApi samVirtualTokenApi) {
        Intrinsics.checkNotNullParameter(samVirtualTokenApi, "samVirtualTokenApi");
        this.samVirtualTokenApi = samVirtualTokenApi;
    }

    public final SamVirtualTokenApi getSamVirtualTokenApi() {
        return this.samVirtualTokenApi;
    }


}
