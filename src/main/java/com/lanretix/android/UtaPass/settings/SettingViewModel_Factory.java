/*
 * Builds SettingViewModel instances for Dagger from seven providers captured at construction. Each
 * get() resolves four of them into concrete objects and hands all seven on through the static
 * newInstance. create is a static shorthand for the constructor. newInstance lets a caller that
 * already holds the resolved dependencies build the view model without a factory object. The only
 * state is the final provider fields, and the one ordering rule is that the factory is constructed
 * before get() is called.
 */
package com.lanretix.android.UtaPass.settings;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.iab.IabRepository;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.settings.GetPrivacyPolicyUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Immutable once built, so one factory can serve any number of get() calls.
 */
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider;

  /**
   * Supplies IabRepository instances whatever the field name says, and reaches the view model
   * unresolved.
   */
  private final Provider<IabRepository> inAppBillingUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public SettingViewModel_Factory(Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider,
      Provider<IabRepository> inAppBillingUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.appManagerProvider = appManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.executorProvider = executorProvider;
    this.getPrivacyPolicyUrlUseCaseProvider = getPrivacyPolicyUrlUseCaseProvider;
    this.inAppBillingUseCaseProvider = inAppBillingUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  /**
   * Returns a new SettingViewModel on every call and caches nothing, so whether dependencies are
   * shared depends only on the scopes behind the providers.
   */
  @Override
  public SettingViewModel get() {
    // The first four are resolved on every get(), but the use-case providers are passed
    // through unresolved. SettingViewModel therefore decides when, and how often, to obtain a
    // GetPrivacyPolicyUrlUseCase, an IabRepository or a LoginUseCase.
    return newInstance(appManagerProvider.get(), loginRepositoryProvider.get(), userProfileRepositoryProvider.get(), executorProvider.get(), getPrivacyPolicyUrlUseCaseProvider, inAppBillingUseCaseProvider, loginUseCaseProvider);
  }

  /**
   * Takes the same seven providers in the same order as the constructor.
   */
  public static SettingViewModel_Factory create(Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider,
      Provider<IabRepository> inAppBillingUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new SettingViewModel_Factory(appManagerProvider, loginRepositoryProvider, userProfileRepositoryProvider, executorProvider, getPrivacyPolicyUrlUseCaseProvider, inAppBillingUseCaseProvider, loginUseCaseProvider);
  }

  /**
   * The only place here that calls the SettingViewModel constructor; a caller outside Dagger must
   * still wrap the three use-case dependencies in Provider objects.
   */
  public static SettingViewModel newInstance(AppManager appManager, LoginRepository loginRepository,
      UserProfileRepository userProfileRepository, UseCaseExecutor executor,
      Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider,
      Provider<IabRepository> inAppBillingUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new SettingViewModel(appManager, loginRepository, userProfileRepository, executor, getPrivacyPolicyUrlUseCaseProvider, inAppBillingUseCaseProvider, loginUseCaseProvider);
  }
}
