/*
 * Holds the mark appended to the Disney Pass app's drawer notification line.
 */
package com.lanretix.android.UtaPass.synapse.viewholder

const val DISNEY_PASS_MARK = "©Disney"
