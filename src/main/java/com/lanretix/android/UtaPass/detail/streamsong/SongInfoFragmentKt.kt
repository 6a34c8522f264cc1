/*
 * Defines a file-private title marquee delay of 2000 milliseconds.
 */
package com.lanretix.android.UtaPass.detail.streamsong

private const val TITLE_MARQUEE_DELAY_MILLIS = 2 * 1000
