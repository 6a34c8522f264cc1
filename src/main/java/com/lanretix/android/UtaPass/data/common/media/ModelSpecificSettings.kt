/*
 * Answers device-specific playback questions by comparing Build.MANUFACTURER and Build.MODEL with
 * fixed private lists. It decides whether to use Sharp offload mode, whether to drop the equalizer
 * for a FLAC track, and whether to offer an equalizer at all. Each check stops at its first match.
 */
package com.lanretix.android.UtaPass.data.common.media

import android.os.Build

import androidx.core.util.Pair

import com.lanretix.android.UtaPass.data.model.TrackInfo

object ModelSpecificSettings {
    private val SHARP_MODELS_USING_OFFLOAD_MODE =
        arrayOf("SHV31", "SHV32", "SHV33", "SHV34");
    private const val SHARP_MANUFACTURER_NAME = "SHARP"
    @JvmStatic
    fun shouldUseSharpOffloadMode(): Boolean {
        // The manufacturer must equal "SHARP" exactly, case included, before any model is
        // compared.
        if (Build.MANUFACTURER != SHARP_MANUFACTURER_NAME) {
            return false
        }
        for (model in SHARP_MODELS_USING_OFFLOAD_MODE) {
            if (Build.MODEL == model) {
                return true
            }
        }
        return false
    }

    private val DEVICE_CANNOT_PLAY_FLAC_WITH_EQ: Array<Pair<String, String>> =
        arrayOf(Pair("samsung", "SCL22"));

    @JvmStatic
    fun shouldDisableEqualizerForTrack(trackInfo: TrackInfo): Boolean {
        // A non-FLAC track returns false on any device, and the device check runs only for FLAC.
        return trackInfo.property.isFlac && cannotPlayFLACWithEqualizer();
    }

    private fun cannotPlayFLACWithEqualizer(): Boolean {
        for (deviceInfo in DEVICE_CANNOT_PLAY_FLAC_WITH_EQ) {
            // Both fields must match one listed pair exactly and case-sensitively.
            if (Build.MANUFACTURER == deviceInfo.first &&
                Build.MODEL == deviceInfo.second
            ) {
                return true;
            }
        }
        return false;
    }

    private val MANUFACTURERS_SHOULD_NOT_USE_EQUALIZER = arrayOf( "htc");

    @JvmStatic
    fun shouldProvideEqualizer(): Boolean {
        for (manufacturer in MANUFACTURERS_SHOULD_NOT_USE_EQUALIZER) {
            // This is a lowercase substring test, so any manufacturer name containing "htc", in
            // any case, hides the equalizer.
            if (Build.MANUFACTURER.lowercase().contains(manufacturer)) {
                return false;
            }
        }
        return true;
    }
}
