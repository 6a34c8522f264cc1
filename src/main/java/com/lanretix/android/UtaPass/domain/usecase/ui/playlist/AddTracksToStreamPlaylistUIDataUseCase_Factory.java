/*
 * Supplies AddTracksToStreamPlaylistUIDataUseCase to Dagger from a login repository provider and a
 * stream playlist repository provider. get resolves both providers and hands them to newInstance,
 * which builds a new use case on every call; create only stores the providers.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playlist;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTracksToStreamPlaylistUIDataUseCase_Factory implements Factory<AddTracksToStreamPlaylistUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider;

  public AddTracksToStreamPlaylistUIDataUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.myStreamPlaylistRepositoryProvider = myStreamPlaylistRepositoryProvider;
  }

  @Override
  public AddTracksToStreamPlaylistUIDataUseCase get() {
    // The login repository is resolved before the stream playlist repository, matching the use
    // case constructor's parameter order.
    return newInstance(loginRepositoryProvider.get(), myStreamPlaylistRepositoryProvider.get());
  }

  public static AddTracksToStreamPlaylistUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider) {
    return new AddTracksToStreamPlaylistUIDataUseCase_Factory(loginRepositoryProvider, myStreamPlaylistRepositoryProvider);
  }

  /**
   * Builds the use case from repositories the caller already holds, bypassing the providers.
   */
  public static AddTracksToStreamPlaylistUIDataUseCase newInstance(
      LoginRepository loginRepository, MyStreamPlaylistRepository myStreamPlaylistRepository) {
    return new AddTracksToStreamPlaylistUIDataUseCase(loginRepository, myStreamPlaylistRepository);
  }
}
