/*
 * Dagger factory that builds an AutoPlaylistViewModel from three providers: a login repository, a
 * media repository and a downloading-song repository. create wraps the providers, newInstance
 * builds a view model from ready instances, and get combines the two.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class ServiceFactory implements Factory<AutoPlaylistViewModel> {
   public final Provider<LoginRepository> loginRepositoryProvider;
   public final Provider<MediaRepository> mediaRepositoryProvider;
   public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

   public ServiceFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
      this.loginRepositoryProvider = loginRepositoryProvider;
      this.mediaRepositoryProvider = mediaRepositoryProvider;
      this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
   }

   public static ServiceFactory create(Provider<LoginRepository> loginRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
      return new ServiceFactory(loginRepositoryProvider, mediaRepositoryProvider, downloadingSongRepositoryProvider);
   }

   public static AutoPlaylistViewModel newInstance(LoginRepository loginRepository, MediaRepository mediaRepository, DownloadingSongRepository downloadingSongRepository) {
      return new AutoPlaylistViewModel(loginRepository, mediaRepository, downloadingSongRepository);
   }

   /**
    * Each get asks every provider again and builds a new view model, so whether the repositories
    * are shared depends on how those providers are scoped.
    */
   public AutoPlaylistViewModel get() {
      return newInstance(this.loginRepositoryProvider.get(), this.mediaRepositoryProvider.get(), this.downloadingSongRepositoryProvider.get());
   }
}
