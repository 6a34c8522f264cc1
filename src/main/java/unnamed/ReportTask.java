/*
 * Task that, when run, builds a playlist report from saved and pending tracks. It merges the saved
 * candidate items with candidate items made from the pending track pairs, saves the merged list
 * back, and totals its duration. buildDuration splits that total into hours, minutes and seconds
 * and puts it as a header before the items. The bundle is published with the title of the playlist
 * looked up by the report key. setReportKey must be called before the task runs, and collectItems
 * must run before buildDuration, since it fills remainingMillis.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

public class ReportTask extends BaseTask {
    public String reportKey;
    public MyLocalPlaylistRepository reportRepository;
    public MediaRepository trackRepository;
    public PlaylistDataSource playlistStore;
    public LoginRepository settings;

    /**
     * Total duration in milliseconds set by collectItems; buildDuration subtracts the hours and
     * then the minutes from it, so afterwards it holds only the part below one minute.
     */
    public long remainingMillis = 0;

    @Inject
    public ReportTask(MyLocalPlaylistRepository reportRepository, MediaRepository trackRepository,
                      PlaylistDataSource playlistStore, LoginRepository settings, TrackEventLog trackEventLog) {
        super(trackRepository, settings, trackEventLog);
        this.reportRepository = reportRepository;
        this.trackRepository = trackRepository;
        this.playlistStore = playlistStore;
        this.settings = settings;
    }

    /**
     * Combines the stored candidate items with the pending track pairs and stores their total duration.
     */
    public final List<CandidateTrackInfo> collectItems() {
        List<CandidateTrackInfo> items = new ArrayList<>();
        // A null result from the store is skipped, so the list then starts empty.
        if (null != playlistStore.getCandidateItems()) {
            items.addAll(playlistStore.getCandidateItems());
        }

        List<Pair<LazyItem, Long>> nsNames = playlistStore.getPendingTrackPairs();
        // The base class's filterTracks is given the pending pairs only for a logged-in user, and
        // the loop below reads the same list afterwards.
        if (settings.isLoggedIn()) {
            filterTracks(nsNames);
        }

        for (int i = 0; i < nsNames.size(); i++) {
            Pair<LazyItem, Long> item = nsNames.get(i);
            // The lazy item's id looks up the content item and the stored playlist entry, and the
            // pair's long value becomes the first TrackItem argument.
            ContentItem trackItem = trackRepository.getContentItem(item.first.getId());
            TrackItem nsNameTrackItem = new TrackItem(item.second, trackItem, item.first, null, 0);
            CandidateTrackInfo nsNameCandidateItem = new CandidateTrackInfo(true, nsNameTrackItem, playlistStore.findById(item.first.getId()));
            items.add(nsNameCandidateItem);
        }

        List<ContentItem> trackInfoList = new ArrayList<>();
        for (CandidateTrackInfo item : items) {
            trackInfoList.add(item.trackItem.getContent());
        }
        // The duration covers every item, both the saved candidates and those just made from
        // pending pairs.
        remainingMillis = trackRepository.getTotalDuration(trackInfoList);
        playlistStore.saveCandidateItems(items);
        return items;
    }

    /**
     * Splits the stored duration into hours, minutes and seconds, subtracting each part from it.
     */
    public final DurationHolder buildDuration(int totalItems) {
        DurationHolder durationHolder = new DurationHolder();
        durationHolder.setCount(totalItems);
        durationHolder.setHours(TimeUnit.MILLISECONDS.toHours(remainingMillis));
        // Example: remainingMillis 3,725,000 gives 1 hour, then 125,000 left gives 2 minutes, then
        // 5,000 left gives 5 seconds. Calling this again without collectItems yields zero hours
        // and minutes.
        durationHolder.setMinutes(TimeUnit.MILLISECONDS.toMinutes(remainingMillis -= TimeUnit.HOURS.toMillis(durationHolder.getHours())));
        durationHolder.setSeconds(TimeUnit.MILLISECONDS.toSeconds(remainingMillis -= TimeUnit.MINUTES.toMillis(durationHolder.getMinutes())));
        return durationHolder;
    }

    /**
     * Publishes the duration header followed by the collected items.
     */
    public final void sendReport() {
        List<Object> itemList = new ArrayList<>();
        List<CandidateTrackInfo> trackItems = collectItems();
        itemList.addAll(trackItems);
        // The count is taken before the header is inserted, so it counts only track items.
        int totalItems = itemList.size();
        itemList.add(0, buildDuration(totalItems));
        // reportKey must have been set, and the repository must return a playlist, since its title
        // is read without a null check.
        Playlist ptp = reportRepository.getPlaylist(reportKey);

        ItemBundle itemBundle = new ItemBundle();
        itemBundle.title = ptp.title;
        itemBundle.items = itemList;
        publishResult(itemBundle);
    }

    public void setReportKey(String reportKey) {
        this.reportKey = reportKey;
    }

    @Override
    public void runTask() {
        sendReport();
    }
}
