/*
 * Loads album sections from the media repository in the order given by sortBy and adds re-download
 * info when the user is logged in. It then posts the list together with the sort value. Callers
 * must call setSortBy before loadData, because the default of -1 makes loadData throw
 * IllegalArgumentException.
 */
package unnamed;

import java.util.List;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

@SourceDebugExtension("SMAP\nGetAllLocalAlbumsUIDataUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GetAllLocalAlbumsUIDataUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/ui/allmusic/GetAllLocalAlbumsUIDataUseCase\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,25:1\n1#2:26\n*E\n")
public final class GetAllLocalAlbumsUiDataUseCase extends BaseMediaUseCase {
   /**
    * -1 means "not set". Any other int, including other negative values, goes to getAlbumSections
    * as is.
    */
   public int sortBy = -1;

   @Inject
   public GetAllLocalAlbumsUiDataUseCase(@NotNull MediaRepository mediaRepository, @NotNull LoginRepository loginRepository, @NotNull ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
      Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
      Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
      Intrinsics.checkNotNullParameter(reDownloadedMyUtaInfoRepository, "reDownloadedMyUtaInfoRepository");
      super(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
   }

   public final int getSortBy() {
      return this.sortBy;
   }

   public final void setSortBy(int sortBy) {
      this.sortBy = sortBy;
   }

   @Override
   public void loadData() {
      if (this.sortBy == -1) {
         throw new IllegalArgumentException("Missing sortBy");
      } else {
         List albums = this.getMediaRepository().getAlbumSections(this.sortBy);
         // The re-download step gets the same list object that is posted next. On this path a null
         // list fails checkNotNull. A logged-out user gets the list posted without that step, even
         // when it is null.
         if (this.getLoginRepository().isLoggedIn()) {
            Intrinsics.checkNotNull(albums);
            this.applyReDownloadedInfo(albums);
         }

         // The sort value is posted with the list so receivers can tell which ordering the
         // sections use.
         super.postResult(albums, this.sortBy);
      }
   }
}
