/*
 * Builds playback metering records for songs and podcast audio and queues them for storage and
 * upload. The update methods fill fields of one current session object. startSession stamps that
 * object, serializes it to JSON and queues both the object and the JSON entry, with both queues
 * guarded by one lock on dbEntries. flushToDb writes the queued entries through the Room metering
 * DAO and emits the queued sessions, while transfer turns stored entries back into sessions for a
 * transfer payload.
 */
package unnamed

import android.os.Build
import com.google.gson.Gson
import com.lanretix.android.UtaPass.data.db.room.RoomDbManager
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlin.Unit
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken

class PodcastMeteringLocalDataSource(
    private val roomDbManager: RoomDbManager,
    private val gson: Gson
) {

    /**
     * Until resetSession replaces it, later update calls also change a session already queued by
     * startSession, though its saved JSON stays as it was.
     */
    private var currentSession = PlaybackEvent2()
    private val sessions = mutableListOf<PlaybackEvent2>()
    private val dbEntries = mutableListOf<DbEntry>()

    private fun getDao(): MeteringDao {
        return roomDbManager.getMeteringDao()
    }

    fun getAllRecords() = getDao().getAllRecords(100).flowOn(Dispatchers.IO)

    fun resetSession() {
        currentSession = PlaybackEvent2()
    }

    fun updateSong(track: Track2, totalPlayedLength: Long) {
        currentSession.apply {
            mediaType = "song"
            mediaId = track.key.encryptedSongId
            mediaStartedAtMs = System.currentTimeMillis()
            mediaPlayedLengthMs = totalPlayedLength
            mediaLengthMs = track.durationMs
        }
    }

    fun updateAudio(spoken: EpisodeSpoken, totalPlayedLength: Long) {
        currentSession.apply {
            mediaType = "audio"
            // Audio is identified by its audio URL when the episode info has a position, otherwise
            // by the episode URL.
            mediaId = if (spoken.episodeInfo.hasPosition()) spoken.audioUrl else spoken.episodeInfo.url
            mediaStartedAtMs = System.currentTimeMillis()
            mediaPlayedLengthMs = totalPlayedLength
            mediaLengthMs = spoken.duration
        }
    }

    fun startSession(startTime: Long, totalPlayedLength: Long, isRepeated: Boolean) =
        currentSession.apply {
            startedAtMs = startTime
            mediaEndedAtMs = totalPlayedLength
            // Repeated playback is stored as status -1, any other playback as 1.
            playStatus = if (isRepeated) -1 else 1
        }.also {
            val dbEntry = DbEntry().copyWith(gson.toJson(currentSession), currentSession.sessionId, System.currentTimeMillis())
            synchronized(dbEntries) {
                sessions.add(currentSession)
                dbEntries.add(dbEntry)
            }
        }

    fun updateEpisode(episode: PodcastEpisodeInfo) {
        currentSession.apply {
            channelId = episode.channelId
            episodeId = episode.episodeId
            episodeType = if (episode.hasPlaylist()) "episode with music" else "episode"
            mediaPlayedAt = System.currentTimeMillis()
        }
    }

    fun updatePlaylist(playlist: PodcastEpisodePlaylist) {
        currentSession.apply {
            episodeLengthMs = playlist.publishedAt
        }
    }

    fun flushToDb() = flow {
        // Entries are copied under the lock so the DAO insert runs without holding it.
        val entries = synchronized(dbEntries) { dbEntries.toList() }
        getDao().insert(entries)
        // Only the inserted entries are removed, so entries queued during the insert wait for the
        // next flush; if the insert throws, nothing is removed.
        synchronized(dbEntries) { dbEntries.removeAll(entries) }
        val toBeReturned = synchronized(dbEntries) { sessions.toList() }

        emit(toBeReturned)
        // Sessions are dropped only after the collector has handled the emitted list, so a
        // collector that throws or is cancelled leaves them queued.
        synchronized(dbEntries) { sessions.removeAll(toBeReturned) }

    }.flowOn(Dispatchers.IO)

    fun deleteMetering(id: Long) = flow {
        getDao().deleteMetering(id)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    fun transfer(dbData: List<DbEntry>) = flow {
        val list = mutableListOf<PlaybackEvent2>()
        dbData.forEach {
            // Each entry's id field is parsed as session JSON.
            val rawData = gson.fromJson(it.id, PlaybackEvent2::class.java)
            // entries are only trusted when their stored checksum matches the session id plus salt
            val checksum = HashUtil.hash(rawData.sessionId + it.salt)
            if (it.checksum == checksum) {
                list.add(rawData)
            }
        }
        val deviceInfo = DeviceInfo(Build.MODEL, Build.MANUFACTURER)
        emit(TransferPayload(System.currentTimeMillis(), deviceInfo, list))
    }.flowOn(Dispatchers.IO)
}
