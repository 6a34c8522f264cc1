package com.lanretix.android.UtaPass.settings;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ui.settings.GetPrivacyPolicyUrlUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider;

  public SettingViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.getPrivacyPolicyUrlUseCaseProvider = getPrivacyPolicyUrlUseCaseProvider;
  }

  @Override
  public SettingViewModel get() {
    // eventBus and executor are resolved on every get(), but the use-case provider is passed
    // through unresolved. SettingViewModel therefore decides when, and how often, to obtain a
    // GetPrivacyPolicyUrlUseCase.
    return newInstance(eventBusProvider.get(), executorProvider.get(), getPrivacyPolicyUrlUseCaseProvider);
  }

  public static SettingViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider) {
    return new SettingViewModel_Factory(eventBusProvider, executorProvider, getPrivacyPolicyUrlUseCaseProvider);
  }

  /**
   * Static so the constructor call can be made without a factory instance; the argument order must
   * match SettingViewModel's constructor.
   */
  public static SettingViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCase) {
    return new SettingViewModel(eventBus, executor, getPrivacyPolicyUrlUseCase);
  }
}
