/*
 * Sends app events and screen views to Google Analytics. acceptEvent filters events,
 * transformEvent passes them on unchanged, and postEvent sends screen events as screen views and
 * everything else as event hits. setupTracker must create the tracker, and setUserProperty must
 * store a user status, before anything is sent. Until then each send is dropped. Every hit carries
 * encryptUUID as "&uid" and as custom dimension 76, plus the user status as dimension 1.
 */
package com.lanretix.android.UtaPass.util.growth.tracker

import android.content.Context
import androidx.collection.ArrayMap
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.util.growth.Event
import com.lanretix.android.UtaPass.util.growth.ScreenEvent
import com.lanretix.android.UtaPass.util.growth.data.UserProperty
import com.lanretix.android.UtaPass.util.growth.data.UserPropertyTag

class GATracker(context: Context, isDebug: Boolean) : BaseTracker<Event>(context, isDebug) {

    companion object {
        private const val RELEASE_TOKEN = "YOUR_GA_RELEASE_TRACKING_ID"
        private const val DEBUG_TOKEN = "YOUR_GA_DEBUG_TRACKING_ID"
    }

    /**
     * Stays null until setupTracker runs, and each tracker call is skipped while it is null.
     */
    private var tracker: Tracker? = null
    private var userProperty: UserProperty? = null
    /**
     * Set from outside and read again on every send, so a change applies to later hits only.
     */
    var encryptUUID = ""
    /**
     * When true, every hit also gets custom dimension 3 set to "IMP".
     */
    var isFromLISMO = false

    /**
     * Screen events always pass. Other events need a non-null, non-empty params map, so an event
     * with an empty map is rejected.
     */
    override fun acceptEvent(event: Event): Boolean {
        val params = event.params
        return event is ScreenEvent || !(params == null || params.isEmpty())
    }

    override fun transformEvent(event: Event): Event {
        return event
    }

    override fun postEvent(transformedEvent: Event) {
        if (transformedEvent is ScreenEvent) {
            sendScreen(transformedEvent.name)
        } else {
            sendEvent(transformedEvent)
        }
    }

    override val trackerTarget: Int get() {
        return 1
    }

    /**
     * Synchronized, so concurrent calls create only one tracker. Later calls, even with a
     * different isDebug, keep the first tracker.
     */
    @Synchronized
    override fun setupTracker(context: Context, isDebug: Boolean) {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(context).newTracker(
                if (isDebug) DEBUG_TOKEN else RELEASE_TOKEN
            )
            tracker?.enableAdvertisingIdCollection(true)
        }
    }

    /**
     * All four tags must be present with these exact types, or the casts throw.
     */
    override fun setUserProperty(propertyData: ArrayMap<String, Any?>) {
        userProperty = UserProperty(
            key = "User status",
            value = UserProperty.getUserValue(
                packageType = propertyData[UserPropertyTag.PACKAGE_TYPE.value] as PackageType,
                isFreeTrial = propertyData[UserPropertyTag.FIRST_MONTH_FREE.value] as Boolean,
                isB2BPlanBundle = propertyData[UserPropertyTag.B2B_BUNDLE.value] as Boolean,
                isWowLoginCase = propertyData[UserPropertyTag.WOW_ID_USER.value] as Boolean
            )
        )
    }

    override fun setUserID(userID: String) {}

    override fun setFavoritedSongNumber(number: Int) {}

    /**
     * Events are dropped silently until setUserProperty has run.
     */
    private fun sendEvent(event: Event) {
        if (userProperty == null) {
            return
        }

        tracker?.set("&uid", encryptUUID)
        tracker?.send(getEventMap(event))
    }

    private fun sendScreen(screenName: String) {
        if (userProperty == null) {
            return
        }

        tracker?.set("&uid", encryptUUID)
        tracker?.setScreenName(screenName)
        tracker?.send(getScreenMap())
    }

    /**
     * Category, action and label come from the params keys "CATEGORY", "ACTION" and "LABEL". A
     * missing key gives a null field.
     */
    private fun getEventMap(event: Event): Map<String, String> {
        val eventBuilder = HitBuilders.EventBuilder()
            .setCategory(event.params?.get("CATEGORY") as String?)
            .setAction(event.params?.get("ACTION") as String?)
            .setLabel(event.params?.get("LABEL") as String?)
            .setCustomDimension(76, encryptUUID)
            .setCustomDimension(1, userProperty?.value)

        if (isFromLISMO) {
            eventBuilder.setCustomDimension(3, "IMP")
        }

        return eventBuilder.build()
    }

    /**
     * Only the dimensions are set here, because sendScreen sets the screen name on the tracker
     * just before sending.
     */
    private fun getScreenMap(): Map<String, String> {
        val screenBuilder = HitBuilders.ScreenViewBuilder()
            .setCustomDimension(76, encryptUUID)
            .setCustomDimension(1, userProperty?.value)

        if (isFromLISMO) {
            screenBuilder.setCustomDimension(3, "IMP")
        }

        return screenBuilder.build()
    }
}
