package unnamed;

/**
 * get() builds a repository through the module on every call. This class keeps no instance of its
 * own between calls.
 */
public final class AutoPlayProvider implements TC0<AutoPlayRepository> {
  public final Provider2<ApiCall<AutoPlayPreferences>> factory;

  public AutoPlayProvider(Provider2<ApiCall<AutoPlayPreferences>> autoPlayDataStoreProvider) {
    this.factory = autoPlayDataStoreProvider;
  }

  public static AutoPlayProvider create(Provider2<ApiCall<AutoPlayPreferences>> autoPlayDataStoreProvider) {
    return new AutoPlayProvider(autoPlayDataStoreProvider);
  }

  public static AutoPlayRepository provideInstance(Lazy3<ApiCall<AutoPlayPreferences>> autoPlayDataStore) {
    return FL2.c(AutoPlayModule.provideAutoPlayRepository(autoPlayDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AutoPlayRepository get() {
    return provideInstance(Xl0.a(factory));
  }
}
