/*
 * Bounds and labels the view holder uses to clamp the counts it shows.
 */
@file:JvmName("MusicStoreItemViewHolderKt")

package com.lanretix.android.UtaPass.synapse.viewholder

const val MAX_VALUE = 9999
const val MIN_VALUE = 0
const val MAX_VALUE_LABEL = "9999+"
const val NO_VALUE_LABEL = "--"
