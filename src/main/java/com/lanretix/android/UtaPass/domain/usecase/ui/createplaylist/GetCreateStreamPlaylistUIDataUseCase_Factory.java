/*
 * Dagger factory for GetCreateStreamPlaylistUIDataUseCase. It holds providers for a
 * LoginRepository and a SelectPlaylistRepository. get resolves both on each call and passes them
 * to newInstance, which calls that class's constructor with the login repository first. create
 * builds the factory from the two providers.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCreateStreamPlaylistUIDataUseCase_Factory implements Factory<GetCreateStreamPlaylistUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  public GetCreateStreamPlaylistUIDataUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
  }

  @Override
  public GetCreateStreamPlaylistUIDataUseCase get() {
    // Both providers are asked again on every call, so each returned use case is a new object
    // whose repositories depend on their bindings.
    return newInstance(loginRepositoryProvider.get(), selectPlaylistRepositoryProvider.get());
  }

  public static GetCreateStreamPlaylistUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    // Provider order here must match the factory constructor: login first, then selection.
    return new GetCreateStreamPlaylistUIDataUseCase_Factory(loginRepositoryProvider, selectPlaylistRepositoryProvider);
  }

  public static GetCreateStreamPlaylistUIDataUseCase newInstance(
      LoginRepository loginRepository, SelectPlaylistRepository selectPlaylistRepository) {
    // Argument order matches the use case constructor used here: login repository, then selection
    // repository.
    return new GetCreateStreamPlaylistUIDataUseCase(loginRepository, selectPlaylistRepository);
  }
}
