/*
 * Singleton that forwards analytics calls to a list of trackers: ReproTracker, FATracker and
 * AmplitudeTracker. The list stays empty until init runs, so calls made before init reach no
 * tracker. Calling init again adds a second copy of each tracker. User id, user properties and
 * events go to every tracker, while a few calls check the tracker's type and reach only one
 * tracker.
 */
package com.lanretix.android.UtaPass.util.growth

import android.content.Context

import androidx.collection.ArrayMap

import com.lanretix.android.UtaPass.data.preference.PlayerPreference
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.util.growth.tracker.AmplitudeTracker
import com.lanretix.android.UtaPass.util.growth.tracker.BaseTracker
import com.lanretix.android.UtaPass.util.growth.tracker.FATracker
import com.lanretix.android.UtaPass.util.growth.tracker.ReproTracker

import org.json.JSONException

class Analytics {

    /**
     * Filled only by init, and its order decides the order in which trackers receive each call.
     */
    private val trackers = arrayListOf<BaseTracker<*>>()

    /**
     * Only AmplitudeTracker instances receive this call.
     */
    fun clearUserProperties(isPremiumUser: Boolean) {
        trackers.forEach {
            if (it is AmplitudeTracker) {
                it.clearUserProperties(isPremiumUser)
            }
        }
    }

    fun init(
        context: Context ,
        isDebug: Boolean ,
        systemPref: SystemPreference ,
        playerPref: PlayerPreference
    ) {
        trackers.add(ReproTracker(context , isDebug))
        trackers.add(FATracker(context , isDebug))
        trackers.add(AmplitudeTracker(context , isDebug , systemPref , playerPref))
    }

    /**
     * Only ReproTracker instances receive this call.
     */
    fun setFavoritedSongNumber(value: Int) {
        trackers.forEach {
            if (it is ReproTracker) {
                it.setFavoritedSongNumber(value)
            }
        }
    }

    fun setUserID(userID: String) {
        trackers.forEach {
            it.setUserID(userID)
        }
    }

    /**
     * If one tracker throws a JSONException, the loop stops and the trackers after it never
     * receive the properties.
     */
    @Throws(JSONException::class)
    fun setUserProperty(propertyData: ArrayMap<String , Any?>) {
        trackers.forEach {
            it.setUserProperty(propertyData)
        }
    }

    fun trackEvent(event: Event) {
        trackers.forEach {
            it.trackEvent(event)
        }
    }

    companion object {
        /**
         * Created once when the class loads, and getInstance always returns this same instance.
         */
        private val analytics = Analytics()

        @JvmStatic
        fun getInstance(): Analytics {
            return analytics
        }
    }
}
