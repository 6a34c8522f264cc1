/*
 * Library filter choices that can be rebuilt from an integer ordinal.
 */
package com.lanretix.android.UtaPass.data.model.library

enum class MyUtaFilter{
    ALL_MY_UTA,
    NOT_DOWNLOADED,
    QUOTA_REFUND;

    companion object {
        fun getFilterType(value: Int): MyUtaFilter {
            // Any ordinal outside 0..2, such as 5 or -1, falls back to ALL_MY_UTA.
            return values().firstOrNull { it.ordinal == value } ?: ALL_MY_UTA
        }
    }
}
