/*
 * Plays the user's liked stream songs through the main middle player. Callers set likedSongs,
 * startIndex, sortOrder, extraSource and the source and tracking strings before execution.
 * onExecute returns early unless likedSongs is non-null, the user is logged in and buildPlaylist
 * yields at least one track. It then tags the built PlaylistWrapper with the stored fields and
 * resolves repeat and play modes from the repositories. Finally it passes the options to
 * middlePlayer.playPlaylist and calls finish(), which is reached only on that path.
 */
package unnamed

import android.content.Context
import android.util.Pair
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase

internal class PlayLikedStreamSongsUseCase @Inject constructor(
    private val context: Context,
    private val playlistWrapperBuilder: PlaylistWrapper3,
    private val loginRepository: LoginRepository,
    private val repeatModeRepository: RepeatModeRepository,
    private val playModeRepository: PlayModeRepository,
    private val mediaRepository: MediaRepository,
    private val playlistBehaviorUseCase: PlaylistBehaviorUseCase,
    @Named("MainMiddlePlayer")
    private val middlePlayer: MiddlePlayer
) : BaseUseCase(), PlaylistUseCase, PlaylistOwner {

    /**
     * Job metadata uses this class's simple name as its tag, with a fixed name and source code.
     */
    override fun buildDefaultParams(): Job {
        return JobBuilder()
            .addTag(PlayLikedStreamSongsUseCase::class.java.simpleName)
            .setName("ACCESS_PLAYER_LOCK")
            .setSourceCode(100)
            .build()
    }
    /**
     * Each tracking string stays "na" until its setter runs; moduleName is read only when
     * onExecute builds the playlist.
     */
    private var moduleName = "na"

    override fun setModuleName(moduleName: String) {
        this.moduleName = moduleName
    }

    /**
     * Entries must be android.util.Pair values whose first element is a TrackProperty, or
     * TrackInfo values; null makes onExecute do nothing.
     */
    var likedSongs: List<Any>? = null
    private var externalSource = "na"

    override fun setExternalSource(externalSource: String) {
        this.externalSource = externalSource
    }

    private var complex = "na"
    private var playlistNo = "na"

    override fun setComplex(complex: String) {
        this.complex = complex
    }

    override fun setPlaylistNo(playlistNo: String) {
        this.playlistNo = playlistNo
    }

    private var source = "na"
    private var fromSearch: String = SortOrder.NO.value
    private var categoryTitle = "na"

    override fun setSourceInfo(source: String, fromSearch: String, categoryTitle: String) {
        this.source = source
        this.fromSearch = fromSearch
        this.categoryTitle = categoryTitle
    }

    /**
     * Passed as the wrapper's start index, while the queue index is always 0.
     */
    var startIndex: Int = 0

    override fun onExecute() {
        likedSongs?.let {
            // A logged-out user gets no playback, and finish() is not called.
            if (loginRepository.isLoggedIn().not()) {
                return
            }
            val playlist1 = this.buildPlaylist(it, moduleName)
            playlist1.setSortOrder(sortOrder)
            // Sort order is applied before this check, but an empty result still returns without
            // playing or calling finish().
            if (playlist1.tracks.isEmpty()) {
                return
            }
            playlist1.playlistType = PlaylistType.FavoriteSongs
            playlist1.setPlaylistNo(playlistNo)
            playlist1.setComplex(complex)
            playlist1.setSourceInfo(source, fromSearch, categoryTitle)
            playlist1.playlistMode = PlaylistMode.Normal.value
            val repeatModeV2: RepeatModeV2 = resolveRepeatMode(
                repeatModeRepository,
                loginRepository
            )
            val playMode2 = resolvePlayModeForType(
                playModeRepository,
                loginRepository,
                playlist1,
                sortOrder,
                playlistBehaviorUseCase
            )
            // The injected builder is shared by every execution of this instance, so each call
            // sets every option again; extraSource is passed as the start track's encrypted id
            // alongside startIndex.
            val playlistOptions = playlistWrapperBuilder
                .setPlaylist(playlist1)
                .setStartIndex(startIndex)
                .setQueueIndex(0)
                .setContentMode(PlayMode3.NORMAL)
                .setRepeatMode(repeatModeV2)
                .setPlayMode(playMode2)
                .setAutoPlay(true)
                .setPlayFrom(LikedStreamSongPage.likedStreamSongPage())
                .setStartTrackEncryptedId(extraSource)
                .build()
            middlePlayer.playPlaylist(playlistOptions)
            finish()
        }
    }

    /**
     * Used both on the playlist and when resolving the play mode.
     */
    var sortOrder: String = PlayMode2.NA.value
    var extraSource: String = ""

    fun buildPlaylist(list: List<Any>, moduleName: String): PlaylistWrapper {
        val tracks = ArrayList<PlaylistTrack>()
        var index = 0
        for(likedSong in list) {
            // Index increments before any lookup, so positions are 1-based and skipped entries
            // still use a number: for [A, B with no info, C], A gets 1 and C gets 3.
            index ++
            var trackInfo: TrackInfo? = null
            // Pairs carry a track property whose full info is looked up; anything else must be a TrackInfo
            when (likedSong) {
                is Pair<*, *> -> {
                    // A null lookup result drops this entry without stopping the build.
                    trackInfo = mediaRepository.getTrackInfo(
                        (likedSong.first as TrackProperty).encryptedSongId,
                        12288
                    )
                }
                else -> {
                    // Any other element type throws ClassCastException, which aborts the whole
                    // build.
                    trackInfo = likedSong as TrackInfo
                }
            }
            val track = trackInfo?.let {
                // The id is the encrypted song id's hash, so duplicate songs share an id; the date
                // is the build time.
                PlaylistTrack(
                    it.trackProperty.encryptedSongId.hashCode(), // Fake it!
                    track = it.trackProperty,
                    it,
                    Date(),
                    index
                )
            }
            track?.let { tracks.add(it) }
        }

        // Every build yields a new wrapper with the same fixed id and source type and a blank
        // owner id.
        val playlist2 = PlaylistWrapper()
        playlist2.id = "favorite_stream_music"
        playlist2.sourceType = 25
        playlist2.title = context.getString(StringResources.string.favorite_stream_music_title)
        playlist2.tracks = tracks
        playlist2.setModuleName(moduleName)
        playlist2.ownerId = ""
        return playlist2
    }
}
