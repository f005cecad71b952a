/*
 * Decides whether a JWT access token grants one role: the token is parsed, its resource_access
 * claim is mapped onto the nested ResourceAccess and SamVirtualTokenApi classes, and the roles
 * list is scanned.
 */
package com.quadero.tmiapp.common.util

import com.auth0.android.jwt.JWT
import com.google.gson.annotations.SerializedName

class Utils {

    companion object {
        fun hasSamVirtualTokenGetRole(accessToken: String): Boolean {
            val accessTokenParsed = JWT(accessToken)
            // A missing claim falls back to an empty claim object
            val resourceAccessClaim = (accessTokenParsed.claims["resource_access"] ?: accessTokenParsed.getClaim("resource_access")).asObject(ResourceAccess::class.java)
            // Returns true at the first exact, case-sensitive match; a null claim object, API
            // entry or roles list gives false.
            resourceAccessClaim?.samVirtualTokenApi?.roles?.forEach { role ->
                if (role == "ROLE_SAM_VIRTUAL_TOKEN_API_GET") return true
            }
            return false
        }

        class ResourceAccess(
            @SerializedName("sam-virtual-token-api")
            val samVirtualTokenApi: SamVirtualTokenApi
        )

        class SamVirtualTokenApi(
            val roles: ArrayList<String>
        )
    }
}
