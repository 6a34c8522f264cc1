/*
 * Buffers favorite-song analysis records in a local store and sends the whole buffer to the server
 * when report is called. addAnalysisFavoriteSongInfo sorts a track into a song type and fills the
 * ID and name fields by that type. It also tags the record with the module and moduleInfo set
 * earlier through setModule, setModuleInfo or setCategoryModule. report copies the buffer under
 * the object lock and sends it without holding the lock, then clears only what was sent. The
 * generic add, update, remove and get operations throw UnsupportedOperationException.
 */
package com.lanretix.android.UtaPass.data.repository.analysis

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.manager.AnalysisPlayInfoManager
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongAction
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongInfo
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongType
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoModule
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository

class AnalysisFavoriteSongRepositoryImpl(
    private val mediaRepository: MediaRepository,
    private val analysisPlayInfoManager: AnalysisPlayInfoManager,
    private val analysisFavoriteSongLocalDataStore: AnalysisFavoriteSongLocalDataStore,
    private val analysisFavoriteSongServerDataStore: AnalysisFavoriteSongServerDataStore
) : AnalysisFavoriteSongRepository {

    /**
     * Starts as null, so records added before any setter runs carry a null module, and getPayload
     * never matches the daily-mix or recommendation modules.
     */
    private var module: String? = null
    /**
     * Starts as "0" and changes only through setModuleInfo or setCategoryModule; each record
     * copies whatever value is current when it is added.
     */
    private var moduleInfo: String? = "0"

    @Throws(APIException::class)
    override fun report(sid: String) {
        // isEmpty is read outside the lock, so a record added just after this check waits for the
        // next report.
        if (!analysisFavoriteSongLocalDataStore.isEmpty) {
            // The copy is taken under the same lock the add methods hold, so the send works on a
            // fixed list while new records can still arrive.
            val analysisPlayInfos = synchronized(this) { analysisFavoriteSongLocalDataStore.getAllAnalysisFavoriteSong() }
            analysisFavoriteSongServerDataStore.report(sid, analysisPlayInfos)
            // The store is cleared only after the send returns. If report throws APIException, the
            // records stay for the next report. Records added during the send are kept.
            synchronized(this) {
                // Relies on the store returning records in insertion order with new ones appended;
                // for example, if 3 were sent and 5 are present now, the last 2 are re-added after
                // clear.
                val added = analysisFavoriteSongLocalDataStore.getAllAnalysisFavoriteSong().drop(analysisPlayInfos.size)
                analysisFavoriteSongLocalDataStore.clear()
                added.forEach { analysisFavoriteSongLocalDataStore.addAnalysisFavoriteSongInfo(it) }
            }
        }
    }

    /**
     * isStream is tested first, so a stream track is typed as a stream even if other flags are
     * set; a non-stream track with only isKDR set becomes LOCAL_MUSIC_STORE.
     */
    private fun getAnalysisFavoriteSongType(trackInfo: TrackInfo): AnalysisFavoriteSongType =
        when {
            // The cast requires every track whose property says isStream to be a StreamAudio,
            // otherwise it throws ClassCastException.
            trackInfo.property.isStream ->
                if ((trackInfo as StreamAudio).isMyUtaRegistered) {
                    AnalysisFavoriteSongType.STREAM_MY_UTA
                } else {
                    AnalysisFavoriteSongType.STREAM
                }
            trackInfo.property.isLismo || trackInfo.property.isKDR -> AnalysisFavoriteSongType.LOCAL_MUSIC_STORE
            trackInfo.property.isMyUta -> AnalysisFavoriteSongType.LOCAL_MY_UTA
            else -> AnalysisFavoriteSongType.LOCAL_IMPORTED_SONG
        }

    /**
     * Only stream and Lismo tracks get an ID; KDR, My Uta and imported tracks send an empty
     * string. The Lismo ID comes from the "mmid" extra metadata and is cast to String.
     */
    private fun getSongId(trackInfo: TrackInfo) =
        when {
            trackInfo.property.isStream ->
                trackInfo.property.encryptedSongId
            trackInfo.property.isLismo ->
                mediaRepository.getExtraMetadata(trackInfo.property.id, "mmid") as String
            else -> ""
        }

    /**
     * Only LOCAL_IMPORTED_SONG records carry the track name; every other type sends an empty
     * string.
     */
    private fun getSongName(songType: AnalysisFavoriteSongType, trackInfo: TrackInfo) =
        if (AnalysisFavoriteSongType.LOCAL_IMPORTED_SONG == songType) {
            trackInfo.trackName
        } else {
            ""
        }

    /**
     * A null or empty artist name falls back to an empty string, so this field is never null.
     */
    private fun getArtistName(songType: AnalysisFavoriteSongType, trackInfo: TrackInfo) =
        if (AnalysisFavoriteSongType.LOCAL_IMPORTED_SONG == songType &&
            !trackInfo.artist.name.isNullOrEmpty()) {
            trackInfo.artist.name
        } else {
            ""
        }

    private fun getAlbumName(songType: AnalysisFavoriteSongType, trackInfo: TrackInfo) =
        if (AnalysisFavoriteSongType.LOCAL_IMPORTED_SONG == songType &&
            !trackInfo.album.name.isNullOrEmpty()) {
            trackInfo.album.name
        } else {
            ""
        }

    /**
     * Returns a payload only for a stream track added while module equals the YOU_MAY_ALSO_LIKE or
     * DAILY_MIX value; the null it returns otherwise becomes JSON null on the server side.
     */
    private fun getPayload(trackInfo: TrackInfo): String? {
        val isDailyMixOrRecommendation =
            module == AnalysisPlayInfoModule.YOU_MAY_ALSO_LIKE.value ||
                    module == AnalysisPlayInfoModule.DAILY_MIX.value
        val isStream = trackInfo.property.isStream

        return if (isStream && isDailyMixOrRecommendation) {
            (trackInfo as StreamAudio).payload
        } else {
            null
        }
    }

    /**
     * Leaves module, moduleInfo and the buffered records unchanged.
     */
    override fun reset() {

    }

    override fun setModule(module: String) {
        this.module = module
    }

    override fun setModuleInfo(moduleInfo: String) {
        this.moduleInfo = moduleInfo
    }

    /**
     * Builds "<ENTRANCE_CATEGORY value>_<categoryName>" and then looks up its ID from that module,
     * so module must be set before moduleInfo; a null name yields a module ending in "_null".
     */
    override fun setCategoryModule(categoryName: String?) {
        module = getCategoryModule(categoryName)
        moduleInfo = analysisPlayInfoManager.getCategoryModuleId(module)
    }

    /**
     * The song type is computed before locking, but the other field helpers, including the Lismo
     * metadata lookup, are evaluated as constructor arguments inside the lock.
     */
    override fun addAnalysisFavoriteSongInfo(action: AnalysisFavoriteSongAction, trackInfo: TrackInfo, playlistId: String) {
        val songType = getAnalysisFavoriteSongType(trackInfo)
        synchronized(this) { analysisFavoriteSongLocalDataStore.addAnalysisFavoriteSongInfo(
            AnalysisFavoriteSongInfo(
                action = action.value,
                songType = songType.value,
                songId = getSongId(trackInfo),
                songName = getSongName(songType, trackInfo),
                artistName = getArtistName(songType, trackInfo),
                albumName = getAlbumName(songType, trackInfo),
                module = module,
                moduleInfo = moduleInfo,
                playlistId = playlistId,
                payload = getPayload(trackInfo)
            )
        ) }
    }

    /**
     * Stores a record that is already built, exactly as given, without applying the current module
     * or moduleInfo.
     */
    override fun addAnalysisFavoriteSongInfo(analysisFavoriteSongInfo: AnalysisFavoriteSongInfo) {
        synchronized(this) { analysisFavoriteSongLocalDataStore.addAnalysisFavoriteSongInfo(analysisFavoriteSongInfo) }
    }

    private fun getCategoryModule(folderTitle: String?) =
        AnalysisPlayInfoModule.ENTRANCE_CATEGORY.value + "_" + folderTitle

    /**
     * This repository is used only through its own methods; the generic repository operations all
     * throw.
     */
    @Throws(UnsupportedOperationException::class)
    override fun add(data: AnalysisFavoriteSongInfo?, vararg args: Any): AnalysisFavoriteSongInfo =
        throw UnsupportedOperationException("AnalysisFavoriteSongRepositoryImpl does not support add")

    @Throws(UnsupportedOperationException::class)
    override fun update(data: AnalysisFavoriteSongInfo?, vararg args: Any): AnalysisFavoriteSongInfo =
        throw UnsupportedOperationException("AnalysisFavoriteSongRepositoryImpl does not support update")

    @Throws(UnsupportedOperationException::class)
    override fun remove(data: AnalysisFavoriteSongInfo?, vararg args: Any): AnalysisFavoriteSongInfo =
        throw UnsupportedOperationException("AnalysisFavoriteSongRepositoryImpl does not support remove")

    @Throws(UnsupportedOperationException::class)
    override fun get(vararg args: Any): AnalysisFavoriteSongInfo =
        throw UnsupportedOperationException("AnalysisFavoriteSongRepositoryImpl does not support get")
}
