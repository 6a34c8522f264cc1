/*
 * Builds a MyPlaylistViewModel from login-repository and network-interactor providers. get()
 * resolves both providers on every call and passes the instances to newInstance, which is the only
 * place the constructor runs, so each call yields a new view model.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPlaylistViewModel_Factory implements Factory<MyPlaylistViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  public MyPlaylistViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkInteractorProvider = networkInteractorProvider;
  }

  @Override
  public MyPlaylistViewModel get() {
    // Login repository first, network interactor second; this order must match newInstance and the
    // view-model constructor.
    return newInstance(loginRepositoryProvider.get(), networkInteractorProvider.get());
  }

  public static MyPlaylistViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    return new MyPlaylistViewModel_Factory(loginRepositoryProvider, networkInteractorProvider);
  }

  public static MyPlaylistViewModel newInstance(LoginRepository loginRepository,
      NetworkInteractor networkInteractor) {
    return new MyPlaylistViewModel(loginRepository, networkInteractor);
  }
}
