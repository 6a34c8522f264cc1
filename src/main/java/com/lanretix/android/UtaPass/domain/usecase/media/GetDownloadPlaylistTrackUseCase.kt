/*
 * Builds the play queue for the page playback started from. It asks the repository for track
 * properties filtered by that page's flags and the current playlist's sort order, then pairs each
 * one with its lazy track. Only the all-tracks, My Uta and download-song pages produce a result;
 * other pages notify no listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.media

import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import java.util.Date
import javax.inject.Inject

class GetDownloadPlaylistTrackUseCase @Inject constructor(
    private val mediaRepository : MediaRepository,
    private val mediaManager : MediaManager
) : UseCase(){

    // Maps the page the playback started from to its track filter flags
    private fun getContentAuthority(): Int {
        // Any other page throws, but execute calls this only after isAvailableToGetDownloadSong
        // passes.
        return when (mediaManager.getPlayFrom().page) {
            PlayFrom.PAGE_ALL_TRACKS -> 268501265
            PlayFrom.PAGE_MY_UTA -> 65536
            PlayFrom.PAGE_DOWNLOAD_SONG -> 268435456
            else -> throw IllegalArgumentException()
        }
    }

    private fun isAvailableToGetDownloadSong(): Boolean {
        return mediaManager.getPlayFrom().page == PlayFrom.PAGE_MY_UTA ||
                mediaManager.getPlayFrom().page == PlayFrom.PAGE_DOWNLOAD_SONG ||
                mediaManager.getPlayFrom().page == PlayFrom.PAGE_ALL_TRACKS
    }

    override fun execute() {

        if(isAvailableToGetDownloadSong()){

            val trackProperties = mediaRepository.getTrackProperties(1,
                getContentAuthority(), mediaManager.getPlaylist().sortBy)

            val lazyTracks = ArrayList<PlaylistLazyTrack>(trackProperties.size)

            // Positions come from the property index, so skipped tracks leave gaps. If the second
            // property has no lazy track, the results are numbered 1 and 3.
            for ((index, trackProperty) in trackProperties.withIndex()) {
                val lazyTrack = mediaRepository.getLazyTrack(trackProperty.id)
                if (lazyTrack != null) {
                    // Each wrapper is stamped with the time it was built.
                    lazyTracks.add(PlaylistLazyTrack(
                        trackProperty.id, trackProperty, lazyTrack,
                        Date(), index + 1
                    ))
                }
            }
            notifySuccessListener(lazyTracks)
        }
    }
}
