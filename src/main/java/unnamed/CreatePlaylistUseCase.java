/*
 * Builds the data for creating a playlist, but only when the user is logged in. The list holds the
 * selected CandidateTrackInfo items and then every selected stream track, with a DurationHolder at
 * the front. That holder carries the track count and the summed play time split into hours,
 * minutes and seconds. buildTrackList fills totalMillis and buildDuration uses it up, so the
 * tracks must be built first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nGetCreateStreamPlaylistUIDataUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GetCreateStreamPlaylistUIDataUseCase.kt\ncom/example/android/musicapp/domain/usecase/ui/createplaylist/GetCreateStreamPlaylistUIDataUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,58:1\n808#2,11:59\n1563#2:70\n1634#2,3:71\n1869#2,2:74\n1869#2,2:76\n*S KotlinDebug\n*F\n+ 1 GetCreateStreamPlaylistUIDataUseCase.kt\ncom/example/android/musicapp/domain/usecase/ui/createplaylist/GetCreateStreamPlaylistUIDataUseCase\n*L\n42#1:59,11\n42#1:70\n42#1:71,3\n46#1:74,2\n52#1:76,2\n*E\n")
public final class CreatePlaylistUseCase extends BaseUseCase {

    @NonNull
    public final LoginRepository loginRepository;

    @NonNull
    public final PlaylistDataSource selectPlaylistRepository;
    /**
     * Sum of candidate durations in milliseconds. It holds the full total only between
     * buildTrackList and buildDuration, which cuts it down to the leftover seconds part.
     */
    public long totalMillis;

    @Inject
    public CreatePlaylistUseCase(@NonNull LoginRepository loginRepository, @NonNull PlaylistDataSource selectPlaylistRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(selectPlaylistRepository, "selectPlaylistRepository");
        this.loginRepository = loginRepository;
        this.selectPlaylistRepository = selectPlaylistRepository;
    }

    private final List<CandidateTrackInfo> buildTrackList() {
        ArrayList<CandidateTrackInfo> arrayList = new ArrayList<>();
        // Only entries that are CandidateTrackInfo are kept. A null result skips this step and
        // leaves just the stream tracks.
        Iterable selectedItems = this.selectPlaylistRepository.getSelectedItems();
        if (selectedItems != null) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it = selectedItems.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof CandidateTrackInfo) {
                    arrayList2.add(next);
                }
            }
            Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                arrayList3.add(Boolean.valueOf(arrayList.add((CandidateTrackInfo) it2.next())));
            }
        }
        Iterable<StreamAudio> inputStreamCollection = this.selectPlaylistRepository.getSelectedStreamTrackList();
        Intrinsics.checkNotNullExpressionValue(inputStreamCollection, "getSelectedStreamTrackList(...)");
        for (StreamAudio streamAudio : inputStreamCollection) {
            // Each stream track becomes a new candidate, and its selection flag is looked up by
            // the track's info id.
            boolean selected = this.selectPlaylistRepository.isTrackSelected(streamAudio.info.id);
            arrayList.add(new CandidateTrackInfo(true, streamAudio, selected));
        }
        PlaylistDataSource playlistDataSource = this.selectPlaylistRepository;
        // Reset before summing so a second run does not add onto the old total. Every candidate
        // counts, whether it is selected or not.
        this.totalMillis = 0;
        for (CandidateTrackInfo candidateTrackInfo : arrayList) {
            this.totalMillis += (long) candidateTrackInfo.audio.duration;
        }
        // The combined list is written back to the data source before it is returned.
        playlistDataSource.updateCandidates(arrayList);
        return arrayList;
    }

    private final DurationHolder buildDuration(int totalCount) {
        DurationHolder durationHolder = new DurationHolder();
        durationHolder.setCount(totalCount);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Example: 3,725,000 ms gives 1 hour and leaves 125,000 ms. That gives 2 minutes and
        // leaves 5,000 ms, which gives 5 seconds.
        durationHolder.setHours(timeUnit.toHours(this.totalMillis));
        // the remaining milliseconds are kept in totalMillis after each step
        durationHolder.setMinutes(timeUnit.toMinutes(this.totalMillis -= TimeUnit.HOURS.toMillis(durationHolder.getHours())));
        durationHolder.setSeconds(timeUnit.toSeconds(this.totalMillis -= TimeUnit.MINUTES.toMillis(durationHolder.getMinutes())));
        return durationHolder;
    }

    @Override
    public void execute() {
        // When the user is not logged in, execute reports nothing.
        if (!this.loginRepository.isLoggedIn()) {
            return;
        }
        List arrayList = new ArrayList();
        arrayList.addAll(buildTrackList());
        // buildTrackList has already run inside addAll, so totalMillis is ready. The size is read
        // before the insert, so it equals the track count, as does size() - 1 afterwards.
        arrayList.add(0, buildDuration(arrayList.size()));
        notifySuccess(arrayList, arrayList.size() - 1);
    }
}
