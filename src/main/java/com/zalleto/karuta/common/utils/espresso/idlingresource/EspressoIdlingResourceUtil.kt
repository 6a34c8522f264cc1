/*
 * Holds one shared URI idling resource that Espresso waits on, which callers mark busy before work
 * and release after it.
 */
package com.zalleto.karuta.common.utils.espresso.idlingresource

import androidx.test.espresso.idling.net.UriIdlingResource

object EspressoIdlingResourceUtil {

    private const val WAITING_PERIOD_PER_IDLE = 1000L
    private const val RESOURCE_NAME = "GLOBAL IDLING RESOURCE"

    @JvmField
    val uriIdlingResource = UriIdlingResource(RESOURCE_NAME, WAITING_PERIOD_PER_IDLE)

    fun decrement(uri: String = "") {
        // endLoad is called only while the resource reports busy, so a decrement when it is
        // already idle does nothing.
        if (!uriIdlingResource.isIdleNow) {
            uriIdlingResource.endLoad(uri)
        }
    }

    fun increment(uri: String = "") {
        uriIdlingResource.beginLoad(uri)
    }
}
