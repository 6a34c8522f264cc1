/*
 * Builds the context menu for one track in a user's playlist and reports it through the success
 * listener. execute() loads the full TrackInfo by the playlist entry's id, then picks one of five
 * builders from the flags on playlistTrack.trackProperty. Those flags are checked in order:
 * stream, video, high tier, MyUta, then local as the fallback. Each builder ends with
 * TYPE_REMOVE_TRACK_FROM_PLAYLIST carrying playlistTrack, so removal acts on the playlist entry.
 * If the track lookup returns null, nothing is reported.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview

import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.extension.isVariousArtist
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.TrackContextMenuUseCase

import java.util.ArrayList

import javax.inject.Inject

/**
 * This use case used to get context menu info of user detail track context menu for track playlist
 */
class GetUserDetailTrackContextMenuUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    likedTracksRepository: LikedTracksRepository,
    downloadingSongRepository: DownloadingSongRepository,
    favoriteSongRepository: FavoriteSongRepository
) :
    TrackContextMenuUseCase(
        likedTracksRepository, mediaRepository, downloadingSongRepository,
        favoriteSongRepository
    ) {

    /**
     * Must be set before execute(); it is read both for choosing the builder and as the payload of
     * every builder's final remove entry.
     */
    lateinit var playlistTrack: PlaylistTrack

    /**
     * Gets the list of context menu for Stream Playlist Track
     *
     * @param trackInfo stream track item
     */
    private fun getStreamSongMenu(trackInfo: TrackInfo): MutableList<ContextMenuInfo> {
        // Unlike the stream detail use cases, this builder does not check download state: it
        // always offers TYPE_REMOVE_DOWNLOAD_STREAM_SONG and always shows the album link.
        val listContextMenu = ArrayList<ContextMenuInfo>()
        // The favorite type is looked up by the track's local property.id, not by an encrypted id
        // and sid as in the stream-only menus.
        listContextMenu.add(
            ContextMenuInfo(
                getFavoriteLocalSongMenuType(trackInfo.property.id),
                trackInfo
            )
        )
        listContextMenu.add(
            ContextMenuInfo(
                ContextMenuInfo.TYPE_REMOVE_DOWNLOAD_STREAM_SONG,
                trackInfo
            )
        )
        listContextMenu.add(
            ContextMenuInfo(
                ContextMenuInfo.TYPE_ADD_SONG_TO_STREAM_PLAYLIST,
                trackInfo
            )
        )
        // This adds a second add-to-playlist entry, whose type follows isFlac(), alongside the
        // stream-playlist entry above.
        listContextMenu.add(
            ContextMenuInfo(
                getAddSongToPlaylistMenuType(trackInfo.property.isFlac()),
                trackInfo
            )
        )
        if (!trackInfo.isVariousArtist()) {
            listContextMenu.add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST,
                    trackInfo
                )
            )
        }
        // This entry is added without checking the album id.
        listContextMenu.add(
            ContextMenuInfo(
                ContextMenuInfo.TYPE_SHOW_STREAM_ALBUM,
                trackInfo
            )
        )
        listContextMenu.add(
            ContextMenuInfo(
                ContextMenuInfo.TYPE_REMOVE_TRACK_FROM_PLAYLIST,
                playlistTrack
            )
        )
        return listContextMenu
    }

    /**
     * Gets the list of context menu for Local Playlist Track
     *
     * @param trackInfo local track item
     */
    private fun getLocalSongMenu(trackInfo: TrackInfo): MutableList<ContextMenuInfo> {
        // The local-song menu has no stream links; artist and album entries sort the library
        // instead.
        val listContextMenu = ArrayList<ContextMenuInfo>()
        listContextMenu.add(
            ContextMenuInfo(
                getFavoriteLocalSongMenuType(trackInfo.property.id),
                trackInfo
            )
        )
        listContextMenu.add(
            ContextMenuInfo(
                getAddSongToPlaylistMenuType(trackInfo.property.isFlac()),
                trackInfo
            )
        )
        // For local tracks, the artist entry depends on a non-empty artist id, not on the
        // various-artist check used by the other builders.
        if (!trackInfo.artist.id.isNullOrEmpty()) {
            listContextMenu.add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_SORT_BY_ARTIST,
                    trackInfo
                )
            )
        }
        if (!trackInfo.album.id.isNullOrEmpty()) {
            listContextMenu.add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_SORT_BY_ALBUM,
                    trackInfo
                )
            )
        }
        // The song-detail and share types both follow isFlac(), so one track gets matching
        // variants of the two.
        listContextMenu.add(
            ContextMenuInfo(
                getSongDetailMenuType(trackInfo.property.isFlac()),
                trackInfo
            )
        )
        listContextMenu.add(
            ContextMenuInfo(
                getShareSongMenuType(trackInfo.property.isFlac()),
                trackInfo
            )
        )
        listContextMenu.add(
            ContextMenuInfo(
                ContextMenuInfo.TYPE_REMOVE_TRACK_FROM_PLAYLIST,
                playlistTrack
            )
        )
        return listContextMenu
    }

    /**
     * Gets the list of context menu for MyUta Playlist Track
     *
     * @param trackInfo MyUta track item
     */
    private fun getDownloadedMyUtaSongMenu(trackInfo: TrackInfo): MutableList<ContextMenuInfo> {
        // Same entries as the local menu, except that the artist-sort entry is hidden for
        // various-artist tracks instead of depending on the artist id.
        val listContextMenu = ArrayList<ContextMenuInfo>()
        listContextMenu.add(
            ContextMenuInfo(
                getFavoriteLocalSongMenuType(trackInfo.property.id),
                trackInfo
            )
        )
        listContextMenu.add(
            ContextMenuInfo(
                getAddSongToPlaylistMenuType(trackInfo.property.isFlac()),
                trackInfo
            )
        )
        if (!trackInfo.isVariousArtist()) {
            listContextMenu.add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_SORT_BY_ARTIST,
                    trackInfo
                )
            )
        }
        if (!trackInfo.album.id.isNullOrEmpty()) {
            listContextMenu.add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_SORT_BY_ALBUM,
                    trackInfo
                )
            )
        }
        listContextMenu.add(
            ContextMenuInfo(
                getSongDetailMenuType(trackInfo.property.isFlac()),
                trackInfo
            )
        )
        listContextMenu.add(
            ContextMenuInfo(
                getShareSongMenuType(trackInfo.property.isFlac()),
                trackInfo
            )
        )
        listContextMenu.add(
            ContextMenuInfo(
                ContextMenuInfo.TYPE_REMOVE_TRACK_FROM_PLAYLIST,
                playlistTrack
            )
        )
        return listContextMenu
    }

    /**
     * Gets the list of context menu for Downloaded HTier Playlist Track
     *
     * @param trackInfo downloaded HTier track item
     */
    private fun getDownloadedHighTierSongMenu(trackInfo: TrackInfo): MutableList<ContextMenuInfo> {
        // Before any entry is built, this writes encrypted album and artist ids, looked up by the
        // track's index id, onto the trackInfo instance. Every entry below carries that same
        // instance, so the artist and album links see these ids.
        trackInfo.album.id = mediaRepository.getEncryptedAlbumIdFromIndexId(trackInfo.property.id)
        trackInfo.artist.id = mediaRepository.getEncryptedArtistIdFromIndexId(trackInfo.property.id)
        val listContextMenu = ArrayList<ContextMenuInfo>()
        listContextMenu.add(
            ContextMenuInfo(
                getFavoriteLocalSongMenuType(trackInfo.property.id),
                trackInfo
            )
        )
        listContextMenu.add(
            ContextMenuInfo(
                ContextMenuInfo.TYPE_REMOVE_DOWNLOAD_STREAM_SONG,
                trackInfo
            )
        )
        listContextMenu.add(
            ContextMenuInfo(
                getAddSongToPlaylistMenuType(trackInfo.property.isFlac()),
                trackInfo
            )
        )
        if (!trackInfo.isVariousArtist()) {
            listContextMenu.add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST,
                    trackInfo
                )
            )
        }
        // The album link is added even if the lookup above left the album id null or empty.
        listContextMenu.add(
            ContextMenuInfo(
                ContextMenuInfo.TYPE_SHOW_STREAM_ALBUM,
                trackInfo
            )
        )
        listContextMenu.add(
            ContextMenuInfo(
                getSongDetailMenuType(trackInfo.property.isFlac()),
                trackInfo
            )
        )
        listContextMenu.add(
            ContextMenuInfo(
                ContextMenuInfo.TYPE_REMOVE_TRACK_FROM_PLAYLIST,
                playlistTrack
            )
        )
        return listContextMenu
    }

    /**
     * Gets the list of context menu for Video Playlist Track
     *
     * @param trackInfo video track item
     */
    private fun getVideoContextMenu(trackInfo: TrackInfo): MutableList<ContextMenuInfo> {
        // Videos get no favorite or download entries; only video-specific add, detail and share
        // types are used, plus the library sort entries.
        val listContextMenu = ArrayList<ContextMenuInfo>()

        listContextMenu.add(
            ContextMenuInfo(
                ContextMenuInfo.TYPE_ADD_VIDEO_TO_PLAYLIST,
                trackInfo
            )
        )
        // The artist- and album-sort entries each appear only when the matching id is neither null
        // nor empty.
        if (!trackInfo.artist.id.isNullOrEmpty()) {
            listContextMenu.add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_SORT_BY_ARTIST,
                    trackInfo
                )
            )
        }
        if (!trackInfo.album.id.isNullOrEmpty()) {
            listContextMenu.add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_SORT_BY_ALBUM,
                    trackInfo
                )
            )
        }
        listContextMenu.add(
            ContextMenuInfo(
                ContextMenuInfo.TYPE_VIDEO_DETAIL,
                trackInfo
            )
        )
        listContextMenu.add(
            ContextMenuInfo(
                ContextMenuInfo.TYPE_SHARE_VIDEO,
                trackInfo
            )
        )
        listContextMenu.add(
            ContextMenuInfo(
                ContextMenuInfo.TYPE_REMOVE_TRACK_FROM_PLAYLIST,
                playlistTrack
            )
        )
        return listContextMenu
    }

    public override fun execute() {
        // The menu is chosen from the playlist entry's trackProperty, not from the flags on the
        // track that getTrack returns.
        val trackProperty = playlistTrack.trackProperty
        mediaRepository.getTrack(trackProperty.id)?.also {
            // The first matching branch wins; for example, a property with both isStream and
            // isHighTier set gets the stream menu, and one with none of the four flags set gets
            // the local menu.
            val contextMenuList = when {
                trackProperty.isStream -> {
                    getStreamSongMenu(it)
                }
                trackProperty.isVideo -> {
                    getVideoContextMenu(it)
                }
                trackProperty.isHighTier -> {
                    getDownloadedHighTierSongMenu(it)
                }
                trackProperty.isMyUta -> {
                    getDownloadedMyUtaSongMenu(it)
                }
                else -> {
                    getLocalSongMenu(it)
                }
            }
            // This runs only when getTrack returned a track; otherwise execute() ends without
            // calling the listener.
            notifySuccessListener(contextMenuList)
        }
    }
}
