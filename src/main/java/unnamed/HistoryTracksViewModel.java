/*
 * Loads the play-history track list for one request, filters and trims it, and reports it with the
 * download state and the result of an account lookup. execute picks one query from two flags:
 * whether the device is online and logged in, and whether permission is granted. Each query reads
 * the history repository ordered by create_date, newest first. When a login session and permission
 * are both present, cloud tracks listed as re-downloaded are removed and the list is cut to
 * trackLimit. The caller sets trackLimit and loadScheduled before execute, and execute reads them.
 */
package unnamed;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;

public final class HistoryTracksViewModel extends BaseUseCase {

    @NotNull
    public final DownloadingSongRepository downloadingSongRepository;

    @NotNull
    public final TrackDao historyTracksRepository;
    /**
     * execute passes this to notifySuccess unchanged and does nothing else with it.
     */
    public boolean loadScheduled;

    @NotNull
    public final LoginRepository loginRepository;

    @NotNull
    public final MediaRepository mediaRepository;

    @NotNull
    public final ApiService4 myUtaIdRepository;

    @NotNull
    public final NetworkDetector networkDetector;

    @NotNull
    public final PermissionManager permissionManager;

    @NotNull
    public final ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository;
    /**
     * The constructor sets -1; values of zero or below go to the repository unchanged and skip the
     * trim in execute.
     */
    public int trackLimit;

    @Inject
    public HistoryTracksViewModel(@NotNull LoginRepository loginRepository, @NotNull PermissionManager permissionManager, @NotNull NetworkDetector networkDetector, @NotNull TrackDao historyTracksRepository, @NotNull ApiService4 myUtaIdRepository, @NotNull MediaRepository mediaRepository, @NotNull DownloadingSongRepository downloadingSongRepository, @NotNull ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        Intrinsics.checkNotNullParameter(networkDetector, "networkDetector");
        Intrinsics.checkNotNullParameter(historyTracksRepository, "historyTracksRepository");
        Intrinsics.checkNotNullParameter(myUtaIdRepository, "myUtaIdRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.checkNotNullParameter(reDownloadedMyUtaInfoRepository, "reDownloadedMyUtaInfoRepository");
        this.loginRepository = loginRepository;
        this.permissionManager = permissionManager;
        this.networkDetector = networkDetector;
        this.historyTracksRepository = historyTracksRepository;
        this.myUtaIdRepository = myUtaIdRepository;
        this.mediaRepository = mediaRepository;
        this.downloadingSongRepository = downloadingSongRepository;
        this.reDownloadedMyUtaInfoRepository = reDownloadedMyUtaInfoRepository;
        this.trackLimit = -1;
    }

    private final DownloadStateChecker buildSongListState() {
        // Downloaded ids come from the media repository with flag 268435456. toList copies the
        // downloading ids, so the checker keeps a fixed snapshot.
        List<String> downloadedEncryptedIdList = this.mediaRepository.getDownloadedEncryptedIdList(268435456);
        Intrinsics.checkNotNullExpressionValue(downloadedEncryptedIdList, "getDownloadedEncryptedIdList(...)");
        return new DownloadStateChecker(downloadedEncryptedIdList, CollectionsKt.toList(this.downloadingSongRepository.getDownloadingIds()), this.downloadingSongRepository.getCurrentSongId());
    }

    // Fetches twice the limit when re-downloaded tracks may still be filtered out.
    public final int computeQueryLimit() {
        // Example: trackLimit 20 with a session and permission gives 40; trackLimit 20 without
        // permission gives 20; trackLimit -1 stays -1.
        return (this.trackLimit <= 0 || !canShowHistory()) ? this.trackLimit : this.trackLimit * 2;
    }

    public final UtaIdSongChecker fetchMyUtaId(boolean z) {
        LoginUserInfo loginUserInfo = this.loginRepository.getLoginUserInfo();
        String sidValue = loginUserInfo != null ? loginUserInfo.getSidValue() : null;
        // Returns a checker wrapping null when no lookup is wanted (z false), the user is a guest,
        // or isNotEmpty rejects the sid; a missing LoginUserInfo yields a null sid.
        if (!z || this.loginRepository.isGuest() || !StringUtils3.isNotEmpty(sidValue)) {
            return new UtaIdSongChecker(null);
        }
        try {
            // A failed findEntry is printed and falls back to the null-wrapping checker, so
            // execute still reports success.
            return new UtaIdSongChecker(this.myUtaIdRepository.findEntry(sidValue, 2));
        } catch (APIException e2) {
            e2.printStackTrace();
            return new UtaIdSongChecker(null);
        }
    }

    public final List<Pair<ContentItem, LazyItem<? extends TrackInfo>>> loadAllHistoryTracks(String str) {
        // No filter clause, so every history row is read, up to computeQueryLimit.
        List<Pair<ContentItem, LazyItem<? extends TrackInfo>>> historyTracks = this.historyTracksRepository.getHistoryTracks(null, str, computeQueryLimit());
        Intrinsics.checkNotNullExpressionValue(historyTracks, "getHistoryTracks(...)");
        return historyTracks;
    }

    public final List<Pair<ContentItem, LazyItem<? extends TrackInfo>>> loadDownloadedHistory(String str) {
        // Keeps only rows whose content_authority shares any bit with 268501265.
        List<Pair<ContentItem, LazyItem<? extends TrackInfo>>> historyTracks = this.historyTracksRepository.getHistoryTracks(SqlClauses.BIT_FILTER.hasAnyBits("content_authority", 268501265).toString(), str, computeQueryLimit());
        Intrinsics.checkNotNullExpressionValue(historyTracks, "getHistoryTracks(...)");
        return historyTracks;
    }

    public final List<Pair<ContentItem, LazyItem<? extends TrackInfo>>> loadHistoryTracks(boolean z, boolean z2) {
        String obj = SqlClauses.ORDER_BY.descending("create_date").toString();
        Intrinsics.checkNotNullExpressionValue(obj, "toString(...)");
        // Online and logged in with permission reads all history. Online without permission reads
        // the 12288-bit subset. Offline or logged out with permission reads the 268501265-bit
        // subset. With neither flag, an empty list is returned.
        if (z) {
            if (z2) {
                return loadAllHistoryTracks(obj);
            }
            return loadHistoryTracksSorted(obj);
        }
        if (z2) {
            return loadDownloadedHistory(obj);
        }
        return new ArrayList<>();
    }

    public final List<Pair<ContentItem, LazyItem<? extends TrackInfo>>> loadHistoryTracksSorted(String str) {
        // Passing trackLimit directly gives what computeQueryLimit would return here, because this
        // branch runs only without permission, where canShowHistory is false.
        List<Pair<ContentItem, LazyItem<? extends TrackInfo>>> historyTracks = this.historyTracksRepository.getHistoryTracks(SqlClauses.BIT_FILTER.hasAnyBits("content_authority", 12288).toString(), str, this.trackLimit);
        Intrinsics.checkNotNullExpressionValue(historyTracks, "getHistoryTracks(...)");
        return historyTracks;
    }

    /**
     * Removes items in place through the iterator, so the list must support removal. Only
     * cloud-origin items whose encryptedSongId is among the re-downloaded names are dropped.
     */
    public final void removeReDownloadedTracks(List<Pair<ContentItem, LazyItem<? extends TrackInfo>>> list) {
        List<String> names = this.reDownloadedMyUtaInfoRepository.getNames();
        Iterator<Pair<ContentItem, LazyItem<? extends TrackInfo>>> it = list.iterator();
        while (it.hasNext()) {
            ContentItem contentItem = (ContentItem) it.next().first;
            String str = contentItem.encryptedSongId;
            if (contentItem.isCloudOrigin() && names.contains(str)) {
                it.remove();
            }
        }
    }

    /**
     * Gates the doubled fetch in computeQueryLimit and the filtering and trimming in execute.
     */
    public final boolean canShowHistory() {
        boolean granted = this.permissionManager.isGranted();
        return this.loginRepository.hasLoginSession() && granted;
    }

    @Override
    @Nullable
    public UseCaseConfig buildDefaultParams() {
        // Configures this use case with the class's simple name as tag, the name
        // HISTORY_TRACK_LOCK and source code 50.
        return new RequestBuilder2().addTag(HistoryTracksViewModel.class.getSimpleName()).setName("HISTORY_TRACK_LOCK").setSourceCode(50).build();
    }

    @Override
    public void execute() {
        boolean z;
        // z chooses the query and also decides whether fetchMyUtaId does a lookup.
        if (this.networkDetector.isConnected() && this.loginRepository.isLoggedIn()) {
            z = true;
        } else {
            z = false;
        }
        List<Pair<ContentItem, LazyItem<? extends TrackInfo>>> loadHistoryTracks = loadHistoryTracks(z, this.permissionManager.isGranted());
        // Filtering comes before trimming so that a doubled fetch still leaves up to trackLimit
        // tracks. Example: limit 20, 40 fetched, 6 removed, 34 trimmed to 20.
        if (canShowHistory()) {
            removeReDownloadedTracks(loadHistoryTracks);
            if (this.trackLimit > 0 && loadHistoryTracks.size() > this.trackLimit) {
                // subList is a view over the fetched list, not a copy.
                loadHistoryTracks = loadHistoryTracks.subList(0, this.trackLimit);
            }
        }
        DownloadStateChecker songListState = buildSongListState();
        // Arguments go in this order: tracks, lookup result, loadScheduled flag, download state.
        notifySuccess(loadHistoryTracks, fetchMyUtaId(z), isLoadScheduled(), songListState);
    }

    public final int getTrackLimit() {
        return this.trackLimit;
    }

    public final boolean isLoadScheduled() {
        return this.loadScheduled;
    }

    public final void setLoadScheduled(boolean z) {
        this.loadScheduled = z;
    }

    public final void setTrackLimit(int i) {
        this.trackLimit = i;
    }
}
