/*
 * Wraps the Adjust SDK. getConfig builds the configuration, and its listeners copy attribution
 * fields into Repro user profiles and keep the deferred deep link in shared state that getDeepLink
 * hands out once. The other methods forward opened URLs and push tokens to Adjust.
 * handleUriFromAdjust re-reads the current attribution when an opened URI's query mentions the ref
 * tag.
 */
package com.lanretix.android.UtaPass.util.adjust

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.lanretix.android.UtaPass.common.util.KKDebug
import io.repro.android.Repro

object AdjustUtil {

    private val TAG = javaClass.simpleName
    private const val ADJUST_REF_TAG = "adjust_reftag"

    /**
     * Set by the deep link listener and cleared on read by getDeepLink, so each link is returned
     * once; a newer response overwrites an unread one.
     */
    private var deepLink: Uri? = null

    private fun getAppToken(isSandbox: Boolean, isStaging: Boolean): String {
        // Staging builds get the sandbox token even when the environment passed to Adjust is
        // production.
        return if (isSandbox || isStaging) "ADJUST_APP_TOKEN_SANDBOX" else "ADJUST_APP_TOKEN_PRODUCTION"
    }

    private fun getEnvironment(isSandbox: Boolean): String {
        return if (isSandbox) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
    }

    private fun getLogLevel(isSandbox: Boolean): LogLevel {
        return if (isSandbox) LogLevel.VERBOSE else LogLevel.SUPRESS
    }

    @JvmStatic
    fun appWillOpenUrl(intent: Intent?, context: Context) {
        KKDebug.i(TAG, "App will open url: ${intent?.data}")

        Adjust.appWillOpenUrl(intent?.data, context)
    }

    @JvmStatic
    private fun setAttribute(attribution: AdjustAttribution?) {
        attribution?.let {
            it.network?.let { network ->
                KKDebug.i(TAG, "Adjust.network = $network")
                Repro.setStringUserProfile("[Adjust]Network", network)
            }
        }

        attribution?.let {
            it.campaign?.let { campaign ->
                KKDebug.i(TAG, "Adjust.campaign = $campaign")
                Repro.setStringUserProfile("[Adjust]Campaign", campaign)
            }
        }

        attribution?.let {
            it.adgroup?.let { adgroup ->
                KKDebug.i(TAG, "Adjust.adgroup = $adgroup")
                Repro.setStringUserProfile("[Adjust]Adgroup", adgroup)
            }
        }

        // Unlike the three fields above, creative is logged and written even when it or the whole
        // attribution is null.
        val creative: String? = attribution?.creative
        KKDebug.i(TAG, "Adjust.creative = $creative")
        Repro.setStringUserProfile("[Adjust]Creative", creative)
    }

    @JvmStatic
    fun setPushToken(token: String, context: Context) {
        KKDebug.i(TAG, "Push token: $token")
        Adjust.setPushToken(token, context)
    }

    @JvmStatic
    fun getConfig(context: Context, isSandbox: Boolean, isStaging: Boolean): AdjustConfig {
        // The fourth argument allows the SUPRESS log level chosen for non-sandbox builds to take
        // effect.
        return AdjustConfig(context, getAppToken(isSandbox, isStaging), getEnvironment(isSandbox), true).apply {
            setLogLevel(getLogLevel(isSandbox))
            setSendInBackground(true)
            setOnAttributionChangedListener { attribution ->
                KKDebug.i(TAG, "attribution changed: $attribution")
                setAttribute(attribution)
            }
            setOnDeeplinkResponseListener {
                KKDebug.i(TAG, "Deeplink response: $it")
                deepLink = it
                // Returning true lets the SDK go on to open the deferred deep link itself.
                true
            }
        }
    }

    @JvmStatic
    fun getDeepLink(): Uri? {
        KKDebug.i(TAG, "Get link: $deepLink")
        val link = deepLink
        deepLink = null
        return link
    }

    @JvmStatic
    fun handleUriFromAdjust(uri: Uri?) {
        // Matching is case-insensitive anywhere in the query, and a null URI or query does
        // nothing.
        uri?.query?.let { query ->
            if (query.contains(ADJUST_REF_TAG, true)) {
                setAttribute(Adjust.getAttribution())
            }
        }
    }
}
