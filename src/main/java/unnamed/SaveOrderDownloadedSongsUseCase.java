/*
 * Saves the order of a downloaded-track list. setCurrentTrackList must be called first. onExecute
 * then maps each track, in list order, to its audio ID as an Integer, hands that list to the
 * database's saveOrder and reports success. Calling onExecute with no list set throws an
 * UninitializedPropertyAccessException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;

/**
 * ダウンロードのリストの順番を保存する
 */
@SourceDebugExtension("SMAP\nSaveOrderDownloadedSongsUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SaveOrderDownloadedSongsUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/downloadsong/SaveOrderDownloadedSongsUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,23:1\n1563#2:24\n1634#2,3:25\n*S KotlinDebug\n*F\n+ 1 SaveOrderDownloadedSongsUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/downloadsong/SaveOrderDownloadedSongsUseCase\n*L\n20#1:24\n20#1:25,3\n*E\n")
public final class SaveOrderDownloadedSongsUseCase extends BaseUseCase {
    @NonNull
    public final Database2 getListInDatabaseUseCase;

    @Inject
    public SaveOrderDownloadedSongsUseCase(@NonNull Database2 getListInDatabase) {
        Intrinsics.checkNotNullParameter(getListInDatabase, "getListInDatabase");
        super();
        this.getListInDatabaseUseCase = getListInDatabase;
    }

    @Override
    public void onExecute() {
        Iterable list = currentTrackList;
        if (list == null) {
            // That call always throws, so the null assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("currentTrackList");
            list = null;
        }
        // Pre-sizes to the list's size when it is a Collection, and to 10 otherwise.
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The long ID is narrowed to int, so values beyond the int range wrap; for example,
            // 2147483648 becomes -2147483648.
            arrayList.add(Integer.valueOf((int) ((CandidateTrackInfo)it.next()).track.getAudio().getId()));
        }

        List list3 = (List)arrayList;
        getListInDatabaseUseCase.saveOrder(list3);
        notifySuccess();
    }

    /**
     * Stays set after execution, so running again saves the same order unless the setter is called
     * with a new list.
     */
    public List<? extends CandidateTrackInfo> currentTrackList;

    public final void setCurrentTrackList(@NonNull List<? extends CandidateTrackInfo> currentTrackList) {
        Intrinsics.checkNotNullParameter(currentTrackList, "currentTrackList");
        this.currentTrackList = currentTrackList;
    }
}
