/*
 * Use case that, when executed, hands each pending candidate track to the playlist data source one
 * at a time in list order, then reports success.
 */
package unnamed;

import java.util.List;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;

public class BatchSender extends BaseUseCase {
    public PlaylistDataSource sender;
    public List<CandidateTrackInfo> pendingItems;

    @Inject
    public BatchSender(PlaylistDataSource repository) {
        this.sender = repository;
    }

    public void setPendingItems(List<CandidateTrackInfo> pendingItems) {
        this.pendingItems = pendingItems;
    }

    @Override
    public void execute() {
        flushItems();
    }

    /**
     * setPendingItems must run first: a null list throws NullPointerException at the loop, an
     * empty list sends nothing yet still reports success, and an exception from send stops the
     * loop before success is reported.
     */
    public final void flushItems() {
        for (CandidateTrackInfo singleItem : pendingItems) {
            sender.send(singleItem);
        }
        notifySuccess();
    }
}
