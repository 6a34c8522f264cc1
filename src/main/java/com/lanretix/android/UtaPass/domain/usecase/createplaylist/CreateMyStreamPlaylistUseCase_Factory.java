/*
 * Assembles CreateMyStreamPlaylistUseCase from an executor, the login and stream playlist
 * repositories, and a second use case, AddMyStreamPlaylistTrackListUseCase. Each get() asks all
 * four providers for a value and passes them to newInstance, which constructs the use case.
 * Because the last dependency is itself a use case, this factory stacks on the
 * AddMyStreamPlaylistTrackListUseCase factory whenever that factory is the provider supplied.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMyStreamPlaylistUseCase_Factory implements Factory<CreateMyStreamPlaylistUseCase> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider;

  /**
   * This field holds a provider of a use case rather than of a repository. If it is an
   * AddMyStreamPlaylistTrackListUseCase_Factory, each get() here also builds a fresh inner use
   * case with its own repository lookups.
   */
  private final Provider<AddMyStreamPlaylistTrackListUseCase> addMyStreamPlaylistTrackListUseCaseProvider;

  public CreateMyStreamPlaylistUseCase_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider,
      Provider<AddMyStreamPlaylistTrackListUseCase> addMyStreamPlaylistTrackListUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.streamPlaylistRepositoryProvider = streamPlaylistRepositoryProvider;
    this.addMyStreamPlaylistTrackListUseCaseProvider = addMyStreamPlaylistTrackListUseCaseProvider;
  }

  @Override
  public CreateMyStreamPlaylistUseCase get() {
    // The providers are queried in the order executor, login, stream playlist, add-track-list,
    // which matches the constructor's parameter order.
    return newInstance(executorProvider.get(), loginRepositoryProvider.get(), streamPlaylistRepositoryProvider.get(), addMyStreamPlaylistTrackListUseCaseProvider.get());
  }

  public static CreateMyStreamPlaylistUseCase_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider,
      Provider<AddMyStreamPlaylistTrackListUseCase> addMyStreamPlaylistTrackListUseCaseProvider) {
    return new CreateMyStreamPlaylistUseCase_Factory(executorProvider, loginRepositoryProvider, streamPlaylistRepositoryProvider, addMyStreamPlaylistTrackListUseCaseProvider);
  }

  public static CreateMyStreamPlaylistUseCase newInstance(UseCaseExecutor executor,
      LoginRepository loginRepository, MyStreamPlaylistRepository streamPlaylistRepository,
      AddMyStreamPlaylistTrackListUseCase addMyStreamPlaylistTrackListUseCase) {
    return new CreateMyStreamPlaylistUseCase(executor, loginRepository, streamPlaylistRepository, addMyStreamPlaylistTrackListUseCase);
  }
}
