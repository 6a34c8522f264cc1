/*
 * Factory that builds a StreamPlaylistWrapper from five injected dependencies. Each get() call
 * asks every provider for a value and passes the values, in constructor order, to
 * ContextModuleProvider.provideStreamPlaylistWrapper through provideSession. The factory caches
 * nothing itself, so whether instances are shared is left to the providers.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class SessionFactory implements Factory2<StreamPlaylistWrapper> {
  public final Provider<AppManager> appManagerProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<AuthApi> ticketRepositoryProvider;

  public final Provider<Range2> playModeRepositoryProvider;

  public final Provider<StreamDownloadManager> prefetchProvider;

  public SessionFactory(Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AuthApi> ticketRepositoryProvider,
      Provider<Range2> playModeRepositoryProvider,
      Provider<StreamDownloadManager> prefetchProvider) {
    this.appManagerProvider = appManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
    this.prefetchProvider = prefetchProvider;
  }

  @Override
  public StreamPlaylistWrapper get() {
    // All five providers are resolved on every call, in parameter order.
    return provideSession(appManagerProvider.get(), loginRepositoryProvider.get(), ticketRepositoryProvider.get(), playModeRepositoryProvider.get(), prefetchProvider.get());
  }

  public static SessionFactory create(Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AuthApi> ticketRepositoryProvider,
      Provider<Range2> playModeRepositoryProvider,
      Provider<StreamDownloadManager> prefetchProvider) {
    // Static creator equivalent to the constructor, taking the providers in the same order.
    return new SessionFactory(appManagerProvider, loginRepositoryProvider, ticketRepositoryProvider, playModeRepositoryProvider, prefetchProvider);
  }

  public static StreamPlaylistWrapper provideSession(AppManager appManager,
      LoginRepository loginRepository, AuthApi ticketRepository, Range2 playModeRepository,
      StreamDownloadManager prefetch) {
    // checkNotNull throws with the given message if the provider method returns null, so get()
    // never returns null.
    return Preconditions.checkNotNull(ContextModuleProvider.provideStreamPlaylistWrapper(appManager, loginRepository, ticketRepository, playModeRepository, prefetch), "Cannot return null from a non-@Nullable @Provides method");
  }
}
