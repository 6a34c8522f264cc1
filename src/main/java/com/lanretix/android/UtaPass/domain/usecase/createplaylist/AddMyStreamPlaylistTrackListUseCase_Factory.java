/*
 * Supplies AddMyStreamPlaylistTrackListUseCase objects built from a login repository and a stream
 * playlist repository. Each repository is looked up through its provider when get() runs, so every
 * call resolves both again and yields a new use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Besides serving injection directly, an instance of this class can be the Provider that
 * CreateMyStreamPlaylistUseCase_Factory takes for this use case.
 */
public final class AddMyStreamPlaylistTrackListUseCase_Factory implements Factory<AddMyStreamPlaylistTrackListUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider;

  public AddMyStreamPlaylistTrackListUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.streamPlaylistRepositoryProvider = streamPlaylistRepositoryProvider;
  }

  @Override
  public AddMyStreamPlaylistTrackListUseCase get() {
    // By Java's left-to-right argument order, the login repository is resolved before the stream
    // playlist repository.
    return newInstance(loginRepositoryProvider.get(), streamPlaylistRepositoryProvider.get());
  }

  public static AddMyStreamPlaylistTrackListUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider) {
    return new AddMyStreamPlaylistTrackListUseCase_Factory(loginRepositoryProvider, streamPlaylistRepositoryProvider);
  }

  public static AddMyStreamPlaylistTrackListUseCase newInstance(
      LoginRepository loginRepository, MyStreamPlaylistRepository streamPlaylistRepository) {
    return new AddMyStreamPlaylistTrackListUseCase(loginRepository, streamPlaylistRepository);
  }
}
