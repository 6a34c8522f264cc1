/*
 * Two-state favorite flag, each state carrying a lowercase string value; createFromBoolean maps
 * true to YES and false to NO.
 */
package com.lanretix.android.UtaPass.util.growth.data

/**
 * Values:
 * yes
 * no
 */
enum class AmplitudeFavoriteStatus(val value: String) {
    YES("yes"),
    NO("no");

    companion object {
        fun createFromBoolean(favorite: Boolean): AmplitudeFavoriteStatus {
            return if (favorite)
                YES
            else
                NO
        }
    }
}
