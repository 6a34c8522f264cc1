/*
 * Builds RemoveTrackFromStreamPlaylistUseCase objects for the injector from three repository
 * providers: login, stream playlist and recently-played info. The providers are stored at
 * construction. Each call to get() resolves all three and passes them to newInstance, which calls
 * the use case constructor in that same order. create is a static way to build the factory, and
 * newInstance lets callers build the use case from instances they already hold.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveTrackFromStreamPlaylistUseCase_Factory implements Factory<RemoveTrackFromStreamPlaylistUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider;

  private final Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider;

  public RemoveTrackFromStreamPlaylistUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.myStreamPlaylistRepositoryProvider = myStreamPlaylistRepositoryProvider;
    this.recentlyPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
  }

  @Override
  public RemoveTrackFromStreamPlaylistUseCase get() {
    // Resolves every provider on each call and returns a new use case each time. Whether the
    // repositories are shared between calls depends on how the providers are scoped.
    return newInstance(loginRepositoryProvider.get(), myStreamPlaylistRepositoryProvider.get(), recentlyPlayInfoRepositoryProvider.get());
  }

  public static RemoveTrackFromStreamPlaylistUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider) {
    return new RemoveTrackFromStreamPlaylistUseCase_Factory(loginRepositoryProvider, myStreamPlaylistRepositoryProvider, recentlyPlayInfoRepositoryProvider);
  }

  /**
   * Argument order must match the use case constructor, because the values are passed straight
   * through.
   */
  public static RemoveTrackFromStreamPlaylistUseCase newInstance(
      LoginRepository loginRepository, MyStreamPlaylistRepository myStreamPlaylistRepository,
      RecentlyPlayInfoRepository recentlyPlayInfoRepository) {
    return new RemoveTrackFromStreamPlaylistUseCase(loginRepository, myStreamPlaylistRepository, recentlyPlayInfoRepository);
  }
}
