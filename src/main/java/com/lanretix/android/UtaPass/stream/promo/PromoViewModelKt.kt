/*
 * Derives the tags used for promo use case runs; for example, UI becomes "PromoViewModel_UI".
 */
package com.lanretix.android.UtaPass.stream.promo

private val TAG = PromoViewModel::class.java.simpleName
internal val UI = "${TAG}_UI"
