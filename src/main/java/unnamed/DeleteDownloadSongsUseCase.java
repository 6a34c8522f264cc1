/*
 * Deletes the files behind a list of downloaded tracks. A caller sets the list with
 * setDeleteTrackList. e() then walks the list, asks the media repository to delete each track's
 * file path, and reports success with no value. If the list was never set, e() throws an
 * uninitialized-property exception before deleting anything.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

@SourceDebugExtension("SMAP\nDeleteDownloadSongsUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DeleteDownloadSongsUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/localtrack/DeleteDownloadSongsUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,25:1\n1869#2,2:26\n*S KotlinDebug\n*F\n+ 1 DeleteDownloadSongsUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/localtrack/DeleteDownloadSongsUseCase\n*L\n19#1:26,2\n*E\n")
public final class DeleteDownloadSongsUseCase extends BaseUseCase {
   @NonNull
   public final MediaRepository mediaRepository;
   public List<? extends CandidateTrackInfo> deleteTrackList;

   @Inject
   public DeleteDownloadSongsUseCase(@NonNull MediaRepository mediaRepository) {
      Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
      super();
      this.mediaRepository = mediaRepository;
   }

   @Override
   public void e() {
      Iterable tracks = this.deleteTrackList;
      if (tracks == null) {
         Intrinsics.throwUninitializedPropertyAccessException("deleteTrackList");
         tracks = null;
      }

      for (CandidateTrackInfo trackInfo : (Iterable<CandidateTrackInfo>) tracks) {
         // The constant 268435456 is passed as the second argument for every track. An exception
         // from deleteFile ends the loop, so the remaining tracks are not deleted and
         // notifySuccess is not reached.
         this.mediaRepository.deleteFile(trackInfo.track.getFile().path, 268435456);
      }

      this.notifySuccess();
   }

   public final void setDeleteTrackList(@NonNull List<? extends CandidateTrackInfo> deleteTrackList) {
      Intrinsics.checkNotNullParameter(deleteTrackList, "deleteTrackList");
      this.deleteTrackList = deleteTrackList;
   }
}
