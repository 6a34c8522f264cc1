/*
 * Dagger factory that builds an OnBoardRepository from an OnBoardApi and an ApiParamsBuilder. On
 * each call, get takes one value from each provider and passes them through provideRepository to
 * OnBoardRepositoryModule.provide; nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnBoardRepositoryFactory implements Factory<OnBoardRepository> {
   public final Provider<OnBoardApi> onBoardAPIProvider;
   public final Provider<ApiParamsBuilder> urlQueryProvider;

   public OnBoardRepositoryFactory(Provider<OnBoardApi> onBoardAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
      this.onBoardAPIProvider = onBoardAPIProvider;
      this.urlQueryProvider = urlQueryProvider;
   }

   public static OnBoardRepositoryFactory create(Provider<OnBoardApi> onBoardAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
      return new OnBoardRepositoryFactory(onBoardAPIProvider, urlQueryProvider);
   }

   public static OnBoardRepository provideRepository(OnBoardApi onBoardAPI, ApiParamsBuilder urlQuery) {
      // If the module returns null, this throws a NullPointerException with this message.
      return Preconditions.checkNotNull(OnBoardRepositoryModule.provide(onBoardAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public OnBoardRepository get() {
      return provideRepository(this.onBoardAPIProvider.get(), this.urlQueryProvider.get());
   }
}
