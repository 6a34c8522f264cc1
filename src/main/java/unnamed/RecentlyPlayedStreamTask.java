package unnamed;

import android.content.Context;

/**
 * Saves the currently loaded playlist as a recently played entry for the logged-in user. Ignored,
 * unsupported or incomplete playlists are skipped without saving or posting an event.
 */
public final class RecentlyPlayedStreamTask extends BaseUseCase {
    @NonNull
    public final Context context;
    @NonNull
    public final EventBus eventBus;
    @NonNull
    public final TrackCacheDao recentlyPlayedStreamPlaylistRepository;
    @NonNull
    public final LoginRepository loginRepository;
    @NonNull
    public final MediaManager mediaManager;

    @Inject
    public RecentlyPlayedStreamTask(
            @NonNull Context context,
            @NonNull EventBus eventBus,
            @NonNull TrackCacheDao recentlyPlayedStreamPlaylistRepository,
            @NonNull LoginRepository loginRepository,
            @NonNull MediaManager mediaManager) {
        this.context = context;
        this.eventBus = eventBus;
        this.recentlyPlayedStreamPlaylistRepository = recentlyPlayedStreamPlaylistRepository;
        this.loginRepository = loginRepository;
        this.mediaManager = mediaManager;
    }

    @Override
    public void e() throws CloneNotSupportedException {
        PlaylistManager playlistManager = mediaManager.getPlaylist();

        // Ignored playlists are not recorded as recently played.
        PlaylistItemType playlistItemType = playlistManager.type;
        // Types are compared by numeric value. An Ignore playlist returns before any lookup.
        if (playlistItemType.getValue() == PlaylistItemType.Ignore.getValue()) return;

        // Every case that falls through to the save assigns this. Every other path returns, so it
        // is definitely assigned below.
        RecentlyPlayInfo recentlyPlayInfo;
        switch (playlistItemType) {
            // Fixed collections use the numeric type value as id, so each kind has a single recent
            // entry. The title is resolved from resources when recorded.
            case MyUta: {
                PlaylistItemType value = PlaylistItemType.MyUta;
                String id = String.valueOf(value.getValue());
                String title = context.getResources().getString(StringResources.strings.myUta);
                String moduleName = playlistManager.moduleName;
                recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, null, null, null, null, null, moduleName);
                break;
            }
            case DownloadedSongs: {
                PlaylistItemType value = PlaylistItemType.DownloadedSongs;
                String id = String.valueOf(value.getValue());
                String title = context.getResources().getString(StringResources.strings.downloadedSongs);
                String moduleName = playlistManager.moduleName;
                recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, null, null, null, null, null, moduleName);
                break;
            }
            case LocalSong: {
                PlaylistItemType value = PlaylistItemType.LocalSong;
                String id = String.valueOf(value.getValue());
                String title = context.getResources().getString(StringResources.strings.localSong);
                String moduleName = playlistManager.moduleName;
                recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, null, null, null, null, null, moduleName);
                break;
            }
            case LocalVideo: {
                PlaylistItemType value = PlaylistItemType.LocalVideo;
                String id = String.valueOf(value.getValue());
                String title = context.getResources().getString(StringResources.strings.localVideo);
                String moduleName = playlistManager.moduleName;
                recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, null, null, null, null, null, moduleName);
                break;
            }
            case FavoriteLocalSongs: {
                PlaylistItemType value = PlaylistItemType.FavoriteLocalSongs;
                String id = String.valueOf(value.getValue());
                String title = context.getResources().getString(StringResources.strings.favoriteLocalSongs);
                String moduleName = playlistManager.moduleName;
                recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, null, null, null, null, null, moduleName);
                break;
            }
            // User playlists are keyed by their own id and keep their title and cover as they are.
            case MyLocalPlaylist: {
                String id = playlistManager.getPlaylistId();
                PlaylistItemType value = PlaylistItemType.MyLocalPlaylist;
                String title = playlistManager.title;
                String coverUrl = playlistManager.cover;
                String moduleName = playlistManager.moduleName;
                recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, null, null, null, coverUrl, null, moduleName);
                break;
            }
            case MyStreamPlaylist: {
                String id = playlistManager.getPlaylistId();
                PlaylistItemType value = PlaylistItemType.MyStreamPlaylist;
                String title = playlistManager.title;
                String coverUrl = playlistManager.cover;
                String moduleName = playlistManager.moduleName;
                recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, null, null, null, coverUrl, null, moduleName);
                break;
            }
            case LocalAlbum: {
                // The album subtitle is the first track's primary meta name. It stays "" when
                // there is no track, record, meta or name.
                PlaylistItem firstTrack = CollectionUtils.getOrNull(playlistManager.tracks, 0);
                String artistName = "";
                if (firstTrack != null) {
                    TrackRecord currentMediaSession = firstTrack.getTrackRecord();
                    String tempString = currentMediaSession != null
                            && currentMediaSession.primaryMeta != null
                            && currentMediaSession.primaryMeta.name != null
                            ? currentMediaSession.primaryMeta.name : "";
                    if (tempString != null) {
                        artistName = tempString;
                    }
                }
                // If a local album doesn't have a title, we're going to make one up for it.
                if (playlistManager.title == null || playlistManager.title.length() == 0) {
                    String id = playlistManager.getPlaylistId();
                    PlaylistItemType value = PlaylistItemType.LocalAlbum;
                    String title = context.getString(StringResources.strings.localDefault);
                    String coverUrl = playlistManager.cover;
                    String moduleName = playlistManager.moduleName;
                    recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, artistName, null, null, coverUrl, null, moduleName);
                } else {
                    String id = playlistManager.getPlaylistId();
                    PlaylistItemType value = PlaylistItemType.LocalAlbum;
                    String title = playlistManager.title;
                    String coverUrl = playlistManager.cover;
                    String moduleName = playlistManager.moduleName;
                    recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, artistName, null, null, coverUrl, null, moduleName);
                }
                break;
            }
            case LocalArtist: {
                // If a local artist doesn't have a name, we're going to make one up for it.
                if (playlistManager.title == null || playlistManager.title.length() == 0) {
                    String id = playlistManager.getPlaylistId();
                    PlaylistItemType value = PlaylistItemType.LocalArtist;
                    String title = context.getString(StringResources.strings.localDefault);
                    String coverUrl = playlistManager.cover;
                    String moduleName = playlistManager.moduleName;
                    recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, null, null, null, coverUrl, null, moduleName);
                } else {
                    String id = playlistManager.getPlaylistId();
                    PlaylistItemType value = PlaylistItemType.LocalArtist;
                    String title = playlistManager.title;
                    String coverUrl = playlistManager.cover;
                    String moduleName = playlistManager.moduleName;
                    recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, null, null, null, coverUrl, null, moduleName);
                }
                break;
            }
            default: {
                // All remaining types need an OnlinePlaylist. Anything else is not recorded.
                OnlinePlaylist item = playlistManager instanceof OnlinePlaylist ? (OnlinePlaylist) playlistManager : null;
                if (item == null) return;
                switch (playlistManager.type) {
                    case Artist: {
                        // The artist entry id comes from the first track's primary meta, not from
                        // the playlist id. A missing track, record or artist skips recording. A
                        // null cover becomes "".
                        PlaylistItem playlistTrack = CollectionUtils.getOrNull(playlistManager.tracks, 0);
                        if (playlistTrack == null) return;
                        TrackRecord currentMediaSession = playlistTrack.getTrackRecord();
                        if (currentMediaSession == null) return;
                        Artist2 artist = currentMediaSession.primaryMeta;
                        if (artist == null) return;
                        String id = artist.artistId;
                        PlaylistItemType value = PlaylistItemType.Artist;
                        String name = artist.name;
                        String coverUrl = item.coverUrl == null ? "" : item.coverUrl;
                        String moduleName = playlistManager.moduleName;
                        recentlyPlayInfo = new RecentlyPlayInfo(id, value, name, null, null, null, coverUrl, null, moduleName);
                        break;
                    }
                    case YouMayAlsoLike: {
                        if (!(playlistManager instanceof AutogeneratedPlaylist)) return;
                        AutogeneratedPlaylist clonePlaylist = ((AutogeneratedPlaylist) playlistManager).clone();
                        if(clonePlaylist == null) return;
                        // The id falls back to the title when songlistId is null.
                        String id = ((AutogeneratedPlaylist) playlistManager).songlistId == null ? playlistManager.title : ((AutogeneratedPlaylist) playlistManager).songlistId;
                        PlaylistItemType value = playlistManager.type;
                        String title = playlistManager.title;
                        String moduleName = playlistManager.moduleName;
                        recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, null, null, null, null, clonePlaylist, moduleName);
                        break;
                    }
                    case Album: {
                        // The album comes from the first track's secondary meta and the artist
                        // from its primary meta. A missing part skips recording.
                        PlaylistItem playlistTrack = CollectionUtils.getOrNull(playlistManager.tracks, 0);
                        if (playlistTrack == null) return;
                        TrackRecord currentMediaSession = playlistTrack.getTrackRecord();
                        if (currentMediaSession == null) return;
                        Album2 album = currentMediaSession.secondaryMeta;
                        if (album == null) return;
                        playlistTrack = CollectionUtils.getOrNull(playlistManager.tracks, 0);
                        if (playlistTrack == null) return;
                        currentMediaSession = playlistTrack.getTrackRecord();
                        if (currentMediaSession == null) return;
                        Artist2 artist = currentMediaSession.primaryMeta;
                        if (artist == null) return;
                        String id = album.id;
                        PlaylistItemType value = PlaylistItemType.Album;
                        String title = album.name;
                        String subTitle = artist.name;
                        String coverUrl = playlistManager.cover;
                        String moduleName = playlistManager.moduleName;
                        recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, subTitle, null, null, coverUrl, null, moduleName);
                        break;
                    }
                    case AutoGen: {
                        if (!(playlistManager instanceof AutogeneratedPlaylist)) return;
                        AutogeneratedPlaylist clonePlaylist = ((AutogeneratedPlaylist) playlistManager).clone();
                        if (clonePlaylist == null) return;
                        String id = ((AutogeneratedPlaylist) playlistManager).songlistId == null ? playlistManager.title : ((AutogeneratedPlaylist) playlistManager).songlistId;
                        PlaylistItemType playlistItemType1 = playlistManager.type;
                        String title = playlistManager.title;
                        String moduleName = playlistManager.moduleName;
                        recentlyPlayInfo = new RecentlyPlayInfo(id, playlistItemType1, title, null, null, null, null, clonePlaylist, moduleName);
                        break;
                    }
                    case Editorial: {
                        // Editorial entries also carry the like count and like state of the online
                        // playlist.
                        String id = ((OnlinePlaylist) playlistManager).getPlaylistId();
                        PlaylistItemType value = PlaylistItemType.Editorial;
                        String title = playlistManager.title;
                        Integer likeCount = item.likeCount;
                        Boolean isLike = item.isLike;
                        String coverUrl = playlistManager.cover;
                        String moduleName = playlistManager.moduleName;
                        recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, null, likeCount, isLike, coverUrl, null, moduleName);
                        break;
                    }
                    // These three cases have no braces, so ArtistMix and FavoriteMix reuse the
                    // variables declared here. Adding braces or reordering breaks their
                    // declarations.
                    case DailyMix:
                        if (!(playlistManager instanceof AutogeneratedPlaylist)) return;
                        AutogeneratedPlaylist clonePlaylist = ((AutogeneratedPlaylist) playlistManager).clone();
                        if(clonePlaylist == null) return;
                        // DailyMix takes id, title and module name from the clone and joins the
                        // clone's cover URLs into one value.
                        String id = clonePlaylist.songlistId;
                        PlaylistItemType value = PlaylistItemType.DailyMix;
                        String title = clonePlaylist.title;
                        String coverUrls = CollectionUtils.joinCoverUrls(clonePlaylist.coverURLs);
                        String moduleName = clonePlaylist.moduleName;
                        recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, null, null, null, coverUrls, clonePlaylist, moduleName);
                        break;
                    case ArtistMix:
                        if (!(playlistManager instanceof AutogeneratedPlaylist)) return;
                        clonePlaylist = ((AutogeneratedPlaylist) playlistManager).clone();
                        if(clonePlaylist == null) return;
                        // ArtistMix uses the same fields as DailyMix.
                        id = clonePlaylist.songlistId;
                        value = PlaylistItemType.ArtistMix;
                        title = clonePlaylist.title;
                        coverUrls = CollectionUtils.joinCoverUrls(clonePlaylist.coverURLs);
                        moduleName = clonePlaylist.moduleName;
                        recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, null, null, null, coverUrls, clonePlaylist, moduleName);
                        break;
                    case FavoriteMix:
                        if (!(playlistManager instanceof AutogeneratedPlaylist)) return;
                        clonePlaylist = ((AutogeneratedPlaylist) playlistManager).clone();
                        if(clonePlaylist == null) return;
                        // FavoriteMix uses the clone's id rather than songlistId, and takes cover
                        // and module name from the loaded playlist.
                        id = clonePlaylist.id;
                        value = PlaylistItemType.FavoriteMix;
                        title = clonePlaylist.title;
                        coverUrls = playlistManager.cover;
                        moduleName = playlistManager.moduleName;
                        recentlyPlayInfo = new RecentlyPlayInfo(id, value, title, null, null, null, coverUrls, clonePlaylist, moduleName);
                        break;
                    case FavoriteSongs: {
                        // The name id1 is needed because id from the DailyMix case is still in
                        // scope. It is keyed by the numeric type value, like the fixed local
                        // collections.
                        String id1 = String.valueOf(PlaylistItemType.FavoriteSongs.getValue());
                        value = PlaylistItemType.FavoriteSongs;
                        title = context.getResources().getString(StringResources.strings.favoriteSongs);
                        moduleName = playlistManager.moduleName;
                        recentlyPlayInfo = new RecentlyPlayInfo(id1, value, title, null, null, null, null, null, moduleName);
                        break;
                    }
                    // Any other online type is not recorded.
                    default: {
                        return;
                    }
                }
            }
        }
        AutogeneratedPlaylist ap = recentlyPlayInfo.getAutoPlaylist();
        if (ap != null) ap.autoGenerated = true;
        // The entry is stored under the logged-in user's id.
        recentlyPlayedStreamPlaylistRepository.addOrUpdate(loginRepository.getLoggedInUserId(), recentlyPlayInfo);
        // Posted only after the save call returns, so listeners see the updated list.
        eventBus.post(PlaylistChangedEvent.INSTANCE);
    }
}
