/*
 * Maps license strings to enum constants; parse checks every constant in turn for an exact,
 * case-sensitive match of licenseType.
 */
package com.lanretix.android.UtaPass.data.utils

enum class PlaylistLicenseType(val licenseType: String) {
    DmcaSafe("dmca-safe"),
    Normal("normal"),
    OnDemand("on-demand");

    companion object {
        @Throws(IllegalArgumentException::class)
        fun parse(licenseType: String): PlaylistLicenseType {
            // "on-demand" yields OnDemand, while "On-Demand" matches nothing and throws
            // IllegalArgumentException.
            val type = values().firstOrNull {
                it.licenseType == licenseType
            } ?: throw IllegalArgumentException("Cause license type: $licenseType not support")

            return type
        }
    }
}
