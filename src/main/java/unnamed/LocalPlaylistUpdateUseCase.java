package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/* compiled from: UpdateMyLocalPlaylistUseCase.kt */
public final class LocalPlaylistUpdateUseCase extends BaseUseCase {
    @jp2
    public String localPlaylistId;
    @jp2
    public String localPlaylistName;
    @Gm2
    public final LocalPlaylistRepository localPlaylistRepository;
    @Gm2
    public List<?> selectedItems;

    @Hc1
    public LocalPlaylistUpdateUseCase(@Gm2 LocalPlaylistRepository localPlaylistRepository) {
        Eg1.p(localPlaylistRepository, "localPlaylistRepository");
        this.localPlaylistRepository = localPlaylistRepository;
        this.selectedItems = WO.H();
    }

    public final void setSelectedItems(@Gm2 List<?> list) {
        Eg1.p(list, "<set-?>");
        this.selectedItems = list;
    }

    /**
     * Id and name are not checked here; whatever the setters left, including null, is passed on.
     */
    @Override
    public void execute() {
        this.localPlaylistRepository.updatePlaylistName(this.localPlaylistId, this.localPlaylistName);
        // Only CandidateTrackInfo entries are kept and everything else is dropped. An empty or
        // all-other selection sends an empty track list.
        Iterable<?> iterable = this.selectedItems;
        List arrayList = new ArrayList();
        for (Object next : iterable) {
            if (next instanceof CandidateTrackInfo) {
                arrayList.add(next);
            }
        }
        Iterable<CandidateTrackInfo> iterable2 = arrayList;
        List arrayList2 = new ArrayList(XO.b0(iterable2, 10));
        for (CandidateTrackInfo candidateTrackInfo : iterable2) {
            arrayList2.add(candidateTrackInfo.track);
        }
        this.localPlaylistRepository.updatePlaylistTracks(this.localPlaylistId, arrayList2);
        // The modified date is stamped after the name and tracks calls return. notifyResult runs
        // last, with the id.
        this.localPlaylistRepository.updateModifiedDate(this.localPlaylistId, new Date());
        notifyResult(this.localPlaylistId);
    }

    @jp2
    public final String getLocalPlaylistId() {
        return this.localPlaylistId;
    }

    @jp2
    public final String getLocalPlaylistName() {
        return this.localPlaylistName;
    }

    @Gm2
    public final List<?> getSelectedItems() {
        return this.selectedItems;
    }

    public final void setLocalPlaylistId(@jp2 String str) {
        this.localPlaylistId = str;
    }

    public final void setLocalPlaylistName(@jp2 String str) {
        this.localPlaylistName = str;
    }
}
