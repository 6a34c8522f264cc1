/*
 * Serializes favorite-song records into a JSON array string and sends it, together with the
 * caller's sid, through AnalysisAPIClient. report builds the string and passes both values to
 * getting, which unpacks them by position and calls reportFavoriteSong. An APIException from that
 * call goes back to the repository, which then keeps its buffer. cancel stops both the base store
 * and the API client.
 */
package com.lanretix.android.UtaPass.data.repository.analysis

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanretix.android.UtaPass.data.api.analysis.AnalysisAPIClient
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class AnalysisFavoriteSongServerDataStore(
    private val analysisAPIClient: AnalysisAPIClient
) : AbstractServerDataStore<String>() {

    override fun cancel() {
        super.cancel()
        analysisAPIClient.cancel()
    }

    @Throws(APIException::class)
    fun report(sid: String, analysisFavoriteSongInfos: List<AnalysisFavoriteSongInfo>) {
        getting(sid, getAnalysisFavoriteSongData(analysisFavoriteSongInfos))
    }

    @Throws(APIException::class)
    override fun getting(vararg args: Any): String {
        // The argument order is fixed: sid first and the JSON string second; any other types throw
        // ClassCastException here.
        val userId = args[0] as String
        val analysisPlayInfoData = args[1] as String
        analysisAPIClient.reportFavoriteSong(userId, analysisPlayInfoData)
        // Returns the same JSON string it sent.
        return analysisPlayInfoData
    }

    private fun getAnalysisFavoriteSongData(analysisFavoriteSongInfoList: List<AnalysisFavoriteSongInfo>): String {
        val result = JsonArray()
        analysisFavoriteSongInfoList.forEach { aSongInfo ->
            val analysisObject = JsonObject().apply {
                addProperty("action", aSongInfo.action)
                addProperty("songType", aSongInfo.songType)
                addProperty("songId", aSongInfo.songId)
                addProperty("songName", aSongInfo.songName)
                addProperty("artistName", aSongInfo.artistName)
                addProperty("albumName", aSongInfo.albumName)
                addProperty("module", aSongInfo.module)
                addProperty("moduleInfo", aSongInfo.moduleInfo)
                addProperty("playlistId", aSongInfo.playlistId)
                // A non-empty payload is parsed so that it nests as a JSON object instead of a
                // quoted string; a null or empty payload becomes JSON null, and a payload that is
                // not valid JSON makes the parser throw.
                add("payload", if (aSongInfo.payload.isNullOrEmpty()) {
                                                null
                                            } else {
                                                JsonParser().parse(aSongInfo.payload)
                                            })
            }
            result.add(analysisObject)
        }
        // An empty list gives "[]"; the repository sends only when its buffer is not empty.
        return result.toString()
    }
}
