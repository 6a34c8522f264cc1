/*
 * Sends app events and user properties to Firebase Analytics. An accepted event reaches send,
 * where a BypassEvent is logged under its own name with no parameters. Any other event has its
 * LABEL property rewritten by buildLabel and is logged under that name, with a Category parameter
 * from buildParams. Every Firebase call goes through the nullable analytics field, so nothing is
 * sent until init has set it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.common.util.KKDebug

class FirebaseTracker(context: Context, enabled: Boolean) :
    FilteredEventHandler<PreferenceSong>(
        context,
        enabled
    ) {
    override fun send(transformedEvent: PreferenceSong) {
        if (transformedEvent is BypassEvent) {
            analytics?.logEvent(transformedEvent.name, null)
        } else {
            // This overwrites LABEL in the event's own properties map, so the converted name stays
            // on the event and is read back on the next line.
            transformedEvent.properties?.put("LABEL", buildLabel(transformedEvent))
            val label = transformedEvent.properties?.get("LABEL")
            if (label != null) {
                logEvent(label, buildParams(transformedEvent))
            }
        }
    }

    override val eventMask: Int
        get() = 8

    private var analytics: FirebaseAnalytics? = null
    override fun init(context: Context, enabled: Boolean) {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    override fun convert(event: PreferenceSong): PreferenceSong {
        return event
    }

    override fun accepts(event: PreferenceSong): Boolean {
        // A non-bypass event is accepted only with a non-empty properties map; an empty or null
        // map drops it.
        return event is BypassEvent || !event.properties.isNullOrEmpty()
    }

    protected override fun onMessage(userID: String) {
        analytics?.setUserId(userID)
    }

    protected override fun onErrorCode(code: Int) {
    }

    protected override fun fillJson(propertyData: MapCache<String, Any>) {
        // Each of these entries must be present with the cast type; a missing or mismatched entry
        // makes the cast throw.
        val userStatus: String = SubscriptionStatus.userStatus(
            propertyData[GTMEvent.PACKAGE_TYPE.key] as PackageType,
            propertyData[GTMEvent.FIRST_MONTH_FREE.key] as Boolean,
            propertyData[GTMEvent.B2B_BUNDLE.key] as Boolean,
            propertyData[GTMEvent.WOW_ID_USER.key] as Boolean,
            propertyData[GTMEvent.IS_IAB.key] as Boolean
        )
        val subscriptionStatus =
            SubscriptionStatus("User status", userStatus)
        // This gives the key "User_status". Values over 36 characters are cut to their first 35,
        // so a 40-character status keeps 35 and a 36-character one is kept whole.
        val key = subscriptionStatus.key.replace(" ", "_")
        val value =
            (if (subscriptionStatus.value.length > 36) subscriptionStatus.value.substring(
                0,
                35
            ) else subscriptionStatus.value)
        analytics?.setUserProperty(key, value)
        analytics?.setUserProperty(
            "Onboarding_status",
            propertyData[GTMEvent.ONBOARDING_STATUS.key] as String
        )
        analytics?.setUserProperty(
            "Encrypted_msno", propertyData[GTMEvent.ENCRYPTED_MSNO.key] as String
        )
    }

    private fun buildParams(xw: PreferenceSong): Bundle {
        val params = Bundle()
        // CATEGORY may be absent, and then the parameter holds null.
        params.putString("Category", xw.properties!!["CATEGORY"])
        return params
    }

    protected fun logEvent(name: String?, params: Bundle?) {
        analytics?.logEvent(name, params)
        KKDebug.d("FATracker", "logEvent: $name($params)")
    }

    // Turns a label like "a/b_x/c_d" into an event name like "a_b_cd"
    private fun buildLabel(xw: PreferenceSong): String? {
        // Only the first three segments are used, so "x/y/z/w" becomes "x_y_z". The third segment
        // becomes "songinfo" if it contains search_song_info in any case, and stays "myuta_reg" if
        // it contains that text.
        val labelString = xw.properties?.get("LABEL")
        if (labelString != null) {
            val labels: List<String> = labelString.split("/")
            if (labels.size > 2) {
                val cat1 = if ((labels[1].isNotEmpty()
                            && labels[1].contains("_"))
                ) labels[1].substring(0, labels[1].indexOf("_")) else labels[1]
                var cat2: String?
                if (labels[2].isNotEmpty()
                    && labels[2].contains("search_song_info", true)
                ) cat2 = "songinfo"
                else if (labels[2].isNotEmpty()
                    && labels[2].contains("myuta_reg", true)
                ) cat2 = "myuta_reg"
                else cat2 = labels[2].replace("_", "")
                return labels[0] + "_" + cat1 + "_" + cat2
            }
        }
        // With fewer than three segments, the slashes become underscores, so "a/b" becomes "a_b".
        // With no label at all, the result is null.
        val fallbackLabel = xw.properties?.get("LABEL")
        if (fallbackLabel != null) return fallbackLabel.replace("/", "_")
        return null
    }

    companion object {
        var userStatus: String = ""
        const val RECEIVE_SUCCESS_PATH: String = "receive/success"
        const val UNSUBSCRIPTION_SUCCESS_PATH: String = "au/unsubscription/result/success"
        const val TOPUP_SUCCESS_PATH: String = "topup/success"

        /**
         * The checks run in order, so (false, true, true) gives "300". With neither code set,
         * caseNon true gives an empty string and false gives "non".
         */
        fun toStatusCode(case500: Boolean, case300: Boolean, caseNon: Boolean): String {
            if (case500) return "500"
            if (case300) return "300"
            return if (caseNon) "" else "non"
        }
    }
}
