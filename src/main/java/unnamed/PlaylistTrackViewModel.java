package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistTrackViewModel extends BaseMediaAdapter {
    /**
     * Must be set through setSortTrackList before getSortTrackList, createCandidateTracks or
     * refresh is used; reading it earlier throws.
     */
    public List<Pair<String, ListItemWrapper<? extends TrackRecord>>> sortTrackList;

    /**
     * The null checks run after super, so a null argument reaches the base constructor before this
     * constructor fails.
     */
    @Inject
    public PlaylistTrackViewModel(@NotNull MediaRepository mediaRepository, @NotNull PlaylistDataSource selectPlaylistRepository, @NotNull PlaylistRepository3 playlistRepository, @NotNull LoginRepository loginRepository, @NotNull DownloadingSongRepository downloadingSongRepository, @NotNull TrackEventLog reDownloadedMyUtaInfoRepository) {
        super(mediaRepository, selectPlaylistRepository, playlistRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(selectPlaylistRepository, "selectPlaylistRepository");
        Intrinsics.checkNotNullParameter(playlistRepository, "playlistRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.checkNotNullParameter(reDownloadedMyUtaInfoRepository, "reDownloadedMyUtaInfoRepository");
    }

    public final List<CandidateTrackInfo> createCandidateTracks() {
        // Keeps the order of sortTrackList. The String in each pair is unused; each key comes from
        // keyFor on the item.
        ArrayList destination$iv$iv$iv = new ArrayList();
        Iterable collection = getSortTrackList();
        for (Object item$iv$iv$iv : collection) {
            Pair it = (Pair) item$iv$iv$iv;
            ListItemWrapper<? extends TrackRecord> second = (ListItemWrapper) it.second;
            // Every candidate starts with the flag false.
            CandidateTrackInfo candidateTrackInfo = new CandidateTrackInfo(keyFor(second), second, false);
            destination$iv$iv$iv.add(candidateTrackInfo);
        }
        return destination$iv$iv$iv;
    }

    @NotNull
    public final List<Pair<String, ListItemWrapper<? extends TrackRecord>>> getSortTrackList() {
        List<Pair<String, ListItemWrapper<? extends TrackRecord>>> list = this.sortTrackList;
        if (list == null) {
            // Always throws UninitializedPropertyAccessException, so the return below is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("sortTrackList");
            return null;
        }
        return list;
    }

    public final void setSortTrackList(@NotNull List<Pair<String, ListItemWrapper<? extends TrackRecord>>> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.sortTrackList = list;
    }

    @Override
    public void refresh() {
        // A new candidate list is built on every call; nothing from the previous one is reused
        // here.
        setTracks(createCandidateTracks(), AppSettings.getSortModes().size());
    }
}
