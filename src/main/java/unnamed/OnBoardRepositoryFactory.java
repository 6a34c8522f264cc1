package unnamed;

/**
 * Every get call resolves both providers again and calls the module again.
 */
public final class OnBoardRepositoryFactory implements ProviderFactory<OnBoardRepository> {
   public final Provider3<OnBoardApi> onBoardAPIProvider;
   public final Provider3<ApiParamsBuilder> urlQueryProvider;

   public OnBoardRepositoryFactory(Provider3<OnBoardApi> onBoardAPIProvider, Provider3<ApiParamsBuilder> urlQueryProvider) {
      this.onBoardAPIProvider = onBoardAPIProvider;
      this.urlQueryProvider = urlQueryProvider;
   }

   public static OnBoardRepositoryFactory create(Provider3<OnBoardApi> onBoardAPIProvider, Provider3<ApiParamsBuilder> urlQueryProvider) {
      return new OnBoardRepositoryFactory(onBoardAPIProvider, urlQueryProvider);
   }

   public static OnBoardRepository provideRepository(OnBoardApi onBoardAPI, ApiParamsBuilder urlQuery) {
      // A null result from the module is rejected here with this message instead of being
      // returned.
      return Preconditions3.checkNotNull(OnBoardRepositoryModule.provide(onBoardAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public OnBoardRepository get() {
      return provideRepository(this.onBoardAPIProvider.get(), this.urlQueryProvider.get());
   }
}
