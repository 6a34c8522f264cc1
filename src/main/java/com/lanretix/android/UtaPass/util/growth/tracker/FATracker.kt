/*
 * Sends events whose target includes bit 8 to Firebase Analytics. Screen events are logged by name
 * with no parameters. Any other event has its LABEL parameter rewritten by transformEventString
 * and is logged under that name, with CATEGORY carried in a Bundle. setUserProperty derives a user
 * status value and also copies the onboarding status and encrypted id into Firebase user
 * properties.
 */
package com.lanretix.android.UtaPass.util.growth.tracker

import android.content.Context
import android.os.Bundle

import androidx.collection.ArrayMap

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.util.growth.Event
import com.lanretix.android.UtaPass.util.growth.ScreenEvent
import com.lanretix.android.UtaPass.util.growth.data.UserProperty
import com.lanretix.android.UtaPass.util.growth.data.UserPropertyTag

class FATracker(context: Context, isDebug: Boolean) : BaseTracker<Event>(context, isDebug) {

    /**
     * Every use goes through ?., so a call logs nothing while this holds null.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * params!! throws on null params, but acceptEvent only lets null-param events through when
     * they are screen events, and those never take this path. A missing CATEGORY is stored as
     * null.
     */
    private fun getEventMap(event: Event) = Bundle().apply {
        putString("Category", event.params!!["CATEGORY"])
    }

    override val trackerTarget: Int
        get() = 8

    /**
     * Screen events pass even without params; any other event needs at least one param entry.
     */
    override fun acceptEvent(event: Event) = event is ScreenEvent || !event.params.isNullOrEmpty()

    override fun setupTracker(context: Context, isDebug: Boolean) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    override fun transformEvent(event: Event) = event

    override fun postEvent(transformedEvent: Event) {
        if(transformedEvent is ScreenEvent) {
            firebaseAnalytics?.logEvent(transformedEvent.name, null)
        } else {
            // The event's own params map is changed in place, so the caller's Event object also
            // ends up holding the rewritten label.
            transformedEvent.apply {
                params?.put("LABEL", transformEventString(this))
            }
            // If there was no LABEL, the rewrite stores null and nothing is logged.
            transformedEvent.params?.get("LABEL")?.let {
                logEvent(it, getEventMap(transformedEvent))
            }
        }
    }

    override fun setUserProperty(propertyData: ArrayMap<String, Any?>) {
        // Each cast throws if its key is absent or holds another type.
        val userValue = UserProperty.getUserValue(propertyData[UserPropertyTag.PACKAGE_TYPE.value] as PackageType,
            propertyData[UserPropertyTag.FIRST_MONTH_FREE.value] as Boolean,
            propertyData[UserPropertyTag.B2B_BUNDLE.value] as Boolean,
            propertyData[UserPropertyTag.WOW_ID_USER.value] as Boolean)
        UserProperty("User status", userValue).let {
            // The space in the key becomes an underscore, giving "User_status".
            var key = it.key.replace(" ", "_")
            var value = it.value
            // A value longer than 36 characters is cut to its first 35, so 40 characters become 35
            // and exactly 36 stays whole.
            if (value.length > 36){
                value = value.substring(0, 35)
            }
            firebaseAnalytics?.setUserProperty(key, value)
        }
        // These String casts throw if the key is missing.
        firebaseAnalytics?.setUserProperty("Onboarding_status", propertyData[UserPropertyTag.ONBOARDING_STATUS.value] as String)
        firebaseAnalytics?.setUserProperty("Encrypted_msno",  propertyData[UserPropertyTag.ENCRYPTED_MSNO.value] as String)
    }

    override fun setUserID(userID: String) {
        firebaseAnalytics?.setUserId(userID)
    }

    override fun setFavoritedSongNumber(number: Int) {
        // Do nothing
    }

    private fun logEvent(eventName: String, bundle: Bundle) {
        firebaseAnalytics?.logEvent(eventName, bundle)
        KKDebug.d("FATracker", "logEvent: $eventName($bundle)")
    }

    companion object {
        var user: String = ""
        /**
         * Premium outranks standard. A registered user with neither plan gets an empty string, as
         * does no other combination.
         */
        fun getUserStatusString(
            isPremium: Boolean,
            isStandard: Boolean,
            isRegistered: Boolean
        ): String {
            var userStatus = ""
            if (isPremium) {
                userStatus = "500"
            } else if (isStandard) {
                userStatus = "300"
            } else if (!isRegistered) {
                userStatus = "non"
            }
            return userStatus
        }

        const val UNSUBSCRIBE_SUCCESSFUL = "au/unsubscription/result/success"
        const val SUBSCRIBE_SUCCESSFUL = "receive/success"
        const val REDEEM_SUCCESSFUL = "topup/success"
    }

    /**
     * For example, "home/top_banner/play_button" gives context "top" (cut at the first underscore)
     * and element "playbutton" (underscores removed), producing "home_top_playbutton". Segments
     * after the third are dropped, and a label with fewer than three segments just has its slashes
     * turned into underscores.
     */
    private fun transformEventString(event: Event): String? {
        val labelSegments: List<String>? = event.params?.get("LABEL")?.split("/")
        if (labelSegments != null && labelSegments.size > 2) {
            var context = labelSegments[1]
            if (context.isNotEmpty()) {
                if (context.contains("_")) {
                    val index = context.indexOf("_")
                    context = context.substring(0, index)
                }
            }
            var element= labelSegments[2]
            if (element.isNotEmpty()) {
                // Elements containing these markers, in any letter case, collapse to fixed names
                // instead of only having their underscores removed.
                if (element.contains("search_song_info", ignoreCase = true)) {
                    element = "songinfo"
                } else if (element.contains("myuta_reg", ignoreCase = true)) {
                    element = "myuta_reg"
                } else {
                    element = element.replace("_", "")
                }
            }
            return labelSegments[0] + "_" + context + "_" + element
        }
        return event.params?.get("LABEL")?.replace("/", "_")
    }
}
