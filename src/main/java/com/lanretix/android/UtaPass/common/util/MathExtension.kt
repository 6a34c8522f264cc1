/*
 * Vararg min and max for each numeric primitive type, built on Kotlin's array min and max. An
 * empty argument array throws NoSuchElementException.
 */
package com.lanretix.android.UtaPass.common.util

object MathExtension {
    fun max(vararg longs: Long): Long = longs.max()

    fun min(vararg longs: Long): Long = longs.min()

    fun max(vararg ints: Int): Int = ints.max()

    fun min(vararg ints: Int): Int = ints.min()

    fun max(vararg floats: Float): Float = floats.max()

    fun min(vararg floats: Float): Float = floats.min()

    fun max(vararg doubles: Double): Double = doubles.max()

    fun min(vararg doubles: Double): Double = doubles.min()
}
