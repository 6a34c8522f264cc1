/*
 * A Dagger factory for FavoriteViewModel. It keeps providers for the login repository and the
 * playlist page reader and builds a new view model from them on each request.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory6 implements Factory<FavoriteViewModel> {
   public final Provider<LoginRepository> loginRepositoryProvider;
   public final Provider<PlaylistPageReader> favoriteAlbumRepositoryProvider;

   public ViewModelFactory6(Provider<LoginRepository> loginRepositoryProvider, Provider<PlaylistPageReader> favoriteAlbumRepositoryProvider) {
      this.loginRepositoryProvider = loginRepositoryProvider;
      this.favoriteAlbumRepositoryProvider = favoriteAlbumRepositoryProvider;
   }

   public static ViewModelFactory6 create(Provider<LoginRepository> loginRepositoryProvider, Provider<PlaylistPageReader> favoriteAlbumRepositoryProvider) {
      return new ViewModelFactory6(loginRepositoryProvider, favoriteAlbumRepositoryProvider);
   }

   /**
    * Builds directly from ready instances and skips the providers.
    */
   public static FavoriteViewModel newInstance(LoginRepository loginRepository, PlaylistPageReader favoriteAlbumRepository) {
      return new FavoriteViewModel(loginRepository, favoriteAlbumRepository);
   }

   @Override
   public FavoriteViewModel get() {
      // Both providers are called on every get, so each view model gets whatever those providers
      // return at that moment.
      return new FavoriteViewModel(this.loginRepositoryProvider.get(), this.favoriteAlbumRepositoryProvider.get());
   }
}
