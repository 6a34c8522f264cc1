/*
 * Use case whose execute clears the injected repository. The injector supplies the repository
 * through the constructor.
 */
package unnamed;

import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class ReDownloadedMyUtaInfoWorker extends BaseUseCase {
   @NonNull
   public final RedownloadMyUtaInfoRepository reDownloadedMyUtaInfoRepository;

   @Inject
   public ReDownloadedMyUtaInfoWorker(@NonNull RedownloadMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
      super();
      // A null repository fails here, at construction, not later in execute.
      Intrinsics.checkNotNullParameter(reDownloadedMyUtaInfoRepository, "reDownloadedMyUtaInfoRepository");
      this.reDownloadedMyUtaInfoRepository = reDownloadedMyUtaInfoRepository;
   }

   @Override
   public void execute() {
      this.reDownloadedMyUtaInfoRepository.clear();
   }
}
