package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistSortViewModel extends BaseMediaAdapter {

    /**
     * Must be set through setSortAlbumList before execute. Reading it while unset throws.
     */
    public List<Pair<String, ListItemWrapper<Album2>>> sortAlbumList;

    @InjectConstructor
    public PlaylistSortViewModel(
            @NonNullValue MediaRepository mediaRepository,
            @NonNullValue PlaylistDataSource selectPlaylistRepository,
            @NonNullValue PlaylistRepository3 playlistRepository,
            @NonNullValue LoginRepository loginRepository,
            @NonNullValue DownloadingSongRepository downloadingSongRepository,
            @NonNullValue TrackEventLog reDownloadedMyUtaInfoRepository
    ) {
        // These checks run before super, so a null argument fails under its own name.
        NullChecks.checkParameter(mediaRepository, "mediaRepository");
        NullChecks.checkParameter(selectPlaylistRepository, "selectPlaylistRepository");
        NullChecks.checkParameter(playlistRepository, "playlistRepository");
        NullChecks.checkParameter(loginRepository, "loginRepository");
        NullChecks.checkParameter(downloadingSongRepository, "downloadingSongRepository");
        NullChecks.checkParameter(reDownloadedMyUtaInfoRepository, "reDownloadedMyUtaInfoRepository");
        super(mediaRepository, selectPlaylistRepository, playlistRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
    }

    @NonNullValue
    public final List<Pair<String, ListItemWrapper<Album2>>> getSortAlbumList() {
        List<Pair<String, ListItemWrapper<Album2>>> list = sortAlbumList;
        if (list != null) {
            return list;
        }
        // throwUninitialized throws, so the return below is never reached.
        NullChecks.throwUninitialized("sortAlbumList");
        return null;
    }

    @Override
    public void execute() {
        // The count is read from itemSource after createAlbumItems has run, so any refresh is
        // already applied.
        notifySuccess(createAlbumItems(), itemSource.getItems().size());
    }

    public final List<AlbumListItem> createAlbumItems(){
        List<AlbumListItem> result = new ArrayList<>();

        // Items are refreshed only for logged-in users. Otherwise the stored list is used as it
        // is.
        if(getLoginRepository().isLoggedIn()){
            refreshItems(getSortAlbumList());
        }

        // Builds one AlbumListItem per pair, in list order. The String half of each pair is not
        // used here.
        for (Pair<String, ListItemWrapper<Album2>> pair : getSortAlbumList()) {
            ListItemWrapper<Album2> listItemWrapper = pair.second;
            result.add(
                    new AlbumListItem(
                            resolveItemState(listItemWrapper),
                            listItemWrapper
                    )
            );
        }
        return result;
    }

    public final void setSortAlbumList(@NonNullValue List<Pair<String, ListItemWrapper<Album2>>> albumList) {
        // Rejects null, so the getter never hits its uninitialized branch after this call.
        NullChecks.checkParameter(albumList, "<set-?>");
        sortAlbumList = albumList;
    }
}
