/*
 * Builds a per-track context menu from a TrackProperty. A caller sets trackProperty and then calls
 * execute. Execute loads the TrackInfo by that property's id and picks one of three private
 * builders from the property's flags. Each builder returns a list of ContextMenuInfo entries in
 * the order they were added, each entry wrapping the same TrackInfo, and that list goes to the
 * success listener. The builders use the mediaRepository and the menu-type helpers inherited from
 * TrackContextMenuUseCase, and feed those helpers with trackProperty.isFlac.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.likedsongs

import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.extension.isVariousArtist
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.TrackContextMenuUseCase
import javax.inject.Inject

class GetLikedSongContextMenuUseCase @Inject constructor(mediaRepository: MediaRepository,
                                                         likedTracksRepository: LikedTracksRepository,
                                                         downloadingSongRepository: DownloadingSongRepository,
                                                         favoriteSongRepository: FavoriteSongRepository):TrackContextMenuUseCase(likedTracksRepository,mediaRepository,downloadingSongRepository,favoriteSongRepository){
    /**
     * Must be assigned before execute, or reading it throws UninitializedPropertyAccessException.
     * Its id selects the track, and its flags and isFlac value choose the menu and the entry
     * types, rather than the loaded TrackInfo's own flags.
     */
    lateinit var trackProperty:TrackProperty

    override fun execute() {
        val info = mediaRepository.getTrack(trackProperty.id)
        // When getTrack finds nothing for the id, execute returns without notifying any listener,
        // so the caller gets neither a menu nor an error.
        if(info != null){
            // High tier is tested before MyUta, so a property with both flags set gets the
            // high-tier menu. One with neither flag gets the local-song menu.
            notifySuccessListener(when{
                trackProperty.isHighTier -> getDownloadedHighTierSongMenu(info)
                trackProperty.isMyUta -> getDownloadedMyUtaSongMenu(info)
                else -> getLocalSongMenu(info)
            })
        }
    }

    private fun getDownloadedHighTierSongMenu(info:TrackInfo):MutableList<ContextMenuInfo>{
        // Before any entry is built, the loaded track's album and artist ids are overwritten with
        // encrypted ids looked up by its index id, so the TrackInfo handed to every entry below
        // holds those ids.
        info.album.id = mediaRepository.getEncryptedAlbumIdFromIndexId(info.property.id)
        info.artist.id = mediaRepository.getEncryptedArtistIdFromIndexId(info.property.id)
        return mutableListOf<ContextMenuInfo>().apply {
            add(ContextMenuInfo(ContextMenuInfo.TYPE_REMOVE_FAVORITE_LOCAL_SONG, info))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_REMOVE_DOWNLOAD_STREAM_SONG, info))
            add(ContextMenuInfo(getAddSongToPlaylistMenuType(trackProperty.isFlac), info))
            // The artist entry is left out for a various-artist track, while the album entry after
            // it is always added.
            if(!info.isVariousArtist()) {
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST, info))
            }
            add(ContextMenuInfo(ContextMenuInfo.TYPE_SHOW_STREAM_ALBUM, info))
            add(ContextMenuInfo(getSongDetailMenuType(trackProperty.isFlac), info))
        }
    }

    private fun getDownloadedMyUtaSongMenu(info:TrackInfo):MutableList<ContextMenuInfo>{
        return mutableListOf<ContextMenuInfo>().apply {
            add(ContextMenuInfo(ContextMenuInfo.TYPE_REMOVE_FAVORITE_LOCAL_SONG, info))
            add(ContextMenuInfo(getAddSongToPlaylistMenuType(trackProperty.isFlac), info))
            if(!info.isVariousArtist()){
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ARTIST, info))
            }
            // The album entry needs a non-null, non-empty album id. Unlike the high-tier menu, no
            // encrypted ids are looked up here.
            if(!info.album.id.isNullOrEmpty()){
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ALBUM, info))
            }
            add(ContextMenuInfo(getSongDetailMenuType(trackProperty.isFlac), info))
            add(ContextMenuInfo(getShareSongMenuType(trackProperty.isFlac), info))
        }
    }

    private fun getLocalSongMenu(info: TrackInfo):MutableList<ContextMenuInfo>{
        return mutableListOf<ContextMenuInfo>().apply {
            add(ContextMenuInfo(ContextMenuInfo.TYPE_REMOVE_FAVORITE_LOCAL_SONG, info))
            add(ContextMenuInfo(getAddSongToPlaylistMenuType(trackProperty.isFlac), info))
            // Unlike the MyUta menu, the artist entry here depends on a non-null, non-empty artist
            // id rather than on the various-artist check.
            if(!info.artist.id.isNullOrEmpty()){
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ARTIST, info))
            }
            if(!info.album.id.isNullOrEmpty()){
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ALBUM, info))
            }
            add(ContextMenuInfo(getSongDetailMenuType(trackProperty.isFlac), info))
            add(ContextMenuInfo(getShareSongMenuType(trackProperty.isFlac), info))
        }
    }
}
