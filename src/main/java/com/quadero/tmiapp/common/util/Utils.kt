package com.quadero.tmiapp.common.util

import androidx.annotation.Keep
import s2.a_2
import s2.d_2

@Keep
class Utils {

    companion object {
        /**
         * Returns true only when the sam-virtual-token-api roles list holds exactly
         * "ROLE_SAM_VIRTUAL_TOKEN_API_GET". A null at any step of the chain gives false.
         */
        fun hasSamVirtualTokenGetRole(accessToken: String): Boolean {
            val accessTokenParsed = d_2(accessToken).i
            // A missing claim falls back to an empty claim object
            val resourceAccessClaim = (accessTokenParsed.b["resource_access"] ?: a_2()).a(ResourceAccess::class.java)
            resourceAccessClaim?.samVirtualTokenApi?.roles?.forEach { role ->
                if (role == "ROLE_SAM_VIRTUAL_TOKEN_API_GET") return true
            }
            return false
        }

        /**
         * The annotation maps the hyphenated claim key onto this property.
         */
        @Keep
        class ResourceAccess(
            @e8.b_2("sam-virtual-token-api")
            val samVirtualTokenApi: SamVirtualTokenApi
        )

        @Keep
        class SamVirtualTokenApi(
            val roles: ArrayList<String>
        )
    }
}
