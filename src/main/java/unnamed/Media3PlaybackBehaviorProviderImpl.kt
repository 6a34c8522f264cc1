/*
 * Decides, for a playlist and its current item, which playback controls (next, previous, seek,
 * favorite) are enabled and which command button slot each one takes. The boolean checks sort the
 * playlist into a spoken episode, a local playlist, radio or any other kind, and ask
 * PlaylistBehaviorUseCase only about the other kind. The slot methods combine those checks into
 * slot numbers. The use case is fetched through an injected Provider each time it is needed, so no
 * instance is held.
 */
package unnamed

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import javax.inject.Inject
import javax.inject.Provider
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken

@OptIn(UnstableApi::class)
class Media3PlaybackBehaviorProviderImpl @Inject constructor(
    private val playlistBehaviorUseCaseProvider: Provider<PlaylistBehaviorUseCase>,
) : Media3PlaybackBehaviorProvider {
    /**
     * Allowed on radio, otherwise only when PlaylistBehaviorUseCase allows.
     * Not on spoken episodes.
     * Not on local playlists.
     */
    override suspend fun isNextAllowed(playlistWrapper: PlaylistWrapper): Boolean {
        // An item counts as a spoken episode only when the playlist is spoken and the current item
        // is an EpisodeSpoken; a null current item fails the type check, so the method falls
        // through to the later rules.
        if (ListUtils.isSpokenPlaylist(playlistWrapper.playlist) && playlistWrapper.currentItem?.playable is EpisodeSpoken) {
            return false
        }
        if (ListUtils.isLocalPlaylist(playlistWrapper.playlist)) {
            return false
        }
        return if (ListUtils.isRadioPlaylist(playlistWrapper.playlist)) {
            true
        } else playlistBehaviorUseCase.allowsNext(playlistWrapper.playlist)
    }

    /**
     * Resolved through the Provider on every access instead of being stored in a field.
     */
    private val playlistBehaviorUseCase: PlaylistBehaviorUseCase
        get() = playlistBehaviorUseCaseProvider.get()

    override suspend fun isSeekBackwardAllowed(playlistWrapper: PlaylistWrapper): Boolean {
        // Seek is enabled only for spoken episodes, which is exactly the case that isNextAllowed
        // and isFavoriteAllowed reject, so seek is never enabled together with next or favorite.
        return ListUtils.isSpokenPlaylist(playlistWrapper.playlist) && (playlistWrapper.currentItem?.playable is EpisodeSpoken)
    }

    override suspend fun isSeekForwardAllowed(playlistWrapper: PlaylistWrapper): Boolean {
        return ListUtils.isSpokenPlaylist(playlistWrapper.playlist) && (playlistWrapper.currentItem?.playable is EpisodeSpoken)
    }

    /**
     * Allowed on radio, otherwise only when PlaylistBehaviorUseCase allows.
     * Not on spoken episodes.
     * Not on local playlists.
     */
    override suspend fun isFavoriteAllowed(playlistWrapper: PlaylistWrapper): Boolean {
        if (ListUtils.isSpokenPlaylist(playlistWrapper.playlist) && playlistWrapper.currentItem?.playable is EpisodeSpoken) {
            return false
        }
        if (ListUtils.isLocalPlaylist(playlistWrapper.playlist)) {
            return false
        }
        return if (ListUtils.isRadioPlaylist(playlistWrapper.playlist)) {
            true
        } else playlistBehaviorUseCase.allowsFavorite(playlistWrapper.playlist)
    }

    /**
     * True on spoken episodes and on playlists that are neither local nor radio.
     * On radio only when the current item is a track; never on local playlists.
     */
    override suspend fun isFavoriteUnavailable(playlistWrapper: PlaylistWrapper): Boolean {
        if (ListUtils.isSpokenPlaylist(playlistWrapper.playlist) && playlistWrapper.currentItem?.playable is EpisodeSpoken) {
            return true
        }
        if (ListUtils.isLocalPlaylist(playlistWrapper.playlist)) {
            return false
        }
        return if (ListUtils.isRadioPlaylist(playlistWrapper.playlist)) {
            playlistWrapper.currentItem?.playable is TrackItem
        } else true
    }

    /**
     * With no current item, the use case receives null.
     */
    override suspend fun isFavorite(playlistWrapper: PlaylistWrapper): Boolean {
        return playlistBehaviorUseCaseProvider.get().isFavoriteTrack(
            playlistWrapper.currentItem?.playable,
        )
    }

    // Slot functions return the command button slot, or -1 when the button is not shown.
    override suspend fun favoriteSlot(playlistWrapper: PlaylistWrapper): Int {
        // Returns slot 6 or 2 only when isFavoriteUnavailable is true. Examples: radio playing a
        // track gives 6 through isFavoriteAllowed; a spoken episode gives 6 through the seek
        // branch; a plain playlist that the use case refuses gives 2; any local playlist gives -1.
        return if (!isFavoriteUnavailable(playlistWrapper)) -1 else if (isFavoriteAllowed(playlistWrapper)) 6 else if (isSeekBackwardAllowed(playlistWrapper)) 6 else 2
    }

    override suspend fun prevSlot(playlistWrapper: PlaylistWrapper): Int {
        // Prev is gated on isFavoriteAllowed and takes slot 2, which seekBackwardSlot and, for
        // refused plain playlists, favoriteSlot also use. These cases never overlap: for example,
        // a spoken episode puts seek backward at 2 while prev returns -1.
        return if (!isFavoriteAllowed(playlistWrapper)) -1 else if (isSeekBackwardAllowed(playlistWrapper)) -1 else 2
    }

    override suspend fun nextSlot(playlistWrapper: PlaylistWrapper): Int {
        // Next and seek forward share slot 3; a spoken episode gets -1 here and 3 from
        // seekForwardSlot.
        return if (!isNextAllowed(playlistWrapper)) -1 else if (isSeekForwardAllowed(playlistWrapper)) -1 else 3
    }

    override suspend fun seekBackwardSlot(playlistWrapper: PlaylistWrapper): Int {
        return if (!isSeekBackwardAllowed(playlistWrapper)) -1 else 2
    }

    override suspend fun seekForwardSlot(playlistWrapper: PlaylistWrapper): Int {
        return if (!isSeekForwardAllowed(playlistWrapper)) -1 else 3
    }
}
