/*
 * Dagger factory for TellUsWhatYouLikeUseCaseImpl. It stores five providers: login repository,
 * user profile repository, device manager, A/B testing use case and the onboarding preference
 * repository. On each get() it resolves all five and passes them through newInstance to the
 * constructor. None of these dependencies is wrapped in Lazy, so all are built as soon as the use
 * case is.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream;

import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.onboard.TellUsWhatYouLikeRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.domain.usecase.abtesting.ABTestingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TellUsWhatYouLikeUseCaseImpl_Factory implements Factory<TellUsWhatYouLikeUseCaseImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<ABTestingUseCase> abTestingUseCaseProvider;

  private final Provider<TellUsWhatYouLikeRepository> tellUsWhatYouLikeRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory builds no
   * dependencies.
   */
  public TellUsWhatYouLikeUseCaseImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<ABTestingUseCase> abTestingUseCaseProvider,
      Provider<TellUsWhatYouLikeRepository> tellUsWhatYouLikeRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.abTestingUseCaseProvider = abTestingUseCaseProvider;
    this.tellUsWhatYouLikeRepositoryProvider = tellUsWhatYouLikeRepositoryProvider;
  }

  @Override
  public TellUsWhatYouLikeUseCaseImpl get() {
    // Resolves every provider once per call, in constructor order, then delegates to newInstance.
    return newInstance(loginRepositoryProvider.get(), userProfileRepositoryProvider.get(), deviceManagerProvider.get(), abTestingUseCaseProvider.get(), tellUsWhatYouLikeRepositoryProvider.get());
  }

  /**
   * Static creation hook for the generated component; its parameter order matches the
   * constructor's.
   */
  public static TellUsWhatYouLikeUseCaseImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<ABTestingUseCase> abTestingUseCaseProvider,
      Provider<TellUsWhatYouLikeRepository> tellUsWhatYouLikeRepositoryProvider) {
    return new TellUsWhatYouLikeUseCaseImpl_Factory(loginRepositoryProvider, userProfileRepositoryProvider, deviceManagerProvider, abTestingUseCaseProvider, tellUsWhatYouLikeRepositoryProvider);
  }

  /**
   * The single place that calls the use case constructor, used by get() and by callers that
   * already hold resolved dependencies.
   */
  public static TellUsWhatYouLikeUseCaseImpl newInstance(LoginRepository loginRepository,
      UserProfileRepository userProfileRepository, DeviceManager deviceManager,
      ABTestingUseCase abTestingUseCase,
      TellUsWhatYouLikeRepository tellUsWhatYouLikeRepository) {
    return new TellUsWhatYouLikeUseCaseImpl(loginRepository, userProfileRepository, deviceManager, abTestingUseCase, tellUsWhatYouLikeRepository);
  }
}
