/*
 * Holds one boolean flag, with value equality and copy from the data class.
 */
package com.lanretix.android.UtaPass.data

data class SellingBanner(
    val hasShuffleBtnInPlayList: Boolean
)
