/*
 * Builds GetMyBoxUserUIDataUseCase objects for Dagger. The MyBoxUserRepository provider itself is
 * handed to the use case, while the LoginRepository is resolved on each get() call. create() wraps
 * the two providers, and newInstance() calls the constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.settings;

import com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo.MyBoxUserRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyBoxUserUIDataUseCase_Factory implements Factory<GetMyBoxUserUIDataUseCase> {
  private final Provider<MyBoxUserRepository> myBoxUserRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetMyBoxUserUIDataUseCase_Factory(
      Provider<MyBoxUserRepository> myBoxUserRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.myBoxUserRepositoryProvider = myBoxUserRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetMyBoxUserUIDataUseCase get() {
    // The repository provider is passed through unresolved, to match the constructor's Provider
    // parameter. The repository is therefore looked up inside execute() rather than here.
    return newInstance(myBoxUserRepositoryProvider, loginRepositoryProvider.get());
  }

  public static GetMyBoxUserUIDataUseCase_Factory create(
      Provider<MyBoxUserRepository> myBoxUserRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetMyBoxUserUIDataUseCase_Factory(myBoxUserRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Takes a Provider rather than a MyBoxUserRepository, so callers outside injection must supply
   * one themselves.
   */
  public static GetMyBoxUserUIDataUseCase newInstance(
      Provider<MyBoxUserRepository> myBoxUserRepository, LoginRepository loginRepository) {
    return new GetMyBoxUserUIDataUseCase(myBoxUserRepository, loginRepository);
  }
}
