/*
 * Builds the context menu for the track held in trackInfo. A caller sets trackInfo, and also
 * playlistType whenever a stream menu may be built, then calls execute. Execute picks one of seven
 * private builders from the track's property flags and, for streams, from the logged-in user's
 * tier. It passes the resulting list of ContextMenuInfo entries to the success listener. Entries
 * are added in a fixed order, and every non-empty menu ends with the sleep-timer entry. The
 * builders use the inherited mediaRepository and detail-type helper, and use TrackUtil for the
 * dislike check.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.nowplaying

import com.lanretix.android.UtaPass.data.common.util.TrackUtil
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.extension.isVariousArtist
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.TrackContextMenuUseCase
import javax.inject.Inject
import kotlin.properties.Delegates

class GetNowPlayingContextMenuUseCase @Inject constructor(
    private val loginRepository:LoginRepository,
    likedTracksRepository: LikedTracksRepository,
    mediaRepository: MediaRepository,
    downloadingSongRepository:DownloadingSongRepository,
    favoriteSongRepository: FavoriteSongRepository):TrackContextMenuUseCase(likedTracksRepository,mediaRepository,downloadingSongRepository,favoriteSongRepository){

    /**
     * Must be set before execute. It is read for branching, and on the downloaded high-tier path
     * it is also modified in place.
     */
    lateinit var trackInfo:TrackInfo
    /**
     * Read only by the two stream builders. Reading it before any assignment throws
     * IllegalStateException, so it must be set before execute runs for a stream track.
     */
    var playlistType by Delegates.notNull<Int>()

    override fun execute() {
        // Branches are tried top to bottom and the first matching flag wins. A track flagged both
        // stream and video gets a stream menu, and one flagged both video and high tier gets the
        // video menu. A track with none of these flags gets the local-song menu.
        notifySuccessListener( when{
            trackInfo.property.isStream -> when {
                // For streams the menu choice comes from the logged-in user's tier, not from the
                // track's own high-tier flag.
                loginRepository.isHighTierUser() -> getStreamSongContextMenuForHighTier(trackInfo)
                else -> getStreamSongContextMenuForNonHighTier(trackInfo)
            }
            trackInfo.property.isVideo -> getVideoContextMenu(trackInfo)
            trackInfo.property.isHighTier -> getDownloadedHighTierSongMenu(trackInfo)
            trackInfo.property.isMyUta -> getDownloadedMyUtaSongMenu(trackInfo)
            trackInfo.property.isPodcast -> getPodcastVoiceMenu(trackInfo)
            else -> getLocalSongMenu(trackInfo)
        })
    }

    private fun getDownloadedHighTierSongMenu(info:TrackInfo):List<ContextMenuInfo>{
        // Replaces the album and artist ids on trackInfo itself with encrypted ids looked up by
        // the track's index id. This happens before any entry is built, so both the entries and
        // any later reader of trackInfo see the replaced ids.
        info.album.id = mediaRepository.getEncryptedAlbumIdFromIndexId(info.property.id)
        info.artist.id = mediaRepository.getEncryptedArtistIdFromIndexId(info.property.id)
        return mutableListOf<ContextMenuInfo>().apply {
            // Reads isVariousArtists on the artist object directly, while the other builders call
            // the isVariousArtist extension on the track.
            if(!info.artist.isVariousArtists) {
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST_NOWPLAYING, info))
            }
            add(ContextMenuInfo(ContextMenuInfo.TYPE_SHOW_STREAM_ALBUM_NOWPLAYING, info))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_REMOVE_DOWNLOAD_STREAM_SONG, info))
            // The detail entry type comes from the inherited helper, given the track's own isFlac
            // flag.
            add(ContextMenuInfo(getNowplayingSongDetailMenuType(info.property.isFlac), info))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_SLEEP_TIMER, info))
        }
    }

    private fun getDownloadedMyUtaSongMenu(info:TrackInfo):List<ContextMenuInfo>{
        return mutableListOf<ContextMenuInfo>().apply {
            if(!info.isVariousArtist()){
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ARTIST_NOWPLAYING, info))
            }
            // The album entry is only added when the album id is non-null and non-empty.
            if(!info.album.id.isNullOrEmpty()){
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ALBUM_NOWPLAYING, info))
            }
            add(ContextMenuInfo(getNowplayingSongDetailMenuType(info.property.isFlac), info))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_SHARE_NOWPLAYING,info))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_SLEEP_TIMER, info))
        }
    }

    private fun getLocalSongMenu(info:TrackInfo):List<ContextMenuInfo>{
        return mutableListOf<ContextMenuInfo>().apply {
            // The artist entry depends on a non-empty artist id here, not on the various-artist
            // check used by the MyUta menu.
            if(!info.artist.id.isNullOrEmpty()){
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ARTIST_NOWPLAYING, info))
            }
            if(!info.album.id.isNullOrEmpty()){
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ALBUM_NOWPLAYING, info))
            }
            add(ContextMenuInfo(getNowplayingSongDetailMenuType(info.property.isFlac), info))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_SHARE_NOWPLAYING,info))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_SLEEP_TIMER,info))
        }
    }

    private fun getPodcastVoiceMenu(info:TrackInfo):List<ContextMenuInfo>{
        return mutableListOf<ContextMenuInfo>().apply {
            // Only an EpisodeSpoken gets entries. For any other TrackInfo the list stays empty,
            // and execute still passes that empty list to the listener. The channel and episode
            // entries wrap the episode's channel and episode info objects instead of the track.
            if(info is EpisodeSpoken){
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SHOW_PODCAST_CHANNEL_NOWPLAYING, info.episodeInfo.channel))
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SHOW_PODCAST_EPISODE_NOWPLAYING, info.episodeInfo))
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SLEEP_TIMER, info))
            }
        }
    }

    private fun getStreamSongContextMenuForHighTier(info:TrackInfo):List<ContextMenuInfo>{
        return mutableListOf<ContextMenuInfo>().apply {
            if(!info.isVariousArtist()) {
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST_NOWPLAYING, info))
            }
            //various artistでもView albumが表示
            if(!info.album.id.isNullOrEmpty()){
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SHOW_STREAM_ALBUM_NOWPLAYING, info))
            }
            // The dislike entry appears only when TrackUtil.hasDislikeMode returns true for
            // playlistType, which is why playlistType must be set for stream tracks.
            if(TrackUtil.hasDislikeMode(playlistType)){
                add(
                    ContextMenuInfo(
                        ContextMenuInfo.TYPE_DISLIKE_SONG,
                        info
                    )
                )
            }
            // The high-tier stream menu offers adding to a stream playlist but has no share entry.
            // The non-high-tier menu below does the reverse and also has no album entry.
            add(ContextMenuInfo(ContextMenuInfo.TYPE_ADD_SONG_TO_STREAM_PLAYLIST, info))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_SLEEP_TIMER, info))
        }
    }

    private fun getStreamSongContextMenuForNonHighTier(info:TrackInfo):List<ContextMenuInfo>{
        return mutableListOf<ContextMenuInfo>().apply {
            if(!info.isVariousArtist()) {
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST_NOWPLAYING, info))
            }
            if(TrackUtil.hasDislikeMode(playlistType)){
                add(
                    ContextMenuInfo(
                        ContextMenuInfo.TYPE_DISLIKE_SONG,
                        info
                    )
                )
            }
            add(ContextMenuInfo(ContextMenuInfo.TYPE_SHARE_NOWPLAYING, info))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_SLEEP_TIMER, info))
        }
    }

    private fun getVideoContextMenu(info: TrackInfo): List<ContextMenuInfo> {
        return mutableListOf<ContextMenuInfo>().apply {
            // Video menus start with add-to-playlist and use a fixed video-detail entry in place
            // of the song-detail type helper. Their artist and album entries need non-empty ids.
            add(ContextMenuInfo(ContextMenuInfo.TYPE_ADD_VIDEO_TO_PLAYLIST, info))
            if(!info.artist.id.isNullOrEmpty()){
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ARTIST_NOWPLAYING, info))
            }
            if(!info.album.id.isNullOrEmpty()){
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ALBUM_NOWPLAYING, info))
            }
            add(ContextMenuInfo(ContextMenuInfo.TYPE_VIDEO_DETAIL_NOWPLAYING, info))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_SHARE_NOWPLAYING,info))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_SLEEP_TIMER,info))
        }
    }
}
