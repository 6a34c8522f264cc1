/*
 * Checks integer content-authority codes; the two codes isStream accepts are the same two
 * createStreamContentAuthority can return, so its results always pass isStream.
 */
package com.lanretix.android.UtaPass.data.extensions

import kotlin.jvm.JvmStatic

object ContentAuthorityExt {
    @JvmStatic
    fun isAnyContentAuthority(authority: Int, vararg contentAuthorities: Int): Boolean {
        // A linear scan; with no candidates passed it returns false.
        for (ca in contentAuthorities) {
            if (authority == ca) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isStream(authority: Int): Boolean = isAnyContentAuthority(
        authority,
        4096,
        8192
    )

    @JvmStatic
    fun createStreamContentAuthority(alternate: Boolean): Int = if (alternate) {
        8192
    } else {
        4096
    }
}
