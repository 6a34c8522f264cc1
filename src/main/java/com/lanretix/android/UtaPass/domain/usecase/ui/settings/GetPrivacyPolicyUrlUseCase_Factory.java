/*
 * Dagger factory for GetPrivacyPolicyUrlUseCase; it holds a URLManager provider and uses it only
 * when get() is called.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.settings;

import com.lanretix.android.UtaPass.data.manager.URLManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrivacyPolicyUrlUseCase_Factory implements Factory<GetPrivacyPolicyUrlUseCase> {
  private final Provider<URLManager> urlManagerProvider;

  public GetPrivacyPolicyUrlUseCase_Factory(Provider<URLManager> urlManagerProvider) {
    this.urlManagerProvider = urlManagerProvider;
  }

  @Override
  public GetPrivacyPolicyUrlUseCase get() {
    // Resolves the URLManager from its provider on each call and builds the use case through
    // newInstance, the same path used for direct construction.
    return newInstance(urlManagerProvider.get());
  }

  public static GetPrivacyPolicyUrlUseCase_Factory create(
      Provider<URLManager> urlManagerProvider) {
    return new GetPrivacyPolicyUrlUseCase_Factory(urlManagerProvider);
  }

  public static GetPrivacyPolicyUrlUseCase newInstance(URLManager urlManager) {
    return new GetPrivacyPolicyUrlUseCase(urlManager);
  }
}
