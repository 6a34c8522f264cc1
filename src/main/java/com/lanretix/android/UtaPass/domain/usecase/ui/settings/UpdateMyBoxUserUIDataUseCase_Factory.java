/*
 * Builds UpdateMyBoxUserUIDataUseCase objects for Dagger. The MyBoxUserRepository provider is
 * handed to the use case unresolved, while LoginRepository is resolved on each get() call.
 * create() stores both providers, and newInstance() calls the constructor directly.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.settings;

import com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo.MyBoxUserRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMyBoxUserUIDataUseCase_Factory implements Factory<UpdateMyBoxUserUIDataUseCase> {
  private final Provider<MyBoxUserRepository> myBoxUserRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public UpdateMyBoxUserUIDataUseCase_Factory(
      Provider<MyBoxUserRepository> myBoxUserRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.myBoxUserRepositoryProvider = myBoxUserRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public UpdateMyBoxUserUIDataUseCase get() {
    // The repository provider is passed as is, because the use case calls get() on it inside
    // execute() each time it needs the repository.
    return newInstance(myBoxUserRepositoryProvider, loginRepositoryProvider.get());
  }

  public static UpdateMyBoxUserUIDataUseCase_Factory create(
      Provider<MyBoxUserRepository> myBoxUserRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new UpdateMyBoxUserUIDataUseCase_Factory(myBoxUserRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Expects a Provider for the MyBox repository, so callers building the use case by hand must
   * wrap the repository in one.
   */
  public static UpdateMyBoxUserUIDataUseCase newInstance(
      Provider<MyBoxUserRepository> myBoxUserRepository, LoginRepository loginRepository) {
    return new UpdateMyBoxUserUIDataUseCase(myBoxUserRepository, loginRepository);
  }
}
