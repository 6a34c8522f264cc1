/*
 * Base class for analytics trackers. trackEvent keeps an event only if its target bit mask covers
 * this tracker and acceptEvent agrees, then converts it with transformEvent and sends the result
 * through postEvent.
 */
package com.lanretix.android.UtaPass.util.growth.tracker

import android.content.Context

import androidx.collection.ArrayMap

import com.lanretix.android.UtaPass.util.growth.Event

import org.json.JSONException

abstract class BaseTracker<E>(context: Context, isDebug: Boolean) {
    /**
     * This runs before any subclass property initializer, so setupTracker sees the subclass's
     * fields still unset.
     */
    init {
        setupTracker(context, isDebug)
    }

    abstract val trackerTarget: Int
    abstract fun acceptEvent(event: Event): Boolean
    abstract fun setupTracker(context: Context, isDebug: Boolean)
    abstract fun transformEvent(event: Event): E
    abstract fun postEvent(transformedEvent: E)
    @Throws(JSONException::class)
    abstract fun setUserProperty(propertyData: ArrayMap<String, Any?>)
    abstract fun setUserID(userID: String)
    abstract fun setFavoritedSongNumber(number: Int)

    private fun isOwnEvent(target: Int): Boolean {
        // Every bit of trackerTarget must be set in target; for example, target 12 matches
        // trackers 8 and 4, while target 4 misses tracker 8.
        return (target and trackerTarget) == trackerTarget
    }

    fun trackEvent(event: Event) {
        if (isOwnEvent(event.target) && acceptEvent(event)) {
            postEvent(transformEvent(event))
        }
    }
}
