/*
 * Holds shared filters that remove MyUta content in place from local library lists, for the use
 * cases that extend this class. The track filters check each item's property, either looked up
 * through mediaRepository or carried on the item. Some of them also require the encryptedSongId to
 * appear in the re-downloaded list. The album and artist filters instead recount tracks without
 * the MyUta ones, tag each item with those counts and drop items left with no tracks. Counting
 * subtracts MyUta tracks only when isHighTierGPUser is true, so for other users only items whose
 * raw track count is zero are dropped.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.allmusic

import android.util.Pair

import com.lanretix.android.UtaPass.data.model.AddMusicItemPair
import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

abstract class FilterReDownloadMyUtaTrackUseCase(
    val mediaRepository: MediaRepository,
    val loginRepository: LoginRepository,
    val reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository
) : UseCase() {

    /**
     * Removes every MyUta track without consulting the re-downloaded list, and returns the same
     * list it was given, now shortened.
     */
    fun hideReDownloadMyUtaTrack(
        trackList: MutableList<LazyItem<out TrackInfo>>
    ): MutableList<LazyItem<out TrackInfo>> {
        trackList?.run {
            val iterator = trackList.iterator()
            while (iterator.hasNext()) {
                val property = mediaRepository.getTrackProperty(iterator.next().itemId)
                try {
                    if (property.isMyUta)
                        iterator.remove()
                } catch (e: NullPointerException) {
                    // tracks without a readable property are dropped as well
                    iterator.remove()
                }
            }
        }
        return trackList
    }

    /**
     * Drops a pair only when its track is MyUta and its encryptedSongId is in the re-downloaded
     * list; a pair whose id makes getTrack return null is kept.
     */
    fun hideReDownloadPairTrack(
        trackList: MutableList<Pair<TrackProperty, LazyItem<out TrackInfo>>>
    ) {
        val iterator = trackList.iterator()
        // Read once per call, before the loop starts.
        val myUtaInfoList = reDownloadedMyUtaInfoRepository.myUtaInfoList
        while (iterator.hasNext()) {
            val trackId = iterator.next().first.id
            mediaRepository.getTrack(trackId)?.apply {
                if (property.isMyUta && myUtaInfoList.contains(property.encryptedSongId))
                    iterator.remove()
            }
        }
    }

    fun hideReDownloadMyUtaAddMusicItemPairTrack(
        trackList: MutableList<AddMusicItemPair<LazyItem<out TrackInfo>, Long>>
    ) {
        trackList?.run {
            val iterator = trackList.iterator()
            val myUtaInfoList = reDownloadedMyUtaInfoRepository.myUtaInfoList
            while (iterator.hasNext()) {
                // The item id is read from first after casting it to LazyItem.
                val trackId = (iterator.next().first as LazyItem<*>).itemId
                mediaRepository.getTrack(trackId)?.apply {
                    if (property.isMyUta && myUtaInfoList.contains(property.encryptedSongId))
                        iterator.remove()
                }
            }
        }
    }

    /**
     * Tags are set before the removal test, so a removed album was still tagged with a count of
     * zero.
     */
    fun hideReDownloadMyUtaAlbumTrack(
        albumList: MutableList<LazyItem<Album>>
    ) {
        albumList?.run {
            val iterator = albumList.iterator()
            while (iterator.hasNext()) {
                val albumData = iterator.next()
                val albumTrackCount = getAlbumTrackCount(albumData.itemId)
                albumData.setTags(albumTrackCount)
                if (albumTrackCount == 0) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Removal depends only on the track count, and the album count goes only into the tags. An
     * artist whose tracks are all MyUta gets a track count of 0 and is dropped.
     */
    fun hideReDownloadMyUtaArtistTrack(
        artistList: MutableList<LazyItem<Artist>>
    ) {
        artistList?.run {
            val iterator = artistList.iterator()
            while (iterator.hasNext()) {
                val artistData = iterator.next()
                val albumCount = getArtistAlbumCount(artistData.itemId)
                val trackCount = getArtistTrackCount(artistData.itemId)
                artistData.setTags(albumCount, trackCount)
                if (trackCount == 0) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Applies the same rule as the plain album filter to the album held in each pair's second.
     */
    fun hideReDownloadMyUtaPairAlbumTrack(
        albumList: MutableList<Pair<String, LazyItem<Album>>>
    ) {
        albumList?.run {
            val iterator = albumList.iterator()
            while (iterator.hasNext()) {
                val albumData = iterator.next().second
                val albumTrackCount = getAlbumTrackCount(albumData.itemId)
                albumData.setTags(albumTrackCount)
                if (albumTrackCount == 0) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Applies the same rule as the plain artist filter to the artist held in each pair's second.
     */
    fun hideReDownloadMyUtaPairArtistTrack(
        artistList: MutableList<Pair<String, LazyItem<Artist>>>
    ) {
        artistList?.run {
            val iterator = artistList.iterator()
            while (iterator.hasNext()) {
                val artistData = iterator.next().second
                val albumCount = getArtistAlbumCount(artistData.itemId)
                val trackCount = getArtistTrackCount(artistData.itemId)
                artistData.setTags(albumCount, trackCount)
                if (trackCount == 0) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Reads the property carried on each playlist track instead of looking the track up in
     * mediaRepository.
     */
    fun hideReDownloadMyUtaPlaylistTrack(
        trackList: MutableList<PlaylistTrack>
    ) {
        trackList?.run {
            val iterator = trackList.iterator()
            val myUtaInfoList = reDownloadedMyUtaInfoRepository.myUtaInfoList
            while (iterator.hasNext()) {
                val property = iterator.next().trackProperty
                if (property.isMyUta && myUtaInfoList.contains(property.encryptedSongId))
                    iterator.remove()
            }
        }
    }

    /**
     * Starts from the number of track properties and, when isHighTierGPUser is true, subtracts one
     * per MyUta track. For example, 10 tracks with 3 MyUta give 7, and an album of only MyUta
     * tracks gives 0.
     */
    private fun getAlbumTrackCount(albumId: Long): Int {
        val trackPropertyList = mediaRepository.getAlbumTrackProperty(albumId)
        var albumTrackCount = trackPropertyList.size
        if (loginRepository.isHighTierGPUser()) {
            trackPropertyList?.run {
                for (property in trackPropertyList) {
                    if (property.isMyUta)
                        albumTrackCount--
                }
            }
        }
        return albumTrackCount
    }

    /**
     * Subtracts each album whose filtered track count is 0. This calls getAlbumTrackCount once per
     * album, so each artist costs one extra repository query per album.
     */
    private fun getArtistAlbumCount(artistId: Long): Int {
        val albumList = mediaRepository.getArtistAlbums(artistId)
        var albumCount = albumList.size
        if (loginRepository.isHighTierGPUser()) {
            albumList?.run {
                for (album in albumList) {
                    if (getAlbumTrackCount(album.itemId) == 0)
                        albumCount--
                }
            }
        }
        return albumCount
    }

    /**
     * Applies the getAlbumTrackCount subtraction to all of the artist's track properties; for
     * example, 5 tracks with 2 MyUta count as 3.
     */
    private fun getArtistTrackCount(artistId: Long): Int {
        val trackPropertyList = mediaRepository.getArtistTrackProperty(artistId)
        var artistTrackCount = trackPropertyList.size
        if (loginRepository.isHighTierGPUser()) {
            trackPropertyList?.run {
                for (property in trackPropertyList) {
                    if (property.isMyUta)
                        artistTrackCount--
                }
            }
        }
        return artistTrackCount
    }

}
