/*
 * Builds the favorite-song-mix playlist and reports the outcome through notifySuccess or
 * notifyError, plus a selection status on AppManager. onExecute returns cachedPlaylist if it is
 * still valid. Otherwise, when online and logged in, it loads liked and recommended songs, merges
 * them into one track list and fills a SelectableItems with them. Loader API errors are mapped to
 * playlist results and statuses. Every status goes through reportStatus, which replaces it with
 * UNKNOWN for NEVER_PAID or EXPIRED users.
 */
package unnamed

import android.content.Context
import com.lanretix.android.UtaPass.data.api.base.APIException
import java.util.Date
import javax.inject.Inject
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.common.util.ImageUtil

class FavoriteSongMixPlaylistUseCase @Inject constructor(
    private val favoriteSongMixRepository: PlaylistLoader,
    private val loginRepository: LoginRepository,
    private val networkDetector: NetworkDetector,
    private val context: Context,
    private val eventBus: EventBus,
    private val appManager: AppManager,
    private val mainMiddlePlayer: MiddlePlayer2,
) : BaseUseCase() {

    /**
     * When this is non-null and isSelectionValid is true, onExecute returns it as is, with no
     * network call and no status report.
     */
    var cachedPlaylist: SelectableItems? = null

    /**
     * Passed to the loader. REFRESH also stops playback before loading and posts
     * PlaylistRefreshedEvent after a successful build.
     */
    var loadMode: RefreshPolicy = RefreshPolicy.DEFAULT

    /**
     * Stop is called only when the main player has a non-empty queue.
     */
    private fun stopPlayerIfPlaying() {
        if (ListUtils.isNotEmpty(mainMiddlePlayer.queue)) {
            mainMiddlePlayer.stop()
        }
    }

    override fun buildDefaultParams(): UseCaseConfig? {
        return RequestBuilder2()
            .addTag(FavoriteSongMixPlaylistUseCase::class.java.simpleName)
            .setSourceCode(100)
            .setName("ACCESS_PLAYER_LOCK")
            .build()
    }

    override fun onExecute() {
        if (cachedPlaylist != null && cachedPlaylist?.isSelectionValid == true) {
            notifySuccess(
                PlaylistResult.HAS_PLAYLIST, cachedPlaylist
            )
        } else {
            // An existing cached instance is reused, so its fields are overwritten in place rather
            // than replaced by a new object.
            val lstSelectableItems = cachedPlaylist ?: SelectableItems()
            val tracks: MutableList<StreamAudio> = ArrayList<StreamAudio>()
            if (loadMode === RefreshPolicy.REFRESH) {
                stopPlayerIfPlaying()
            }
            // With no network or no login, the try is skipped and only NO_PLAYLIST is sent at the
            // end, with no status report.
            if (networkDetector.isConnected && loginRepository.isLoggedIn) {
                try {
                    val response = favoriteSongMixRepository.loadPlaylist(loginRepository.userId,loadMode)
                    // If the loader returns no playlist, or one without songs, playback is also
                    // stopped and NOT_YET is reported.
                    if (response == null || (response.likedSongs.isEmpty() && response.recommendedSongs.isEmpty())) {
                        stopPlayerIfPlaying()
                        notifySuccess(
                            PlaylistResult.NO_PLAYLIST
                        )
                        reportStatus(AppManagerContract.SelectionStatus.NOT_YET)
                        return
                    }

                    tracks.addAll(response.likedSongs)
                    // The number of liked songs is also the index of the first recommended song.
                    // For example, 3 liked and 5 recommended give index 3 and 8 tracks.
                    val indexOfPlayedItem = tracks.size
                    tracks.addAll(response.recommendedSongs)

                    val songsMapped: MutableList<PlaylistTrack> = ArrayList<PlaylistTrack>()
                    var counter = 0
                    for (song in tracks) {
                        // Each element must be a TrackInfo. The cast is not guarded, and only
                        // APIException is caught below.
                        val track = song as TrackInfo
                        // The id is the hash of tag.primaryMeta, and the position is one-based
                        // (1..trackCount).
                        songsMapped.add(
                                PlaylistTrack(
                                        track.tag.primaryMeta
                                                .hashCode(), track.tag,
                                track, Date(), counter + 1
                                )
                        )
                        counter++
                    }

                    // The new list starts with no selected and no focused entry.
                    lstSelectableItems.selectedIndex = -1
                    lstSelectableItems.playlistId =
                            "favorite_song_mix_playlist"
                    lstSelectableItems.tracks = songsMapped
                    lstSelectableItems.trackCount = songsMapped.size
                    lstSelectableItems.setLibraryType(
                            AmplitudeModuleType.FAVORITE_SONG_MIX
                                    .value
                    )
                    lstSelectableItems.titleText = response.titleText
                    lstSelectableItems.setName(context.getString(StringResources.string.favorite_song_mix_name))
                    lstSelectableItems.itemType = 18
                    // songsMapped always has at least one entry here, because the empty case
                    // returned earlier.
                    lstSelectableItems.thumbnail = ImageUtil.getStreamAlbumCoverURL(
                            songsMapped[0].track.secondaryMeta.primaryMeta,
                            ImageUtil.StreamCoverSize.MEDIUM
                    )
                    lstSelectableItems.setPlayedItemIndex(indexOfPlayedItem)
                    lstSelectableItems.focusedIndex = -1
                    lstSelectableItems.licenseTypeName = response.licenseTypeName
                    lstSelectableItems.setArtistTags(response.artistTagList)
                    lstSelectableItems.setSonglistIdText(response.songlistIdText)

                    notifySuccess(
                        PlaylistResult.HAS_PLAYLIST, lstSelectableItems
                    )
                    // Listeners get the success result before the refresh event is posted and
                    // before the status is set.
                    if(loadMode === RefreshPolicy.REFRESH) {
                        eventBus.post(PlaylistRefreshedEvent())
                    }
                    reportStatus(AppManagerContract.SelectionStatus.GENERATED)
                    return
                } catch (err: APIException) {
                    // Only this error code is mapped by apiError.code. Any other APIException goes
                    // to notifyError with status UNKNOWN.
                    if (err.errorCode == -102) {
                        when (err.apiError.code.toInt()) {
                            403 -> {
                                notifySuccess(PlaylistResult.NO_PLAYLIST)
                                reportStatus(AppManagerContract.SelectionStatus.UNKNOWN)
                            }
                            404 -> {
                                // A 404 whose message equals "17" is reported as not enough data.
                                // Any other 404 is reported as NO_PLAYLIST. Both report NOT_YET.
                                if (err.apiError.message == "17") {
                                    notifySuccess(
                                        PlaylistResult.PLAYLIST_REFRESH_FAILED_DATA_NOT_ENOUGH
                                    )
                                } else {
                                    notifySuccess(
                                        PlaylistResult.NO_PLAYLIST
                                    )
                                }
                                reportStatus(AppManagerContract.SelectionStatus.NOT_YET)
                            }
                            else -> {
                                notifyError(err)
                                reportStatus(AppManagerContract.SelectionStatus.UNKNOWN)
                            }
                        }
                        return
                    }
                    notifyError(err)
                    reportStatus(AppManagerContract.SelectionStatus.UNKNOWN)
                    return
                }
            }
            notifySuccess(
                PlaylistResult.NO_PLAYLIST
            )
        }
    }

    /**
     * For example, GENERATED from an EXPIRED user is stored as UNKNOWN. Other tiers keep the
     * status passed in.
     */
    fun reportStatus(status: AppManagerContract.SelectionStatus) {
        var status = status
        val paidTier = loginRepository.paidTier
        if (paidTier == PackageType.NEVER_PAID || paidTier == PackageType.EXPIRED) {
            status = AppManagerContract.SelectionStatus.UNKNOWN
        }
        appManager.setSelectionStatus(status)
    }

}
