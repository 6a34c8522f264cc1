/*
 * Returns whether a track shows a play icon; only stream audio, or local audio files, under
 * MY_UTA_PLUS_PLAN or SMART_PASS can give true, and JvmName lets Java call it as a static of
 * PlaylistBehaviorExt.
 */
@file:JvmName("PlaylistBehaviorExt")

package com.lanretix.android.UtaPass.domain.extensions

import com.lanretix.android.UtaPass.data.model.LocalAudio
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.login.PackageType

/**
 * Is need show play icon for the track
 */
fun isNeedShowPlayIcon(trackInfo: TrackInfo?, packageType: PackageType): Boolean {
    when (trackInfo) {
        is StreamAudio -> {
            // Stream tracks use the flag that matches the plan: isMyUtaRegistered or
            // isSppOnDemand.
            when (packageType) {
                PackageType.MY_UTA_PLUS_PLAN -> {
                    return trackInfo.isMyUtaRegistered
                }
                PackageType.SMART_PASS -> {
                    return trackInfo.isSppOnDemand
                }
                else -> {
                }
            }
        }
        is LocalAudio -> {
            if (trackInfo.property.isLocal && trackInfo.property.isAudio) {
                when (packageType) {
                    PackageType.MY_UTA_PLUS_PLAN,
                    PackageType.SMART_PASS -> {
                        return true
                    }
                    else -> {
                    }
                }
            }
        }
        else -> {
        }
    }
    // Reached for a null track, other plans or other track types.
    return false
}
