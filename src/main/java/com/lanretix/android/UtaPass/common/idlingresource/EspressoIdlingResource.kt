/*
 * Wraps a named Espresso CountingIdlingResource; each increment marks work as busy and must be
 * matched by one decrement to return to idle.
 */
package com.lanretix.android.UtaPass.common.idlingresource

import androidx.test.espresso.idling.CountingIdlingResource
import kotlin.jvm.JvmField

class EspressoIdlingResource(resourceName: String) {

    @JvmField
    val idlingResource = CountingIdlingResource(resourceName)

    fun increment() {
        idlingResource.increment()
    }

    fun decrement() {
        idlingResource.decrement()
    }
}
