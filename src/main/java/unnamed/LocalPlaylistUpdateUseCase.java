/*
 * Saves edits to one local playlist: execute renames it, replaces its tracks with those taken from
 * the selected items, stamps a new modified date and reports the playlist ID. Callers set the ID,
 * name and selected items through setters beforehand. Every step uses whatever values those fields
 * hold at the moment execute runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;

/* compiled from: UpdateMyLocalPlaylistUseCase.kt */
public final class LocalPlaylistUpdateUseCase extends BaseUseCase {
    @Nullable
    public String localPlaylistId;
    @Nullable
    public String localPlaylistName;
    @NotNull
    public final LocalPlaylistRepository localPlaylistRepository;
    @NotNull
    public List<?> selectedItems;

    @Inject
    public LocalPlaylistUpdateUseCase(@NotNull LocalPlaylistRepository localPlaylistRepository) {
        Intrinsics.checkNotNullParameter(localPlaylistRepository, "localPlaylistRepository");
        this.localPlaylistRepository = localPlaylistRepository;
        // Selected items start as the WO.H() value until setSelectedItems replaces them.
        this.selectedItems = WO.H();
    }

    public final void setSelectedItems(@NotNull List<?> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.selectedItems = list;
    }

    @Override
    public void execute() {
        this.localPlaylistRepository.updatePlaylistName(this.localPlaylistId, this.localPlaylistName);
        // Only CandidateTrackInfo entries survive, and items of any other type are dropped without
        // error. Example: [info A, a String, info B] yields the tracks [A.track, B.track].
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
        // The modified date is the moment execute runs, taken after the tracks are written.
        this.localPlaylistRepository.updateModifiedDate(this.localPlaylistId, new Date());
        // The ID is reported even when null, since nothing here checks it.
        notifyResult(this.localPlaylistId);
    }

    @Nullable
    public final String getLocalPlaylistId() {
        return this.localPlaylistId;
    }

    @Nullable
    public final String getLocalPlaylistName() {
        return this.localPlaylistName;
    }

    @NotNull
    public final List<?> getSelectedItems() {
        return this.selectedItems;
    }

    public final void setLocalPlaylistId(@Nullable String str) {
        this.localPlaylistId = str;
    }

    public final void setLocalPlaylistName(@Nullable String str) {
        this.localPlaylistName = str;
    }
}
