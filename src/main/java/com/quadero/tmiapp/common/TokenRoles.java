/*
 * Decides from a JWT string whether its resource_access claim lists ROLE_TMI_APP_MOBILE_INSPECTOR
 * under "tmi-backend", mapping the claim through ResourceAccess and SamVirtualTokenApi.
 */
package com.quadero.tmiapp.common;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;

import kotlin.jvm.internal.Intrinsics;

public final class TokenRoles {



    public static final boolean hasInspectorRole(String tokenValue) {
        // Each new JWT parses the token again; a malformed string makes the constructor throw a
        // DecodeException.
        Claim clientRoles = new JWT(tokenValue).getClaims().get("resource_access");
        if (clientRoles == null)
            clientRoles = new JWT(tokenValue).getClaim("resource_access");

        ResourceAccess resourceAccess = clientRoles.asObject(ResourceAccess.class);
        if (resourceAccess != null) {
            SamVirtualTokenApi roles = resourceAccess.getSamVirtualTokenApi();
            if (roles != null) {
                Iterable<String> tmiRoles = roles.getRoles();
                if (tmiRoles != null) {
                    // The match is exact and case-sensitive: roles
                    // ["user","ROLE_TMI_APP_MOBILE_INSPECTOR"] return true on the second entry,
                    // and a missing level at any step gives false.
                    for (String tmiRole : tmiRoles) {
                        if (Intrinsics.areEqual(tmiRole, "ROLE_TMI_APP_MOBILE_INSPECTOR")) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

}
