/*
 * Builds the recently played list that is handed to the success listener. It loads stored entries,
 * then drops whole groups of entry types depending on network state, storage permission and filter
 * type. Next it walks the list from the end, checking local entries against media and playlist
 * queries right away and collecting ids of stream entries for later batch checks. The helper
 * methods then prune stale entries and refresh like counts, titles and covers. Every removal
 * deletes the stored entry through the repository and removes it from the same in-memory list.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playhistory

import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.FavoriteSongMixInfo
import com.lanretix.android.UtaPass.data.model.FavoriteSongMixRefreshType
import com.lanretix.android.UtaPass.data.model.StreamPlaylist
import com.lanretix.android.UtaPass.data.model.login.PackageTypeBehavior
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfo
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumRepository
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamCheckArtistRepository
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.DailyMixRepository
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import java.net.HttpURLConnection

import javax.inject.Inject

/**
 * Gets all of its dependencies through injection; set filterType before calling execute, because
 * execute reads it to pick the load limit and the filtering rules.
 */
class GetRecentlyPlayInfoUseCase @Inject constructor(
    val loginRepository: LoginRepository,
    private val recentlyPlayInfoRepository: RecentlyPlayInfoRepository,
    private val dailyMixRepository: DailyMixRepository,
    val mediaRepository: MediaRepository,
    val channelRepository: ChannelRepository,
    private val streamCheckArtistRepository: StreamCheckArtistRepository,
    val streamAlbumRepository: StreamAlbumRepository,
    val myStreamPlaylistRepository: MyStreamPlaylistRepository,
    val networkDetector: NetworkDetector,
    val permissionManager: PermissionManager,
    val myPlaylistRepository: MyLocalPlaylistRepository,
    val favoriteSongRepository: FavoriteSongRepository,
    val userProfileRepository: UserProfileRepository,
    val favoriteSongMixRepository: FavoriteSongMixRepository
) : UseCase() {

    /**
     * HISTORY loads up to 30 entries and RECENTLY up to 20; when connected, RECENTLY also drops
     * every local type, whatever the storage permission.
     */
    enum class FilterType {
        HISTORY, RECENTLY
    }

    /**
     * Read only by execute, so changing it affects the next run, not a run already in progress.
     */
    var filterType = FilterType.HISTORY
    /**
     * Assigned in execute to the same list object that execute then filters and prunes, so every
     * later removal shows through this field too.
     */
    private lateinit var recentlyPlayInfoList: MutableList<RecentlyPlayInfo>

    /**
     * Dispatched once per execute with the login package type; each callback fills the shared type
     * list and asks the repository to delete stored entries of those types.
     */
    private val userPackageTypeBehavior = object : PackageTypeBehavior() {
        // A plain MutableList that is reused across dispatches; the two tier callbacks clear it
        // before they fill it.
        val recentlyPlayInfoTypeSet = mutableListOf<RecentlyPlayInfoType>()

        override fun byDefault() {
            if (!loginRepository.isInGracePeriod()) {
                recentlyPlayInfoTypeSet.add(RecentlyPlayInfoType.MyUta)
            }
            // Goes through onMyUtaPlusPlan, so the five stream-backed types are removed from
            // storage on this path.
            onMyUtaPlusPlan()
            recentlyPlayInfoRepository.removeRecentlyPlayInfoType(recentlyPlayInfoTypeSet)
        }

        // Clearing first keeps types from an earlier dispatch out of this removal, so only stored
        // MyUta entries are deleted.
        override fun onHighTier() {
            recentlyPlayInfoTypeSet.clear()
            recentlyPlayInfoTypeSet.add(RecentlyPlayInfoType.MyUta)
            recentlyPlayInfoRepository.removeRecentlyPlayInfoType(recentlyPlayInfoTypeSet)
        }

        // Deletes stored entries of the stream-backed types: downloaded songs, albums, artists,
        // favorite songs and the user's stream playlists.
        override fun onMyUtaPlusPlan() {
            recentlyPlayInfoTypeSet.clear()
            recentlyPlayInfoTypeSet.add(RecentlyPlayInfoType.DownloadedSongs)
            recentlyPlayInfoTypeSet.add(RecentlyPlayInfoType.Album)
            recentlyPlayInfoTypeSet.add(RecentlyPlayInfoType.Artist)
            recentlyPlayInfoTypeSet.add(RecentlyPlayInfoType.FavoriteSongs)
            recentlyPlayInfoTypeSet.add(RecentlyPlayInfoType.MyStreamPlaylist)
            recentlyPlayInfoRepository.removeRecentlyPlayInfoType(recentlyPlayInfoTypeSet)
        }
    }

    /**
     * Scans the list in order and returns the first non-null element whose id equals the given id,
     * or null when none matches; the type bound lets the same scan serve both albums and channels.
     */
    private fun <T : StreamPlaylist?> getTargetPlaylist(list: List<T>, id: String): StreamPlaylist? {
        for (playlist in list) {
            if (playlist != null && playlist.id == id) {
                return playlist
            }
        }
        return null
    }

    /**
     * Deletes the stored row by content id and type value, then removes the entry from the
     * in-memory list by equality; callers iterate backwards so this removal never shifts an index
     * they have yet to visit.
     */
    private fun removeRecentlyPlayInfo(target: RecentlyPlayInfo, recentlyPlayInfoList: MutableList<RecentlyPlayInfo>) {
        recentlyPlayInfoRepository.removeRecentlyPlayInfo(target.contentId, target.recentlyPlayInfoType.value)
        recentlyPlayInfoList.remove(target)
    }

    /**
     * Validates all album entries with a single request; an empty id list returns without a
     * network call. An APIException is printed and swallowed, which leaves the list unchanged.
     */
    private fun updateAlbumRecentlyPlay(ids: List<String>, recentlyPlayInfoList: MutableList<RecentlyPlayInfo>) {
        if (ids.isEmpty()) {
            return
        }
        try {
            val albums = streamAlbumRepository.getStreamAlbums(loginRepository.sid, ids)
            val albumIds: List<String> = albums.map { it.id }
            // Walks the list backwards. For example, removing index 2 of a three-item list still
            // leaves indices 1 and 0 valid for the next steps.
            for (i in recentlyPlayInfoList.indices.reversed()) {
                val target = recentlyPlayInfoList[i]
                if (target.recentlyPlayInfoType != RecentlyPlayInfoType.Album) {
                    continue
                }
                // An album the server still returns gets its like status refreshed; an album
                // missing from the response is removed from storage and from the list.
                if (albumIds.contains(target.contentId)) {
                    updateRecentlyPlayLikeStatus(getTargetPlaylist(albums, target.contentId), target)
                } else {
                    removeRecentlyPlayInfo(target, recentlyPlayInfoList)
                }
            }
        } catch (exception: APIException) {
            exception.printStackTrace()
        }
    }

    /**
     * Same batch pattern as albums, but it only removes artists missing from the server response
     * and refreshes nothing on the rest.
     */
    private fun updateArtistRecentlyPlay(ids: List<String>, recentlyPlayInfoList: MutableList<RecentlyPlayInfo>) {
        if (ids.isEmpty()) {
            return
        }
        try {
            val remoteArtists = streamCheckArtistRepository.getStreamArtists(loginRepository.sid, ids)
            val remoteArtistIdList: List<String> = remoteArtists.map {it.id}
            for (i in recentlyPlayInfoList.indices.reversed()) {
                val target = recentlyPlayInfoList[i]
                if (target.recentlyPlayInfoType == RecentlyPlayInfoType.Artist
                    && !remoteArtistIdList.contains(target.contentId)
                ) {
                    removeRecentlyPlayInfo(target, recentlyPlayInfoList)
                }
            }
        } catch (exception: APIException) {
            exception.printStackTrace()
        }
    }

    /**
     * Same pattern for editorial channels: a returned channel gets its like status refreshed and a
     * missing one is removed; an APIException leaves the list unchanged.
     */
    private fun updateEditorialRecentlyPlay(ids: List<String>, recentlyPlayInfoList: MutableList<RecentlyPlayInfo>) {
        if (ids.isEmpty()) {
            return
        }
        try {
            val playlists: List<Channel> = channelRepository.getChannels(loginRepository.sid, ids)
            // The ids are nullable here, but the contains check below still matches against each
            // entry's non-null contentId.
            val playlistIds: List<String?> = playlists.map {it.id}
            for (i in recentlyPlayInfoList.indices.reversed()) {
                val target = recentlyPlayInfoList[i]
                if (target.recentlyPlayInfoType != RecentlyPlayInfoType.Editorial) {
                    continue
                }
                if (playlistIds.contains(target.contentId)) {
                    updateRecentlyPlayLikeStatus(getTargetPlaylist(playlists, target.contentId), target)
                } else {
                    removeRecentlyPlayInfo(target, recentlyPlayInfoList)
                }
            }
        } catch (exception: APIException) {
            exception.printStackTrace()
        }
    }

    /**
     * The mix id only decides whether this runs and, on failure, which entries to remove. On
     * success, every FavoriteMix entry gets its cover rebuilt and stored.
     */
    private fun updateFavoriteMixPlaylist(
        favoriteSongMixId: String,
        recentlyPlayInfoList: MutableList<RecentlyPlayInfo>
    ) {
        if (favoriteSongMixId.isEmpty()) {
            return
        }
        try {
            // Fetched with the default refresh type, a single request no matter how many
            // FavoriteMix entries exist.
            val favoriteSongMixList: FavoriteSongMixInfo? = favoriteSongMixRepository.getFavoriteSongMixList(
                loginRepository.sid,
                FavoriteSongMixRefreshType.DEFAULT
            )
            for (i in recentlyPlayInfoList.indices.reversed()) {
                val target = recentlyPlayInfoList[i]
                if (target.recentlyPlayInfoType == RecentlyPlayInfoType.FavoriteMix) {
                    // The cover comes from the album of the first liked audio; an empty or missing
                    // list passes null into the cover URL builder.
                    target.cover = ImageUtil.getStreamAlbumCoverURL(
                        favoriteSongMixList?.likedStreamAudioList?.firstOrNull()?.album?.cover,
                        ImageUtil.StreamCoverSize.MEDIUM
                    )
                    recentlyPlayInfoRepository.updateRecentPlayInfo(target)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val apiException = e as? APIException
            // Only API_ERROR failures carry a server status; any other failure is printed and
            // leaves the list unchanged.
            if (apiException != null && apiException.errorCode == APIException.ErrorCodes.API_ERROR) {
                val status = Integer.parseInt(apiException.apiError.status)
                // A 404 or 403 status means the mix is treated as gone, so its entries are
                // removed.
                if (status == HttpURLConnection.HTTP_NOT_FOUND || status == HttpURLConnection.HTTP_FORBIDDEN) {
                    for (i in recentlyPlayInfoList.indices.reversed()) {
                        val target = recentlyPlayInfoList[i]
                        // Matches by substring on any entry type: a mix id "ab" would also match
                        // content ids "ab" and "xaby".
                        if (target.contentId.contains(favoriteSongMixId)) {
                            removeRecentlyPlayInfo(target, recentlyPlayInfoList)
                        }
                    }
                }
            }
        }
    }

    private fun updateArtistMixPlaylist(
        artistMixId: String,
        recentlyPlayInfoList: MutableList<RecentlyPlayInfo>
    ) {
        // Nothing to update for artist mixes.
    }

    private fun updateDailyMixPlaylist(
        dailyMixId: String,
        recentlyPlayInfoList: MutableList<RecentlyPlayInfo>
    ) {
        // Nothing to update for daily mixes.
    }

    /**
     * Reads the user's stream playlists from cache only and runs even when no such entries exist.
     * A cached playlist with zero tracks causes its entry to be removed; any other match is
     * refreshed from the cache. Entries whose id is not cached are left alone.
     */
    private fun updateMyStreamPlaylistRecentlyPlay(recentlyPlayInfoList: MutableList<RecentlyPlayInfo>) {
        try {
            val playlists: MutableList<StreamPlaylist> = mutableListOf()
            val remotePlaylists = myStreamPlaylistRepository.getMyPlaylists(GetPolicy.CACHE_ONLY.value, loginRepository.sid)
            for (playList in remotePlaylists) {
                playlists.add(
                    StreamPlaylist().apply {
                        id = playList.id
                        playlistType = PlaylistType.MY_STREAM_PLAYLIST
                        title = playList.title
                        // Only the medium cover variant is copied into the converted playlist.
                        cover = playList.cover.medium
                        updateDate = playList.updatedDate
                        // Track count comes from the size of songIds and drives the zero-track
                        // removal below.
                        playlistTrackCount = playList.songIds.size
                    }
                )
            }
            val playlistIds = playlists.map { it.id }
            for (i in recentlyPlayInfoList.indices.reversed()) {
                val target = recentlyPlayInfoList[i]
                if (target.recentlyPlayInfoType == RecentlyPlayInfoType.MyStreamPlaylist
                    && playlistIds.contains(target.contentId)
                ) {
                    val playlist = getTargetPlaylist(playlists, target.contentId)
                    // The contains check above means a match is found here, so the null check only
                    // guards the type; for example, a playlist with 0 songIds has its entry
                    // removed.
                    if (playlist != null && playlist.playlistTrackCount == 0) {
                        removeRecentlyPlayInfo(target, recentlyPlayInfoList)
                    } else {
                        updateRecentlyPlayMyStreamPlaylist(playlist, target)
                    }
                }
            }
        } catch (exception: APIException) {
            exception.printStackTrace()
        }
    }

    /**
     * Writes the like state to storage by content id and mirrors it onto the in-memory entry, so
     * the list sent to the listener matches what is stored; a null playlist changes nothing.
     */
    private fun updateRecentlyPlayLikeStatus(playlist: StreamPlaylist?, target: RecentlyPlayInfo) {
        if (playlist != null) {
            recentlyPlayInfoRepository.updateRecentPlayLikeStatus(
                target.contentId, playlist.isLike, playlist.likeCount
            )
            target.isLike = playlist.isLike
            target.likeCount = playlist.likeCount
        }
    }

    /**
     * Copies the cached title, cover and like count onto the entry, then stores the whole entry; a
     * null playlist changes nothing.
     */
    private fun updateRecentlyPlayMyStreamPlaylist(playlist: StreamPlaylist?, target: RecentlyPlayInfo) {
        if (playlist != null) {
            val title: String = playlist.title
            target.title = title
            target.cover = playlist.cover
            target.likeCount = playlist.likeCount
            target.likeCount = playlist.likeCount
            recentlyPlayInfoRepository.updateRecentPlayInfo(target)
        }
    }

    /**
     * The batch helpers catch their own API failures, so an APIException thrown from here comes
     * from the calls made directly in this method.
     */
    @Throws(APIException::class)
    override fun execute() {

        // Choose the limit by filter: 30 entries for HISTORY, 20 otherwise.
        val list = when (filterType) {
            FilterType.HISTORY -> recentlyPlayInfoRepository.getRecentlyPlayInfoList(
                loginRepository.msno, 30
            )
            else -> recentlyPlayInfoRepository.getRecentlyPlayInfoList(loginRepository.msno, 20)
        }.toMutableList()
        recentlyPlayInfoList = list
        val hasGrantedReadExternalStoragePermission: Boolean = permissionManager.hasGrantedReadExternalStoragePermission()
        val isConnected = networkDetector.isConnected()
        // Connected with HISTORY and storage permission, only Campaign entries are dropped.
        // Connected with RECENTLY or without permission, local entries and Campaign are dropped.
        // Offline, every stream-backed type is dropped.
        if (isConnected) {
            if (filterType != FilterType.RECENTLY && hasGrantedReadExternalStoragePermission) {
                list.removeAll {
                    listOf(RecentlyPlayInfoType.Campaign).contains(it.recentlyPlayInfoType)
                }
            } else {
                list.removeAll {
                    listOf(
                        RecentlyPlayInfoType.LocalSong,
                        RecentlyPlayInfoType.LocalVideo,
                        RecentlyPlayInfoType.FavoriteLocalSongs,
                        RecentlyPlayInfoType.MyLocalPlaylist,
                        RecentlyPlayInfoType.LocalAlbum,
                        RecentlyPlayInfoType.LocalArtist,
                        RecentlyPlayInfoType.Campaign
                    ).contains(it.recentlyPlayInfoType)
                }
            }
        } else {
            list.removeAll {
                listOf(
                    RecentlyPlayInfoType.Editorial,
                    RecentlyPlayInfoType.AutoGen,
                    RecentlyPlayInfoType.YouMayAlsoLike,
                    RecentlyPlayInfoType.Artist,
                    RecentlyPlayInfoType.Album,
                    RecentlyPlayInfoType.FavoriteSongs,
                    RecentlyPlayInfoType.DailyMix,
                    RecentlyPlayInfoType.MyStreamPlaylist,
                    RecentlyPlayInfoType.FavoriteMix,
                    RecentlyPlayInfoType.ArtistMix
                ).contains(it.recentlyPlayInfoType)
            }
        }
        // Runs after the list is loaded and acts on stored entries through the repository.
        userPackageTypeBehavior.dispatch(loginRepository.packageType)
        val editorialIds = ArrayList<String>()
        val albumIds = ArrayList<String>()
        val artistIds = ArrayList<String>()
        var dailyMixId = ""
        var artistMixId = ""
        var favoriteMixId = ""

        // This module value is passed to setAmplitudeComplexModuleProperty for the YouMayAlsoLike
        // and mix playlists below.
        val successInfo = when (filterType) {
            FilterType.HISTORY -> {
                AmplitudeModuleType.LIBRARY_PLAY_HISTORY_CATEGORY.value
            }
            FilterType.RECENTLY -> {
                AmplitudeModuleType.RECENT_PLAY.value
            }
        }
        // A backward index loop, so the removals inside the when leave unvisited indices valid.
        var i = list.size - 1
        while (i >= 0) {
            val recentlyPlayInfo = list[i]
            when (recentlyPlayInfo.recentlyPlayInfoType) {
                // The entry is dropped when this media query returns no tracks; the stored row is
                // deleted using the type value as its content id, not the entry's own contentId.
                RecentlyPlayInfoType.MyUta -> if (mediaRepository.getTrackProperties(
                        1,
                        65536, 1
                    ).isEmpty()
                ) {
                    list.remove(recentlyPlayInfo)
                    recentlyPlayInfoRepository.removeRecentlyPlayInfo(
                        RecentlyPlayInfoType.MyUta.value.toString(),
                        RecentlyPlayInfoType.MyUta.value
                    )
                }
                RecentlyPlayInfoType.LocalSong -> if (mediaRepository.getTrackProperties(
                        1,
                        268501265, 1
                    ).isEmpty()
                ) {
                    removeRecentlyPlayInfo(recentlyPlayInfo, list)
                }
                RecentlyPlayInfoType.LocalVideo -> if (mediaRepository.getTrackProperties(
                        16,
                        268501265, 1
                    ).isEmpty()
                ) {
                    removeRecentlyPlayInfo(recentlyPlayInfo, list)
                }
                // Checks the local playlist stored under the fixed id "favorite", not the entry's
                // contentId.
                RecentlyPlayInfoType.FavoriteLocalSongs -> if (myPlaylistRepository.getPlaylist(
                        "favorite"
                    ).tracks.isEmpty()
                ) {
                    removeRecentlyPlayInfo(recentlyPlayInfo, list)
                }
                // An empty local playlist causes its entry to be removed; otherwise the playlist
                // is fetched a second time to refresh the entry's title and cover.
                RecentlyPlayInfoType.MyLocalPlaylist -> if (myPlaylistRepository.getPlaylist(
                        recentlyPlayInfo.contentId
                    ).tracks.isEmpty()
                ) {
                    removeRecentlyPlayInfo(recentlyPlayInfo, list)
                } else {
                    val myPlaylist =
                        myPlaylistRepository.getPlaylist(recentlyPlayInfo.contentId)
                    recentlyPlayInfo.title = myPlaylist.title
                    recentlyPlayInfo.cover = myPlaylist.cover
                    recentlyPlayInfoRepository.updateRecentPlayInfo(recentlyPlayInfo)
                }
                // Editorial, artist and album ids are only collected here; the batch checks after
                // the loop validate them.
                RecentlyPlayInfoType.Editorial -> editorialIds.add(recentlyPlayInfo.contentId)
                RecentlyPlayInfoType.Artist -> artistIds.add(recentlyPlayInfo.contentId)
                RecentlyPlayInfoType.Album -> albumIds.add(recentlyPlayInfo.contentId)
                // The stored row is deleted using the type value as its content id, as in the
                // MyUta case.
                RecentlyPlayInfoType.DownloadedSongs -> if (mediaRepository.getTrackProperties(
                        1,
                        268435456, 1
                    ).isEmpty()
                ) {
                    list.remove(recentlyPlayInfo)
                    recentlyPlayInfoRepository.removeRecentlyPlayInfo(RecentlyPlayInfoType.DownloadedSongs.value.toString(), RecentlyPlayInfoType.DownloadedSongs.value)
                }
                // contentId must parse as a Long; toLong throws NumberFormatException for any
                // other id, and nothing here catches it.
                RecentlyPlayInfoType.LocalAlbum -> if (mediaRepository.getAlbumTracks(recentlyPlayInfo.contentId.toLong()).isEmpty()) {
                    removeRecentlyPlayInfo(recentlyPlayInfo, list)
                }
                RecentlyPlayInfoType.LocalArtist -> if (mediaRepository.getArtistTracks(recentlyPlayInfo.contentId.toLong()).isEmpty()) {
                    removeRecentlyPlayInfo(recentlyPlayInfo, list)
                }
                // Favorite songs are read cache first; an empty result causes the entry to be
                // removed.
                RecentlyPlayInfoType.FavoriteSongs -> if (favoriteSongRepository.getFavoriteSongs(
                        GetPolicy.CACHE_FIRST.value, loginRepository.sid
                    ).isEmpty()
                ) {
                    removeRecentlyPlayInfo(recentlyPlayInfo, list)
                }
                RecentlyPlayInfoType.YouMayAlsoLike -> {
                    recentlyPlayInfo.autogeneratedPlaylist?.setAmplitudeComplexModuleProperty(
                        successInfo
                    )
                }
                RecentlyPlayInfoType.DailyMix -> {
                    // With several DailyMix entries, the walk runs from the end, so the id kept is
                    // the one nearest the start of the list; for entries at indices 4 and 1, the
                    // id from index 1 wins. The same holds for the other mixes.
                    dailyMixId = recentlyPlayInfo.contentId
                    val playList = recentlyPlayInfo.autogeneratedPlaylist
                    playList?.setAmplitudeComplexModuleProperty(successInfo)
                }
                RecentlyPlayInfoType.ArtistMix -> {
                    artistMixId = recentlyPlayInfo.contentId
                    val playList = recentlyPlayInfo.autogeneratedPlaylist
                    playList?.setAmplitudeComplexModuleProperty(successInfo)
                }
                RecentlyPlayInfoType.FavoriteMix -> {
                    favoriteMixId = recentlyPlayInfo.contentId
                    val playList = recentlyPlayInfo.autogeneratedPlaylist
                    playList?.setAmplitudeComplexModuleProperty(successInfo)
                }
                else -> {
                }
            }
            --i
        }
        // The batch checks run in this order on the same list, so each one sees the removals made
        // by the ones before it.
        updateEditorialRecentlyPlay(editorialIds, list)
        updateAlbumRecentlyPlay(albumIds, list)
        updateArtistRecentlyPlay(artistIds, list)
        updateMyStreamPlaylistRecentlyPlay(list)
        updateFavoriteMixPlaylist(favoriteMixId, list)
        updateDailyMixPlaylist(dailyMixId, list)
        updateArtistMixPlaylist(artistMixId, list)
        // In the grace period MyUta entries are dropped only from the returned list, not from
        // storage.
        if (loginRepository.isInGracePeriod()) {
            list.removeAll {
                it.recentlyPlayInfoType == RecentlyPlayInfoType.MyUta
            }
        }
        // Hands the filtered and refreshed list to the success listener.
        notifySuccessListener(list)
    }
}
