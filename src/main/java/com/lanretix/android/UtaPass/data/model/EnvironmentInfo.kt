/*
 * Holds one backend environment: a name, an env label, and a map of endpoint entries that Gson
 * reads from JSON.
 */
package com.lanretix.android.UtaPass.data.model

import com.google.gson.annotations.SerializedName

data class EnvironmentInfo(
    @SerializedName("name")
    val name: String,
    @SerializedName("env")
    val env: String,
    @SerializedName("endpoint_info")
    val endpointInfo: Map<String, String>
) {
    companion object {
        const val PRODUCTION = "production"
        const val STAGING = "staging"
        const val TESTING = "testing"
    }
}
