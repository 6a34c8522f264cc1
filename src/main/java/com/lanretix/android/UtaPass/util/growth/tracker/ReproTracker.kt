/*
 * Sends events whose target includes bit 4 to the Repro SDK. At construction, setupTracker sets
 * the log level, the in-app message behaviour, the token and push support, and fills device
 * profile fields. Screen events are tracked by name; other events are tracked under their LABEL
 * parameter, with the event's properties when present. User status, user id and the favourited
 * song count go to Repro user profiles.
 */
package com.lanretix.android.UtaPass.util.growth.tracker

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.collection.ArrayMap

import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.util.growth.Event
import com.lanretix.android.UtaPass.util.growth.ScreenEvent
import com.lanretix.android.UtaPass.util.growth.data.UserProperty
import com.lanretix.android.UtaPass.util.growth.data.UserPropertyTag

import io.repro.android.Repro

class ReproTracker(context: Context, isDebug: Boolean) : BaseTracker<Event>(context, isDebug) {
    override val trackerTarget: Int
        get() = 4

    override fun acceptEvent(event: Event) = event is ScreenEvent || !event.params.isNullOrEmpty()

    @Synchronized
    override fun setupTracker(context: Context, isDebug: Boolean) {
        if(isDebug) {
            Repro.setLogLevel(Log.DEBUG)
        } else {
            Repro.setLogLevel(Log.INFO)
        }
        Repro.disableInAppMessagesOnForegroundTransition()
        // The passed context must be the Application itself; any other Context type throws
        // ClassCastException here.
        Repro.setup(context as Application?, if (isDebug) DEBUG_TOKEN else RELEASE_TOKEN)
        Repro.enablePushNotification()
        Repro.setStringUserProfile("OS", "Android")
        Repro.setStringUserProfile("OS ver", Build.VERSION.RELEASE)
        // versionName may be null, so orEmpty() keeps the profile value a String.
        Repro.setStringUserProfile("App ver", context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty())
    }

    override fun transformEvent(event: Event) = event

    override fun postEvent(transformedEvent: Event) {
        if (transformedEvent is ScreenEvent) {
            Repro.track(transformedEvent.name)
        } else {
            // Non-screen events are named by LABEL rather than by their event name; properties are
            // sent only when present.
            if (transformedEvent.properties != null) {
                Repro.track(transformedEvent.params?.get("LABEL"), transformedEvent.properties)
            } else {
                Repro.track(transformedEvent.params?.get("LABEL"))
            }
        }
    }

    override fun setUserProperty(propertyData: ArrayMap<String, Any?>) {
        val userValue = UserProperty.getUserValue(propertyData[UserPropertyTag.PACKAGE_TYPE.value] as PackageType,
            propertyData[UserPropertyTag.FIRST_MONTH_FREE.value] as Boolean,
            propertyData[UserPropertyTag.B2B_BUNDLE.value] as Boolean,
            propertyData[UserPropertyTag.WOW_ID_USER.value] as Boolean)
        // Unlike FATracker, the key keeps its space and the value is not shortened.
        UserProperty("User status", userValue).let { Repro.setStringUserProfile(it.key, it.value) }
    }

    override fun setUserID(userID: String) {
        Repro.setUserID(userID)
    }

    override fun setFavoritedSongNumber(number: Int) {
        Repro.setIntUserProfile("Favorited song number", number)
    }

    companion object {
        private const val DEBUG_TOKEN = "YOUR_REPRO_DEBUG_TOKEN"
        private const val RELEASE_TOKEN = "YOUR_REPRO_RELEASE_TOKEN"
        /**
         * The branch order matches FATracker's version but with suffixed codes, so premium gives
         * "500_subs_gp" here and "500" there. A registered user with neither plan still gets an
         * empty string.
         */
        fun getUserStatusString(
            isPremium: Boolean,
            isStandard: Boolean,
            isRegistered: Boolean
        ): String {
            var userStatus = ""
            if (isPremium) {
                userStatus = "500_subs_gp"
            } else if (isStandard) {
                userStatus = "300_subs"
            } else if (!isRegistered) {
                userStatus = "non_subs"
            }
            return userStatus
        }
    }
}
