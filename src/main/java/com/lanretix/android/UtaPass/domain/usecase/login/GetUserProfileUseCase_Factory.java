/*
 * Builds GetUserProfileUseCase objects for Dagger from three providers: a UserProfileRepository, a
 * LoginRepository and an EventBus. get() pulls one value from each provider in that order and
 * passes them to newInstance, which calls the constructor. create wraps the providers in a new
 * factory, while newInstance lets callers build the use case from values they already hold.
 */
package com.lanretix.android.UtaPass.domain.usecase.login;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class GetUserProfileUseCase_Factory implements Factory<GetUserProfileUseCase> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public GetUserProfileUseCase_Factory(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public GetUserProfileUseCase get() {
    // Java evaluates the arguments left to right, so the profile repository provider is queried
    // first and the EventBus provider last, and each call yields a new use case.
    return newInstance(userProfileRepositoryProvider.get(), loginRepositoryProvider.get(), eventBusProvider.get());
  }

  public static GetUserProfileUseCase_Factory create(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new GetUserProfileUseCase_Factory(userProfileRepositoryProvider, loginRepositoryProvider, eventBusProvider);
  }

  public static GetUserProfileUseCase newInstance(
      UserProfileRepository userProfileRepository, LoginRepository loginRepository,
      EventBus eventBus) {
    return new GetUserProfileUseCase(userProfileRepository, loginRepository, eventBus);
  }
}
