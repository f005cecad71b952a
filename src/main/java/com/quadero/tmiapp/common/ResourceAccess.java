package com.quadero.tmiapp.common;

import androidx.annotation.Keep;

import json.JsonField;

import runtime.Intrinsics;

@Keep
final class ResourceAccess {

    @JsonField("tmi-backend")
    private final SamVirtualTokenApi samVirtualTokenApi;


    public ResourceAccess(SamVirtualTokenApi samVirtualTokenApi) {
        Intrinsics.checkNotNullParameter(samVirtualTokenApi, "samVirtualTokenApi");
        this.samVirtualTokenApi = samVirtualTokenApi;
    }

    public final SamVirtualTokenApi getSamVirtualTokenApi() {
        return this.samVirtualTokenApi;
    }


}
