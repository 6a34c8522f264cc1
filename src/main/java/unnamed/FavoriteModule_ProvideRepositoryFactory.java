package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongServerDataStore;

/**
 * A {@link Factory} for {@link FavoriteSongServerDataStore} instances provided by
 * {@link FavoriteSongRepositoryModule}.
 */
public final class FavoriteModule_ProvideRepositoryFactory implements Factory<FavoriteSongServerDataStore> {
  /**
   * The module responsible for this factory's {@link #get()} method implementation.
   */
  public final FavoriteSongRepositoryModule module;

  /**
   * Both providers are read again on every get(), so nothing is shared between calls beyond what
   * their scopes share.
   */
  public final Provider<FavoriteApi> favoriteAPIProvider;

  public final Provider<ApiParamsBuilder> urlQueryProvider;

  /**
   * Initializes a {@code FavoriteModule_ProvideRepositoryFactory} instance.
   *
   * @param module The {@link FavoriteSongRepositoryModule} instance for which the
   * {@link #get()} method is being implemented,
   * @param favoriteAPIProvider A provider of the {@link FavoriteApi}.
   * @param urlQueryProvider A provider of the {@link ApiParamsBuilder}.
   */
  public FavoriteModule_ProvideRepositoryFactory(
      FavoriteSongRepositoryModule module,
      Provider<FavoriteApi> favoriteAPIProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    this.module = module;
    this.favoriteAPIProvider = favoriteAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  /**
   * Returns a {@link FavoriteSongServerDataStore} from the factory's module.
   */
  @Override
  public FavoriteSongServerDataStore get() {
    // Nothing is cached here. Each call goes back to the module's createFavoriteRepository with
    // freshly provided dependencies.
    return provideFavoriteRepository(module, favoriteAPIProvider.get(), urlQueryProvider.get());
  }

  /**
   * Creates and returns a new {@link FavoriteModule_ProvideRepositoryFactory} instance.
   *
   * @param module The {@link FavoriteSongRepositoryModule} instance from which the
   * {@link #get()} method will be implemented by the resulting factory instance.
   * @param favoriteAPIProvider A provider of the {@link FavoriteApi}.
   * @param urlQueryProvider A provider of the {@link ApiParamsBuilder}.
   * @return A new {@link FavoriteModule_ProvideRepositoryFactory}.
   */
  public static FavoriteModule_ProvideRepositoryFactory create(
      FavoriteSongRepositoryModule module,
      Provider<FavoriteApi> favoriteAPIProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    // This is equivalent to calling the constructor. It only stores the three references and
    // resolves nothing yet.
    return new FavoriteModule_ProvideRepositoryFactory(
        module, favoriteAPIProvider, urlQueryProvider);
  }

  /**
   * Returns a {@link FavoriteSongServerDataStore} from the given {@code instance}, which must not
   * be null.
   *
   * @param instance The {@link FavoriteSongRepositoryModule} providing the value.
   * @param favoriteAPI The {@link FavoriteApi} passed to the module.
   * @param urlQuery The {@link ApiParamsBuilder} passed to the module.
   * @return A {@link FavoriteSongServerDataStore} from the given {@code instance}.
   */
  public static FavoriteSongServerDataStore provideFavoriteRepository(
      FavoriteSongRepositoryModule instance,
      FavoriteApi favoriteAPI,
      ApiParamsBuilder urlQuery) {
    // A null from createFavoriteRepository is rejected by checkNotNull with this message. A null
    // instance throws NullPointerException at the call, before the check runs.
    return Preconditions.checkNotNull(
        instance.createFavoriteRepository(favoriteAPI, urlQuery),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
