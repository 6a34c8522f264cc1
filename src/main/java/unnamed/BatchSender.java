package unnamed;

import java.util.List;

public class BatchSender extends BaseUseCase {
    public PlaylistDataSource sender;
    public List<CandidateTrackInfo> pendingItems;

    @Hc1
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

    public final void flushItems() {
        for (CandidateTrackInfo singleItem : pendingItems) {
            sender.send(singleItem);
        }
        notifySuccess();
    }
}
