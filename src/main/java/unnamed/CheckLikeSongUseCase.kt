/*
 * Works out whether one track is liked and reports the answer through notifySuccess or
 * notifyError. Callers must set trackProperty before the use case runs. Non-audio items and
 * unmatched sources report false. Known sources ask the liked-tracks repository by numeric id.
 * Public and recognized sources need a login and otherwise report an error with no exception.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase

class CheckLikeSongUseCase @Inject constructor(mediaRepository: MediaRepository,
                                               likedTracksRepository: LikedTracksRepository,
                                               downloadingSongRepository: DownloadingSongRepository,
                                               favoriteSongRepository: FavoriteSongRepository,
                                               val loginRepository: LoginRepository,
                                               private val podcastEpisodeUseCase: PodcastEpisodeUseCase) :
        TrackContextMenuUseCase(likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository) {

    /**
     * It must be assigned before onExecute. Reading it unset throws
     * UninitializedPropertyAccessException, which the catch below passes to notifyError.
     */
    internal lateinit var trackProperty: ContentItem

    override fun onExecute() {

        try {
            val isLiked = if (trackProperty.isAudio()) {
                when {
                    // The source checks run in order and the first match wins, so an item that
                    // passes more than one check is treated as a known source.
                    trackProperty.isKnownSource() -> likedTracksRepository.isLiked(trackProperty.numericId)
                    trackProperty.isPublicSource() -> {
                        if (loginRepository.isLoggedIn()) {
                            val encryptedSongId: String = trackProperty.encryptedSongId
                            // runBlocking holds the calling thread until the episode flow yields
                            // its first value or completes.
                            runBlocking {
                                // An upstream error is turned into a null emission, and
                                // firstOrNull also gives null for an empty flow. Both cases become
                                // false, not an error.
                                val isLiked: Boolean? = podcastEpisodeUseCase.observeLiked(
                                    encryptedSongId
                                ).catch { emit(null) }.firstOrNull()

                                isLiked ?: false
                            }
                        } else {
                            // The early return skips notifySuccess, so exactly one callback fires
                            // for a logged-out user.
                            notifyError(null)
                            return
                        }
                    }
                    trackProperty.isRecognized() -> {
                        if (loginRepository.isLoggedIn()) {
                            // The encrypted song id and the user id go to the inherited
                            // isLikedOrFavorite check.
                            isLikedOrFavorite(trackProperty.encryptedSongId, loginRepository.getUserId())
                        } else {
                            notifyError(null)
                            return
                        }
                    }
                    else -> {
                        false
                    }
                }
            } else {
                false
            }
            // Reached only when no branch returned early; any exception thrown above goes to
            // notifyError instead.
            notifySuccess(isLiked)
        } catch (e: Exception) {
            notifyError(e)
        }
    }

}
