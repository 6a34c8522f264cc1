/*
 * Implementers supply blacklisted event names, which isInList checks by exact, case-sensitive
 * match.
 */
package com.lanretix.android.UtaPass.util.growth.blackList

import java.util.ArrayList

interface PackageTypeBlackList {
    val blackEventList: ArrayList<String>

    fun isInList(eventName: String): Boolean {
        return blackEventList.contains(eventName)
    }
}
