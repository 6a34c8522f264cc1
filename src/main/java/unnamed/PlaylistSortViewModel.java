/*
 * Use case that turns a caller-supplied list of keyed lazy album items into CandidateAlbumInfo
 * entries, each paired with a state resolved by the base adapter. It reports them along with the
 * size of the base item source. setSortAlbumList must run before execute, since getSortAlbumList
 * throws through throwUninitialized while the list is null. For logged-in users the list is
 * refreshed before it is converted.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo;

public final class PlaylistSortViewModel extends BaseMediaAdapter {

    /**
     * Stays null until setSortAlbumList is called, so read it through getSortAlbumList, which
     * fails on an unset list.
     */
    public List<Pair<String, LazyItem<Album2>>> sortAlbumList;

    @Inject
    public PlaylistSortViewModel(
            @NotNull MediaRepository mediaRepository,
            @NotNull PlaylistDataSource selectPlaylistRepository,
            @NotNull MyLocalPlaylistRepository playlistRepository,
            @NotNull LoginRepository loginRepository,
            @NotNull DownloadingSongRepository downloadingSongRepository,
            @NotNull TrackEventLog reDownloadedMyUtaInfoRepository
    ) {
        NullChecks.checkParameter(mediaRepository, "mediaRepository");
        NullChecks.checkParameter(selectPlaylistRepository, "selectPlaylistRepository");
        NullChecks.checkParameter(playlistRepository, "playlistRepository");
        NullChecks.checkParameter(loginRepository, "loginRepository");
        NullChecks.checkParameter(downloadingSongRepository, "downloadingSongRepository");
        NullChecks.checkParameter(reDownloadedMyUtaInfoRepository, "reDownloadedMyUtaInfoRepository");
        super(mediaRepository, selectPlaylistRepository, playlistRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
    }

    @NotNull
    public final List<Pair<String, LazyItem<Album2>>> getSortAlbumList() {
        List<Pair<String, LazyItem<Album2>>> list = sortAlbumList;
        if (list != null) {
            return list;
        }
        NullChecks.throwUninitialized("sortAlbumList");
        return null;
    }

    @Override
    public void execute() {
        // The second value is the size of itemSource's items, not the number of album entries
        // built here.
        notifySuccess(createAlbumItems(), itemSource.getItems().size());
    }

    public final List<CandidateAlbumInfo> createAlbumItems(){
        List<CandidateAlbumInfo> result = new ArrayList<>();

        if(getLoginRepository().isLoggedIn()){
            // The refresh runs before the loop, so every entry's state is resolved after it;
            // logged-out users skip it.
            refreshItems(getSortAlbumList());
        }

        // Output keeps the input order and length, one entry per pair, and drops the pair's string
        // key; for example, three pairs yield three entries.
        for (Pair<String, LazyItem<Album2>> pair : getSortAlbumList()) {
            LazyItem<Album2> listItemWrapper = pair.second;
            result.add(
                    new CandidateAlbumInfo(
                            resolveItemState(listItemWrapper),
                            listItemWrapper
                    )
            );
        }
        return result;
    }

    public final void setSortAlbumList(@NotNull List<Pair<String, LazyItem<Album2>>> albumList) {
        // Null is rejected, so after any successful call the getter no longer throws.
        NullChecks.checkParameter(albumList, "<set-?>");
        sortAlbumList = albumList;
    }
}
