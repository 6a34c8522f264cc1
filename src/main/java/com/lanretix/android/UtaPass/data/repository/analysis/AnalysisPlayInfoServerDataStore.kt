package com.lanretix.android.UtaPass.data.repository.analysis

import com.lanretix.android.UtaPass.data.api.analysis.AnalysisAPIClient
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.AnalysisPlayInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AnalysisPlayInfoServerDataStore(private val analysisAPIClient: AnalysisAPIClient):
    AbstractServerDataStore<Any>() {
    /**
     * Builds one JSON object per play info and returns them as a JSON array string. An empty list
     * gives "[]".
     */
    private fun getAnalysisPlayInfoData(analysisPlayInfos: List<AnalysisPlayInfo>): String {
        val array = JSONArray()
        try {
            for (playInfo in analysisPlayInfos) {
                val playInfoJson = JSONObject()
                playInfoJson.put("module", playInfo.module)
                playInfoJson.put("moduleInfo", playInfo.moduleInfo)
                playInfoJson.put("moduleInfo2", playInfo.moduleInfo2)
                playInfoJson.put("moduleInfo3", playInfo.moduleInfo3)
                playInfoJson.put("moduleOrder", playInfo.moduleOrder)
                playInfoJson.put("songId", playInfo.songId)
                playInfoJson.put("songType", playInfo.songType)
                playInfoJson.put("sourceType", playInfo.sourceType)
                playInfoJson.put("sourceId", playInfo.sourceId)
                playInfoJson.put("playedAt", playInfo.playedAt)
                playInfoJson.put("playlistPlayedAt", playInfo.playlistPlayedAt)
                playInfoJson.put("playedTime", playInfo.playedTime)
                playInfoJson.put("songLength", playInfo.songLength)
                playInfoJson.put("isFirst", playInfo.isFirst)
                // A null payload is written as JSONObject.NULL so the "payload" key is still sent
                // with a JSON null. Putting a plain null would remove the key.
                playInfoJson.put("payload", playInfo.payload ?: JSONObject.NULL)
                playInfoJson.put("songName", playInfo.songName)
                playInfoJson.put("artistName", playInfo.artistName)
                playInfoJson.put("albumName", playInfo.albumName)

                array.put(playInfoJson)
            }
        } catch (e: JSONException) {
            // A JSONException stops the loop, but the objects already added stay, so a partial
            // array is still returned and sent.
            e.printStackTrace()
        }

        return array.toString()
    }

    override fun cancel() {
        super.cancel()
        // Also cancels the API client so an in-flight report request is stopped.
        analysisAPIClient.cancel()
    }

    @Throws(APIException::class)
    override fun getting(vararg args: Any): Any {
        // Expects args[0] as sid and args[1] as the JSON payload string; other types fail the
        // cast.
        analysisAPIClient.reportPlayInfo(args[0] as String, args[1] as String)
        return true
    }

    @Throws(APIException::class)
    fun report(sid: String, analysisPlayInfos: List<AnalysisPlayInfo>) {
        getting(sid, getAnalysisPlayInfoData(analysisPlayInfos))
    }
}
