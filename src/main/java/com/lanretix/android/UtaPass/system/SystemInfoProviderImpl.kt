/*
 * Supplies app and device identity strings for SystemInfoProvider, reading Android settings, build
 * fields and a resource flag through the injected Context. The getters share no state and can be
 * called in any order. Text is lowercased with Locale.ROOT, the OS version is padded to three
 * parts, and the language is reduced to one of four codes.
 */
package com.lanretix.android.UtaPass.system

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.os.LocaleListCompat
import com.lanretix.android.UtaPass.R
import com.zalleto.karuta.common.utils.system.SystemInfoProvider
import java.util.Locale
import javax.inject.Inject

class SystemInfoProviderImpl @Inject constructor(
    private val context: Context) : SystemInfoProvider {

    private fun isTablet(): Boolean {
        // Null resources count as a phone.
        return context.resources?.getBoolean(R.bool.isTablet) ?: false
    }

    override fun getAppName(): String {
        return "spm.android"
    }

    override fun getAppVersion(): String {
        return "15.9.9"
    }

    @SuppressLint("HardwareIds")
    override fun getDeviceId(): String {
        var androidID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // Locale.ROOT keeps the casing independent of the user's locale; a null ID collapses to
        // empty, which then becomes "android_emulator".
        androidID = androidID?.lowercase(Locale.ROOT) ?: ""
        if (androidID.isEmpty()) {
            androidID = "android_emulator"
        }
        return androidID
    }

    override fun getDeviceType(): String {
        return if (isTablet()) "android_tablet" else "android_phone"
    }

    override fun getModelName(): String {
        val model = Build.MODEL
        return model.lowercase(Locale.ROOT)
    }

    override fun getOperatingSystemType(): String {
        return "android"
    }

    override fun getOperatingSystemVersion(): String {
        val version: String = Build.VERSION.RELEASE
        // Pads by dot count: "14" gives "14.0.0", "8.1" gives "8.1.0", and "4.4.4" or longer is
        // returned unchanged.
        val dotNums = version.count { it == '.' }
        return when (dotNums) {
            0 -> {
                "$version.0.0"
            }
            1 -> {
                "$version.0"
            }
            else -> {
                version
            }
        }
    }

    override fun getSystemLanguage(): String {
        // Picks the first supported locale from the user's preferred locale list.
        val firstMatch = LocaleListCompat.getDefault().getFirstMatch(arrayOf("zh-TW", "zh-HK", "zh-CN", "en", "ja"))

        if (firstMatch != null) {
            when (firstMatch.language) {
                "zh" -> {
                    // Country CN or script Hans means Simplified Chinese; any other Chinese match,
                    // such as zh-HK or zh-TW, gives "tc".
                    if (firstMatch == Locale.CHINA || firstMatch == Locale.SIMPLIFIED_CHINESE
                        || firstMatch == Locale.PRC || firstMatch.country == "CN"
                        || firstMatch.script == "Hans") {
                        return "sc"
                    }
                    return "tc"
                }

                else -> {
                    // Only an exact ja or ja_JP locale yields "ja"; an "en" match falls through to
                    // "en".
                    if (firstMatch == Locale.JAPAN || firstMatch == Locale.JAPANESE) {
                        return "ja"
                    }
                    return "en"
                }
            }
        }
        return "en"
    }


}
