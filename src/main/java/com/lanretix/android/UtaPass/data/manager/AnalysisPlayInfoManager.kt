/*
 * Builds up one mutable AnalysisPlayInfo for the current playback, which callers read through
 * analysisPlayInfo. Two maps keyed by module string hold category module ids and one-based module
 * orders. setModule reads moduleOrderMap at the moment it runs, so an order must be put before
 * setModule for it to be recorded. setTrackInfo fills the song fields according to the kind of
 * track, and the other setters each overwrite one or two fields. No method here clears the record
 * between tracks, so any field that is not written again keeps its earlier value.
 */
package com.lanretix.android.UtaPass.data.manager

import androidx.collection.ArrayMap

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.model.AnalysisPlayInfo
import com.lanretix.android.UtaPass.data.model.LocalAudio
import com.lanretix.android.UtaPass.data.model.LocalVideo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoModule
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoSongType
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.preference.SystemPreference

import javax.inject.Inject

class AnalysisPlayInfoManager @Inject constructor(private val systemPreference: SystemPreference) {

    private val TAG = AnalysisPlayInfoManager::class.java.simpleName

    private val categoryModuleIdMap = ArrayMap<String, Int>()
    private val moduleOrderMap = ArrayMap<String, Int>()
    var isStartPlaylist = false

    val analysisPlayInfo = AnalysisPlayInfo()

    /**
     * Looks up the module currently set on analysisPlayInfo and returns "0" when it has no entry;
     * for example, after putModuleOrder("x", 2) and setModule("x"), the result is "3".
     */
    private val moduleOrder: String
        get() {
            return if (moduleOrderMap.containsKey(analysisPlayInfo.module)) {
                moduleOrderMap[analysisPlayInfo.module].toString()
            } else {
                "0"
            }
        }

    /**
     * Track names are exposed only when the track is local and the local song recommendation
     * preference is on; setTrackInfo uses this to decide whether to copy names or blank them.
     */
    private fun shouldRecordLocalRec(trackProperty: TrackProperty): Boolean {
        return trackProperty.isLocal() && systemPreference.getLocalSongRecommend()
    }

    /**
     * Returns "0" for any key not stored, including null; stored keys have the form
     * ENTRANCE_CATEGORY value + "_" + categoryName, as written by putCategoryModuleId.
     */
    fun getCategoryModuleId(module: String?): String {
        return if (categoryModuleIdMap.containsKey(module)) {
            categoryModuleIdMap[module].toString()
        } else {
            "0"
        }
    }

    fun putCategoryModuleId(categoryName: String, moduleId: Int) {
        categoryModuleIdMap[AnalysisPlayInfoModule.ENTRANCE_CATEGORY.value + "_" + categoryName] = moduleId
    }

    fun putCategoryModuleOrder(categoryName: String, moduleOrder: Int) {
        // Orders are stored one-based, so category position 0 is saved as 1, and the "0" fallback
        // in moduleOrder stays distinct from the first position.
        moduleOrderMap[AnalysisPlayInfoModule.ENTRANCE_CATEGORY.value + "_" + categoryName] = moduleOrder + 1
    }

    fun putModuleOrder(key: String, moduleOrder: Int) {
        moduleOrderMap[key] = moduleOrder + 1
    }

    fun resetCategoryModuleIdMap() {
        categoryModuleIdMap.clear()
    }

    fun resetModuleOrderMap() {
        moduleOrderMap.clear()
    }

    fun setModule(module: String) {
        analysisPlayInfo.module = module
        // The order is copied here once, so a later putModuleOrder for the same module has no
        // effect until setModule is called again.
        analysisPlayInfo.moduleOrder = moduleOrder

        KKDebug.i(TAG, "Module is $module")
    }

    fun setModuleInfo(moduleInfo: String) {
        analysisPlayInfo.moduleInfo = moduleInfo

        KKDebug.i(TAG, "ModuleInfo is $moduleInfo")
    }

    fun setModuleInfo2(moduleInfo2: String) {
        analysisPlayInfo.moduleInfo2 = moduleInfo2

        KKDebug.i(TAG, "ModuleInfo2 is $moduleInfo2")
    }

    fun setPlayedAt(playedAt: String) {
        analysisPlayInfo.playedAt = playedAt
    }

    fun setPlaylistPlayedAt(playlistPlayedAt: String) {
        analysisPlayInfo.playlistPlayedAt = playlistPlayedAt
    }

    fun setSourceInfo(sourceType: String, sourceId: String) {
        analysisPlayInfo.sourceType = sourceType
        analysisPlayInfo.sourceId = sourceId
    }

    fun setTrackInfo(trackInfo: TrackInfo, isNormalUser: Boolean) {
        // This when has no else branch, so a TrackInfo that is neither StreamAudio, LocalAudio nor
        // LocalVideo keeps the previous song id, type, length and payload, while the name block
        // below still runs.
        when (trackInfo) {
            is StreamAudio -> {
                analysisPlayInfo.songId = trackInfo.property.encryptedSongId

                // When isNormalUser is false, the type is always THIRTY_SECOND, whatever the
                // registration state is.
                if (isNormalUser) {
                    analysisPlayInfo.songType = if (trackInfo.isMyUtaRegistered) {
                        AnalysisPlayInfoSongType.PREMIUM.value
                    } else {
                        AnalysisPlayInfoSongType.STREAM.value
                    }
                } else {
                    analysisPlayInfo.songType = AnalysisPlayInfoSongType.THIRTY_SECOND.value
                }

                analysisPlayInfo.payload = trackInfo.payload
                analysisPlayInfo.songLength = trackInfo.duration.toString()
            }

            is LocalAudio, is LocalVideo -> {
                // Local tracks get the fixed id "0", and payload is not written for them, so it
                // keeps whatever value was there before.
                analysisPlayInfo.songId = "0"

                analysisPlayInfo.songType = if (trackInfo.property.isMyUta()) {
                    AnalysisPlayInfoSongType.PREMIUM.value
                } else {
                    AnalysisPlayInfoSongType.LOCAL.value
                }

                analysisPlayInfo.songLength = trackInfo.duration.toString()
            }
        }

        // Album and artist flagged unknown are also written as ANALYSIS_EMPTY, not their names.
        if (shouldRecordLocalRec(trackInfo.property)) {
            analysisPlayInfo.songName = trackInfo.trackName
            analysisPlayInfo.albumName = if (trackInfo.album.isUnknown) {
                ANALYSIS_EMPTY
            } else {
                trackInfo.album.name
            }
            analysisPlayInfo.artistName = if (trackInfo.artist.isUnknown) {
                ANALYSIS_EMPTY
            } else {
                trackInfo.artist.name
            }
        } else {
            analysisPlayInfo.songName = ANALYSIS_EMPTY
            analysisPlayInfo.albumName = ANALYSIS_EMPTY
            analysisPlayInfo.artistName = ANALYSIS_EMPTY
        }
    }

    fun setTrackPlayedTime(playedTime: String) {
        analysisPlayInfo.playedTime = playedTime
    }

    companion object {
        const val ANALYSIS_EMPTY = ""
        const val ANALYSIS_DEFAULT = "na"
    }
}
