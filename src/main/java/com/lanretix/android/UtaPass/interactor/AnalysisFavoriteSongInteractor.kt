/*
 * Records favorite-song actions for analysis, tagged with the part of the app they came from.
 * Play-info events set the shared module and moduleInfo state. Each favorite-song event then
 * becomes an AnalysisFavoriteSongInfo, whose type, id, names and payload are derived from the
 * track, and that info is handed to the repository. A favorite event is dropped if no module has
 * been set or the module is an empty string, so a module event must arrive first.
 */
package com.lanretix.android.UtaPass.interactor

import com.lanretix.android.UtaPass.data.manager.AnalysisPlayInfoManager
import com.lanretix.android.UtaPass.data.manager.event.AnalysisFavoriteSongEvent
import com.lanretix.android.UtaPass.data.manager.event.AnalysisPlayInfoEvent
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongAction
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongInfo
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongType
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import de.greenrobot.event.EventBus

import javax.inject.Inject

class AnalysisFavoriteSongInteractor @Inject constructor(
        eventBus: EventBus, useCaseExecutor: UseCaseExecutor,
        private val analysisFavoriteSongRepository: AnalysisFavoriteSongRepository,
        private val mediaRepository: MediaRepository,
        private val analysisPlayInfoManager: AnalysisPlayInfoManager
) : Interactor(eventBus, useCaseExecutor) {

    /**
     * Stays null until a "set_module" or "set_category_module" event arrives, and while null it
     * blocks every favorite event.
     */
    private var module: String? = null
    /**
     * Starts as "0" and only changes on "set_module_info" or "set_category_module", so a plain
     * "set_module" keeps the previous moduleInfo.
     */
    private var moduleInfo = "0"

    private fun addAnalysisFavoriteSong(action: AnalysisFavoriteSongAction, trackInfo: TrackInfo, playlistId: String?) {
        val analysisFavoriteSongType = getAnalysisFavoriteSongType(trackInfo)
        val songInfo = AnalysisFavoriteSongInfo(action.value, analysisFavoriteSongType.value, getSongId(trackInfo), getSongName(analysisFavoriteSongType, trackInfo),
                getArtistName(analysisFavoriteSongType, trackInfo), getAlbumName(analysisFavoriteSongType, trackInfo), module, moduleInfo, playlistId, getPayload(trackInfo))

        analysisFavoriteSongRepository.addAnalysisFavoriteSongInfo(songInfo)
    }

    private fun getSongId(trackInfo: TrackInfo): String {
        return when {
            // The stream check runs first, so a track flagged as both stream and Lismo uses the
            // encrypted id, and a track that is neither gets "".
            trackInfo.property.isStream -> trackInfo.property.encryptedSongId
            // The result is cast to String, so the "mmid" extra metadata must exist as a String
            // for Lismo tracks.
            trackInfo.property.isLismo -> mediaRepository.getExtraMetadata(trackInfo.property.id, "mmid") as String
            else -> ""
        }
    }

    private fun getAnalysisFavoriteSongType(trackInfo: TrackInfo): AnalysisFavoriteSongType {
        return when {
            // Stream tracks must be StreamAudio instances, or this cast throws.
            trackInfo.property.isStream -> if ((trackInfo as StreamAudio).isMyUtaRegistered) {
                AnalysisFavoriteSongType.STREAM_MY_UTA
            } else {
                AnalysisFavoriteSongType.STREAM
            }
            // The checks run in order. A non-stream KDR track that is also flagged MyUta therefore
            // comes out as LOCAL_MUSIC_STORE, not LOCAL_MY_UTA.
            trackInfo.property.isLismo || trackInfo.property.isKDR -> AnalysisFavoriteSongType.LOCAL_MUSIC_STORE
            else -> if (trackInfo.property.isMyUta) {
                AnalysisFavoriteSongType.LOCAL_MY_UTA
            } else {
                AnalysisFavoriteSongType.LOCAL_IMPORTED_SONG
            }
        }
    }

    private fun getCategoryModule(folderTitle: String): String {
        // For example, the folder title "Rock" gives "entranceCategory_Rock".
        return "entranceCategory_$folderTitle"
    }

    private fun getSongName(songType: AnalysisFavoriteSongType, trackInfo: TrackInfo): String {
        // Only imported local songs send their track, artist and album names; all other types send
        // "".
        return if (songType == AnalysisFavoriteSongType.LOCAL_IMPORTED_SONG) {
            trackInfo.trackName
        } else {
            ""
        }
    }

    private fun getArtistName(songType: AnalysisFavoriteSongType, trackInfo: TrackInfo): String {
        return if (songType == AnalysisFavoriteSongType.LOCAL_IMPORTED_SONG) {
            trackInfo.artist.name
        } else {
            ""
        }
    }

    private fun getAlbumName(songType: AnalysisFavoriteSongType, trackInfo: TrackInfo): String {
        return if (songType == AnalysisFavoriteSongType.LOCAL_IMPORTED_SONG) {
            trackInfo.album.name
        } else {
            ""
        }
    }

    private fun getPayload(trackInfo: TrackInfo): String? {
        // A payload is sent only for stream tracks while module is exactly "youMayAlsoLike" or
        // "dailyMix". In every other case it is null.
        return if (trackInfo.property.isStream && (module == "youMayAlsoLike" || module == "dailyMix")) {
            (trackInfo as StreamAudio).payload
        } else {
            null
        }
    }

    fun onEvent(event: AnalysisPlayInfoEvent) {
        // The data[0] value must be a String. Any action other than these three is ignored.
        when (event.action) {
            "set_module" -> {
                module = event.data[0] as String
            }
            "set_category_module" -> {
                module = getCategoryModule(event.data[0] as String)
                // The id lookup uses the category module built on the line above, so that
                // assignment must come first.
                moduleInfo = analysisPlayInfoManager.getCategoryModuleId(module)
            }
            "set_module_info" -> {
                moduleInfo = event.data[0] as String
            }
        }
    }

    fun onEvent(event: AnalysisFavoriteSongEvent) {
        // A null or "" module means nothing is recorded.
        if (module.isNullOrEmpty()) {
            return
        }

        addAnalysisFavoriteSong(event.action, event.trackInfo, event.playlistId)
    }


}
