/*
 * Builds the artist page's song sections from two repository lists, songs by popularity and songs
 * by newest release, both fetched with the login sid. Each list is cut to at most five songs and
 * tagged with a source, then a fresh like-state update use case runs over it. The songs are then
 * placed between a title item and a view-all footer in one flat list. Callers set artistId, and
 * optionally forceUpdateLikeState, before calling execute; when artistId is null no listener is
 * called. On success the list goes out with three account-tier flags, and any exception goes to
 * the error listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage

import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TitleItemInfo
import com.lanretix.android.UtaPass.data.model.ViewAllInfo
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.like.UpdateLikeStreamSongUseCase
import javax.inject.Inject
import javax.inject.Provider

class GetStreamArtistSongsUIUseCase @Inject constructor(private val streamArtistSongRepository: StreamArtistSongRepository,
                                                        private val loginRepository: LoginRepository,
                                                        private val updateLikeStreamSongUseCaseProvider: Provider<UpdateLikeStreamSongUseCase>) : UseCase() {
    /**
     * Must be set before execute; when null, execute returns without calling either listener.
     */
    var artistId : String? = null
    /**
     * Most songs shown per section; it also decides whether the view-all footer is shown.
     */
    val limit = 5
    var forceUpdateLikeState = false
    override fun execute() {
        artistId?.let { artistId ->
            try {
                // Holds TitleItemInfo, StreamAudio and ViewAllInfo items in display order; an
                // empty section adds nothing at all.
                val items: MutableList<Any> = ArrayList()
                //Get popular song
                val popularSongs = streamArtistSongRepository.getSongsOrderByPopularity(loginRepository.sid, artistId)
                if (popularSongs.isNotEmpty()) {
                    // For example, 8 songs gives the first 5 and 3 songs gives all 3;
                    // toMutableList copies the subList view into a new list.
                    var popularSongsShown = if (popularSongs.size > limit) {
                        popularSongs.subList(0, limit)
                    } else {
                        popularSongs
                    }.toMutableList()
                    // Sets source on the song objects themselves, so the same objects in
                    // popularSongs change too.
                    popularSongsShown.onEach { song ->
                        song.source = StreamAudio.SourceType.ARTIST_POPULAR_SONG
                    }

                    (updateLikeStreamSongUseCaseProvider.get().apply {
                        // Each section gets its own instance from the provider, so settings do not
                        // carry over, and its execute is called before the songs are added to
                        // items.
                        forceUpdate = forceUpdateLikeState
                        trackListList = popularSongsShown
                    }).execute()


                    items.add(TitleItemInfo(TitleItemInfo.Type.STREAM_ARTIST_SONG_ORDER_BY_POPULARITY, false, false))
                    items.addAll(popularSongsShown)
                    // The footer is shown only when the repository returned more than limit songs:
                    // 6 shows it, but exactly 5 does not.
                    items.add(getViewAllInfo(ViewAllInfo.Type.STREAM_ARTIST_SONG_ORDER_BY_POPULARITY, popularSongs.size > limit))
                }
                //New song
                val newSongs = streamArtistSongRepository.getSongsOrderByNewReleased(loginRepository.sid, artistId)
                // The new-release section repeats the popular section's steps with its own source
                // tag and title and footer types.
                if (newSongs.isNotEmpty()) {
                    val newSongsShown = if (newSongs.size > limit) {
                        newSongs.subList(0, limit)
                    } else {
                        newSongs
                    }.toMutableList()

                    newSongsShown.onEach { song ->
                        song.source = StreamAudio.SourceType.ARTIST_NEW_SONG
                    }

                    (updateLikeStreamSongUseCaseProvider.get().apply {
                        forceUpdate = forceUpdateLikeState
                        trackListList = newSongsShown
                    }).execute()

                    items.add(TitleItemInfo(TitleItemInfo.Type.STREAM_ARTIST_SONG_ORDER_BY_NEW_RELEASED, false, false))
                    items.addAll(newSongsShown)
                    items.add(getViewAllInfo(ViewAllInfo.Type.STREAM_ARTIST_SONG_ORDER_BY_NEW_RELEASED, newSongs.size > limit))
                }

                // Sends the items along with the high-tier, premium and SmartPass flags read from
                // loginRepository at this point.
                notifySuccessListener(items,
                    loginRepository.isHighTierUser(),
                    loginRepository.isPremiumUser(),
                    loginRepository.isSmartPassUser())
            } catch (e: Exception) {
                // An exception from either fetch or either like update drops the whole list, so no
                // partial items are sent.
                notifyErrorListener(e)
            }
        }
    }

    /**
     * Builds a section footer whose type is the ViewAllInfo.Type constant for that section.
     */
    private fun getViewAllInfo(type: Int, isShowViewAll: Boolean): ViewAllInfo {
        return ViewAllInfo().apply {
            this.type = type
            this.isShowViewAll = isShowViewAll
        }
    }
}
