/*
 * Reports whether the volume holding the app's files directory has at least 20 MiB free, computed
 * as block size times available blocks.
 */
@file:JvmName("SpaceExtension")

package com.lanretix.android.UtaPass.util

import android.content.Context
import android.os.StatFs
import java.math.BigInteger

const val FREE_SPACE_LIMIT: Long = 20 * 1024 * 1024

fun Context.isSpaceEnough(): Boolean {
    val stats = StatFs(filesDir.path)
    val availSpace = BigInteger.valueOf(stats.blockSizeLong).multiply(BigInteger.valueOf(stats.availableBlocksLong)).toLong()
    return availSpace >= FREE_SPACE_LIMIT
}
