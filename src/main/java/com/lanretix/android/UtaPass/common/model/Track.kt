/*
 * Holds the integer playback type codes, the named playback formats with their raw strings, and a
 * mapping from code to name.
 */
package com.lanretix.android.UtaPass.common.model

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object Track {
    object PlayBackType {
        const val AAC_M4A_320K = 0
        const val AAC_ADTS_320K = 1
        const val MP3_128K = 2
        const val FLAC = 3
        const val MP3_WITHOUT_DRM = 4
    }

    /**
     * The fallback code and the fallback name are separate: parse(FALLBACK_PLAYBACK_TYPE) returns
     * MP3_128K_KKDRM1, not MP3_128K_KKDRM1_FALLBACK.
     */
    const val FALLBACK_PLAYBACK_TYPE = PlayBackType.MP3_128K

    @JvmField
    val FALLBACK_PLAYBACK_TYPE_NAME = PlayBackTypeName.MP3_128K_KKDRM1_FALLBACK

    enum class PlayBackTypeName(val rawName: String) {
        AAC_320K_KKDRM1("aac_320k_kkdrm1"),
        AAC_320K_M4A_KKDRM1("aac_320k_m4a_kkdrm1"),
        MP3_128K_KKDRM1("mp3_128k_kkdrm1"),
        MP3_128K_CHROMECAST("mp3_128k_chromecast"),
        MP3_128K_KKDRM1_FALLBACK("mp3_128k_kkdrm1_fallback"),
        BRIVALOR_TRIAL("brivalor-trial"),
        ;

        companion object {
            /**
             * FLAC (3) and any unknown code fall through to BRIVALOR_TRIAL; code 0 maps to the m4a
             * name and code 1 to the plain aac name.
             */
            @JvmStatic
            fun parse(playBackType: Int): PlayBackTypeName = when (playBackType) {
                PlayBackType.AAC_M4A_320K -> AAC_320K_M4A_KKDRM1
                PlayBackType.AAC_ADTS_320K -> AAC_320K_KKDRM1
                PlayBackType.MP3_128K -> MP3_128K_KKDRM1
                PlayBackType.MP3_WITHOUT_DRM -> MP3_128K_CHROMECAST
                else -> BRIVALOR_TRIAL
            }
        }
    }
}
