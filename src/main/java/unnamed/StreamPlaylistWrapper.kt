/*
 * Turns the stream tracks of a playlist into playable items and reorders them when the play mode
 * changes. The public getPlayerItem and prefetchTrack both go through the private getPlayerItem,
 * which returns prefetched info for downloaded tracks. Otherwise it requests a ticket, retrying on
 * failure, copies the ticket into the track's StreamAudio, and then a stream URL is built from the
 * track index and encrypted song id. changePlayMode sorts or shuffles the shared
 * playlistField.tracks, notifies listenerField, updates tags and title, and saves the mode
 * remotely or locally. Ciphers are only created while the login repository reports the user as
 * authenticated.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.ticket.TicketException
import com.lanretix.android.UtaPass.data.common.media.wrapper.TicketRetryFailedException
import com.lanretix.android.UtaPass.data.common.media.wrapper.TicketRetrySuccessException
import java.util.Calendar
import java.util.Collections
import java.util.Random
import javax.crypto.Cipher
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.stream.Ticket
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketRepository
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.common.util.KKDebug

/**
 * A Wrapper class of streaming playlist
 *
 * Requests the ticket of each stream track, builds its stream url and
 * reorders the tracks when the play mode changes.
 */
internal class StreamPlaylistWrapper(
    private val appManager: AppManager,
    private val loginRepository: LoginRepository,
    private val ticketRepository: TicketRepository,
    private val playModeModeRepository: PlayModeRepository,
    private val prefetch: StreamDownloadManager
) : BasePlaylistWrapper() {

    /**
     * Lets APIException, ClassCastException and IndexOutOfBoundsException from the private
     * overload reach the caller. The URL is only rebuilt for non-ad playlists whose track is not
     * already downloaded, so downloaded tracks keep the path stored with their prefetch info.
     */
    override fun getPlayerItem(index: Int): TrackInfo {
        return getPlayerItem(playlistTypeField, index, false).apply {
            if (MediaContentMode.STREAM_AD != playlistTypeField && !prefetch.isFileDownloaded(this)) {
                tag.filePath.url = buildStreamUrl(index, tag.encryptedSongId)
            }
        }
    }

    /**
     * Index and id are joined before normalize is applied, so index 3 with id "abc" appends the
     * normalized form of "3abc" to the stream base URL.
     */
    private fun buildStreamUrl(
        trackIndex: Int,
        encryptedSongId: String
    ) = appManager.getStreamBaseUrl() + "${trackIndex}${encryptedSongId}".normalize()

    /**
     * Values already on the track win over the ticket. Null or empty strings, a duration of -1 and
     * an expiry of 0 count as unset. The encrypted song id, status, stream type and both keys are
     * always taken from the ticket.
     */
    private fun applyTicket(streamAudio: StreamAudio, ticket: Ticket) {
        streamAudio.apply {
            duration = if (duration == -1L) ticket.duration else duration
            tag.encryptedSongId = ticket.encryptedSongId
            key = key?.takeIf { it.isNotEmpty() } ?: ticket.key
            artist = (artist ?: Artist()).apply {
                artistId = artistId?.takeIf { it.isNotEmpty() } ?: ticket.artistId
                name = name?.takeIf { it.isNotEmpty() } ?: ticket.artistName
            }

            album = (album ?: Album()).apply {
                albumId = albumId?.takeIf { it.isNotEmpty() } ?: ticket.albumId
                name = name?.takeIf { it.isNotEmpty() } ?: ticket.albumName
                coverUrl = coverUrl?.takeIf { it.isNotEmpty() } ?: ticket.coverUrl
            }
            // Title must already be non-null here, because the !! throws a NullPointerException
            // before any fallback to the ticket title.
            title = title!!.takeIf { it.isNotEmpty() } ?: ticket.title
            // The ticket gives seconds and the track stores milliseconds, so an expiry of 3600
            // becomes 3600000.
            expiryMillis = expiryMillis.takeIf { it != 0 } ?: (ticket.expirySeconds * 1000)
            status = 1
            // The license key always uses the default quality's entry, while the stream key
            // follows the track's quality code, which offline mode forces to 0 in getPlayerItem.
            licenseKey = ticket.streamKeys[AudioQuality.DEFAULT.streamKey]
            streamType = 2
            streamKey = ticket.streamKeys[AudioQuality.fromCode(qualityCode).streamKey]

            // When the map has no usable key for the requested quality, the key of the
            // BRIVALOR_TRIAL quality is used instead.
            if (streamKey.isNullOrEmpty()) {
                streamKey = ticket.streamKeys[AudioQuality.BRIVALOR_TRIAL.streamKey]
            }
        }
    }

    /**
     * Request ticket
     * To handle the case ticket authenticate failed,
     * retry up to 5 times after the first request.
     * Unauthorized song or multi login errors are thrown at once,
     * after the last retry the last APIException is thrown.
     */
    @Throws(APIException::class)
    private fun requestTicket(
        sessionId: String,
        streamId: String,
        isPrefetch: Boolean
    ): Ticket? {
        var ticket: Ticket? = null
        var exception: APIException? = null
        var retryCount = 0
        // Attempts run at retryCount 0 through 5, which gives six calls in total. A two second
        // pause between calls adds up to ten seconds of sleeping before the final failure.
        while (retryCount < MAX_RETRY_COUNT) {
            try {
                ticket = ticketRepository.authenticate(sessionId, streamId)
                if (retryCount > 0) {
                    KKDebug.d(
                        TAG2,
                        "Success to get ticket after retry ($streamId)"
                    )
                    // Logged as a retry success, carrying the exception of the attempt that failed
                    // just before.
                    logTicketRetry(true, isPrefetch, retryCount, streamId, exception)
                }
                return ticket
            } catch (e: APIException) {
                exception = e
                KKDebug.d(
                    TAG2,
                    "Fail to get ticket ($streamId), Retry count=$retryCount, IsPrefetch=$isPrefetch due to $exception"
                )

                // These two codes are thrown on the first failure without any pause, so callers
                // see them at once.
                if (e is TicketException) {
                    val errorCode = e.errorCode
                    if (errorCode == -302 ||
                        errorCode == -301
                    ) {
                        // Unauthorized song or multi login, retrying does not help
                        KKDebug.d(TAG2, "Fail to get ticket due to unauthorized song or multi login.")
                        logTicketRetry(false, isPrefetch, retryCount, streamId, e)
                        throw e
                    }
                }
                // Reached on the sixth failed call, and the exception from that last call is the
                // one thrown.
                if (retryCount == MAX_RETRY_COUNT - 1) {
                    KKDebug.d(TAG2, "Fail to get ticket after retry.")
                    logTicketRetry(false, isPrefetch, retryCount, streamId, e)
                    throw e
                }
                retryCount++
                try {
                    Thread.sleep(RETRY_DELAY_MS)
                } catch (ie: InterruptedException) {
                    KKDebug.d(TAG2, "Fail to sleep due to InterruptedException")
                    // Restores the interrupt flag and rethrows the API exception rather than the
                    // InterruptedException, so callers only ever see an APIException.
                    Thread.currentThread().interrupt()
                    throw e
                }
            }
        }
        return ticket
    }

    /**
     * Returns null when the track is out of range, is not a StreamAudio, or its ticket request
     * fails with an APIException. An IllegalStateException from a null ticket is not caught here.
     * Unlike the public getPlayerItem, the URL is set whatever the playlist type or download
     * state.
     */
    fun prefetchTrack(trackIndex: Int): TrackInfo? {
        var track: TrackInfo? = null
        try {
            track = getPlayerItem(playlistTypeField, trackIndex, true)
            track.apply {
                tag.filePath.url = buildStreamUrl(trackIndex, tag.encryptedSongId)
            }
        } catch (e: APIException) {
            KKDebug.e(TAG2, "Fail to prefetch due to APIException")
        } catch (e: ClassCastException) {
            KKDebug.e(TAG2, "Fail to prefetch due to not stream audio")
        } catch (e: IndexOutOfBoundsException) {
            KKDebug.e(TAG2, "Fail to prefetch due to index out of bounds")
        }
        return track
    }

    // region private

    @Throws(APIException::class, ClassCastException::class, IndexOutOfBoundsException::class)
    private fun getPlayerItem(playlistType: MediaContentMode, trackIndex: Int, isPrefetch: Boolean): StreamAudio {
        // Only the upper bound is checked here; this exception, like the cast failure below, is
        // one that prefetchTrack catches.
        if (trackIndex >= playlistField.tracks.size) {
            throw IndexOutOfBoundsException()
        }
        val trackInfo = playlistField.tracks[trackIndex].trackInfo as? StreamAudio
            ?: throw ClassCastException("Fail to get ticket due to not stream audio.")

        // Downloaded tracks skip the session lookup and the ticket request. They return the
        // StreamAudio kept with the prefetch info, not the instance held in the playlist.
        if (prefetch.isFileDownloaded(trackInfo)) {
            return prefetch.getPrefetchInfo(trackInfo.tag.encryptedSongId).streamAudio
        }

        val sessionId: String = loginRepository.getSessionId()
        if (appManager.isOfflineMode()) {
            trackInfo.qualityCode = 0
        }

        // Ad playlists return the track as stored, with no ticket applied.
        if (MediaContentMode.STREAM_AD != playlistType) {
            try {
                requestTicket(sessionId, trackInfo.tag.encryptedSongId, isPrefetch)?.also {
                    applyTicket(trackInfo, it)
                } ?: throw IllegalStateException("Fail to get ticket due to null ticket.")
            } catch (e: TicketException) {
                // Mark the track as failed with the error title.
                if (e.errorCode == -301) {
                    trackInfo.title = e.errorTitle
                    trackInfo.status = -1
                }
                throw e
            }
        }
        return trackInfo
    }

    /**
     * Both outcomes are reported as error log entries whose exception objects carry the prefetch
     * flag, retry count and stream id.
     */
    private fun logTicketRetry(
        success: Boolean,
        isPrefetch: Boolean,
        retryCount: Int,
        streamId: String,
        ticketException: APIException?
    ) {
        if (success) {
            KKDebug.e(TicketRetrySuccessException(ticketException, isPrefetch, retryCount, streamId))
        } else {
            KKDebug.e(TicketRetryFailedException(ticketException, isPrefetch, retryCount, streamId))
        }
    }

    // endregion

    override fun createCipherFor(playlistTrack: PlaylistTrack?): Cipher? {
        // Returns null when the user is not authenticated; otherwise the license content key is
        // encoded as UTF-8 bytes for CipherFactory.
        return if (loginRepository.isAuthenticated())
            CipherFactory.create(
                (loginRepository.getLoginUserInfo()?.licenseContentKeyValue ?: "").toByteArray(Charsets.UTF_8)
            )
        else
            null
    }

    override fun changePlayMode(playMode: PlayMode, exceptions: List<String>?, curId: String?) {
        // Copies the list and turns null into an empty one, so shufflePlaylist and replaceTags get
        // the same non-null list.
        val tempExceptions: List<String> = exceptions?.toList().orEmpty()
        // For favorite mix playlists, STANDARD sorts by order and then shuffles the selected front
        // part and the rest separately. Every other mode only sorts by order.
        if (playlistField is FavoriteSongMixPlaylist) {
            if (PlayMode.STANDARD == playMode) {
                val compareStandard = { first: PlaylistTrack, second: PlaylistTrack -> first.order - second.order }
                ListSorter.sort(playlistField.tracks, compareStandard)
                shuffleFavoriteMix(playlistField.tracks)
            } else {
                val compareFavorite = { first: PlaylistTrack, second: PlaylistTrack -> first.order - second.order }
                ListSorter.sort(playlistField.tracks, compareFavorite)
            }
        } else {
            // For other playlists SHUFFLE keeps the excepted tracks and the current track at the
            // front, and any other mode restores ascending order.
            if (PlayMode.SHUFFLE == playMode) {
                shufflePlaylist(tempExceptions, curId)
            } else {
                val compareDefault = { first: PlaylistTrack, second: PlaylistTrack -> first.order - second.order }
                ListSorter.sort(playlistField.tracks, compareDefault)
            }
        }

        KKDebug.i("Playlist play mode is changed to ${playMode.name}.")
        log(TAG2)

        // These run only after the tracks are reordered, so the listener and replaceTags see the
        // new order.
        listenerField?.onEventC(this)
        updatePlayMode(playMode)
        replaceTags(tempExceptions)


        setTitleOrEmpty(curId)
        // The mode is saved remotely for logged-in users and locally otherwise.
        if (loginRepository.isLoggedIn()) {
            playModeModeRepository.savePlayModeRemote(playMode)
        } else {
            playModeModeRepository.savePlayModeLocal(playMode)
        }
    }

    /**
     * Shuffle a list of songs, keeping some tracks in front of the shuffled ones
     * - tracks of [exceptions] first, in their order
     * - then the track of [curId]
     * - then the shuffled rest
     * @param exceptions ids of the tracks kept unshuffled at the front
     * @param curId id of the track placed right after the kept tracks
     */
    private fun shufflePlaylist(exceptions: List<String>?, curId: String?) {
        // An empty playlist leaves the tracks untouched and writes no log.
        if (ListUtils.isEmpty(playlistField)) {
            return
        }
        var extracted: PlaylistTrack? = null
        var partitionedTracks: List<PlaylistTrack>? = null
        // Starts as the playlist's own list, so with no exceptions and no curId the shuffle below
        // reorders playlistField.tracks in place.
        var remainingTracks = playlistField.tracks

        // Partition the tracks into exceptions and remaining tracks if exceptions are provided
        if (!exceptions.isNullOrEmpty()) {
            val pair = MenuUtils.partitionByIds(remainingTracks, exceptions)
            partitionedTracks = pair.first
            remainingTracks = pair.second
        }

        // Extract the track with the given id if provided
        if (!curId.isNullOrEmpty()) {
            val extractResult = MenuUtils.extractById(remainingTracks, curId)
            extracted = extractResult.first
            remainingTracks = extractResult.second
        }

        // Perform shuffle on the remaining tracks
        remainingTracks.shuffle()

        // Add back the extracted and partitioned tracks
        if (!partitionedTracks.isNullOrEmpty()) {
            // The copied excepted tracks go in at index 0, keeping their order ahead of the
            // shuffled ones.
            val copiedList = ListCopier.copyOf(partitionedTracks)
            if (copiedList != null) {
                remainingTracks.addAll(0, copiedList)
            }
        }
        // Inserted at the number of excepted tracks. With two excepted tracks, the current track
        // lands at index 2 and the shuffled rest starts at index 3.
        extracted?.let { remainingTracks.add(partitionedTracks?.size ?: 0, it) }

        // Update the playlist with the shuffled tracks
        playlistField.tracks = remainingTracks
        // Logs the final order after playlistField.tracks has been replaced.
        log(TAG2)
    }

    /**
     * Only for favorite song mix playlists: the first selected tracks and the rest
     * are shuffled separately.
     */
    private fun shuffleFavoriteMix(playableList: List<PlaylistTrack>?) {
        // Does nothing unless the playlist is a favorite mix and a list is given.
        if (playlistField is FavoriteSongMixPlaylist && playableList != null) {
            val list: MutableList<PlaylistTrack>? =
                ArrayIterables.asMutableList(playableList.toTypedArray())
            list?.also {
                // selectedIndex is the size of the front part. With selectedIndex 3 and ten
                // tracks, indices 0 to 2 are shuffled among themselves, then indices 3 to 9.
                val mixCount = (playlistField as FavoriteSongMixPlaylist).selectedIndex
                if (mixCount > 0) {
                    // seed with the day of the year, so the order stays the same during a day
                    val rand = Random(Calendar.getInstance().get(Calendar.DAY_OF_YEAR).toLong())
                    // subList views share storage with the list, so both shuffles reorder it in
                    // place. Because one seeded Random serves both calls, the pair of shuffles
                    // depends only on the seed.
                    Collections.shuffle(it.subList(0, mixCount), rand)
                    Collections.shuffle(it.subList(mixCount, it.size), rand)
                }
                // Assigned even when mixCount is 0, in which case the order is left as sorted.
                playlistField.tracks = it
            }
        }
    }

    companion object {
        const val TAG2 = "StreamPlaylistWrapper"

        /**
         * This counts total attempts, so requestTicket makes one request plus five retries.
         */
        const val MAX_RETRY_COUNT = 6
        /**
         * Pause in milliseconds between ticket attempts, taken on the calling thread.
         */
        const val RETRY_DELAY_MS = 2000L
    }

}
