/*
 * Gson target for the roles array inside the "tmi-backend" entry; getRoles returns the list
 * itself, so changes made through it alter this object.
 */
package com.quadero.tmiapp.common;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

final class SamVirtualTokenApi {

    private final ArrayList<String> roles;

    public SamVirtualTokenApi(ArrayList<String> roles) {
        Intrinsics.checkNotNullParameter(roles, "roles");
        this.roles = roles;
    }

    public final ArrayList<String> getRoles() {
        return this.roles;
    }
}
