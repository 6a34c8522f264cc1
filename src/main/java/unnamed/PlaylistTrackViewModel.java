/*
 * Builds a playlist's track list from sortTrackList, a list of string and LazyItem pairs that must
 * be set through setSortTrackList first. refresh turns each pair into a CandidateTrackInfo keyed
 * by keyFor of its item. It hands that list, with the size of AppSettings.getSortModes, to
 * setTracks. The six repositories only pass through to BaseMediaAdapter and the null checks.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

public final class PlaylistTrackViewModel extends BaseMediaAdapter {
    /**
     * Null until assigned. Reading it through getSortTrackList before any assignment throws.
     */
    public List<Pair<String, LazyItem<? extends TrackInfo>>> sortTrackList;

    @Inject
    public PlaylistTrackViewModel(@NotNull MediaRepository mediaRepository, @NotNull PlaylistDataSource selectPlaylistRepository, @NotNull MyLocalPlaylistRepository playlistRepository, @NotNull LoginRepository loginRepository, @NotNull DownloadingSongRepository downloadingSongRepository, @NotNull TrackEventLog reDownloadedMyUtaInfoRepository) {
        super(mediaRepository, selectPlaylistRepository, playlistRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
        // These checks run after the superclass constructor, so a null repository has already
        // reached BaseMediaAdapter before a check throws.
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(selectPlaylistRepository, "selectPlaylistRepository");
        Intrinsics.checkNotNullParameter(playlistRepository, "playlistRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.checkNotNullParameter(reDownloadedMyUtaInfoRepository, "reDownloadedMyUtaInfoRepository");
    }

    /**
     * Makes one candidate per pair, in list order, so an empty list yields an empty result. The
     * pair's string is not used, and every candidate gets false as its third argument.
     */
    public final List<CandidateTrackInfo> createCandidateTracks() {
        ArrayList destination$iv$iv$iv = new ArrayList();
        Iterable collection = getSortTrackList();
        for (Object item$iv$iv$iv : collection) {
            Pair it = (Pair) item$iv$iv$iv;
            LazyItem<? extends TrackInfo> second = (LazyItem) it.second;
            CandidateTrackInfo candidateTrackInfo = new CandidateTrackInfo(keyFor(second), second, false);
            destination$iv$iv$iv.add(candidateTrackInfo);
        }
        return destination$iv$iv$iv;
    }

    @NotNull
    public final List<Pair<String, LazyItem<? extends TrackInfo>>> getSortTrackList() {
        List<Pair<String, LazyItem<? extends TrackInfo>>> list = this.sortTrackList;
        if (list == null) {
            // This call throws UninitializedPropertyAccessException, so the return null after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("sortTrackList");
            return null;
        }
        return list;
    }

    public final void setSortTrackList(@NotNull List<Pair<String, LazyItem<? extends TrackInfo>>> list) {
        // A null list is rejected here. Only a direct write to the public field can set it back to
        // null.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.sortTrackList = list;
    }

    @Override
    public void refresh() {
        // Candidates are rebuilt on every refresh, so changes to sortTrackList appear on the next
        // call.
        setTracks(createCandidateTracks(), AppSettings.getSortModes().size());
    }
}
