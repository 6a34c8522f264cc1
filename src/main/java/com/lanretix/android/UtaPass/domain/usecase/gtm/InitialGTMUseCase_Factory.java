/*
 * Dagger factory that builds InitialGTMUseCase from providers of its two dependencies. get() pulls
 * a GTMManager and a TagManager from the providers on every call and passes them to newInstance,
 * so each call yields a new use case. Whether those dependencies are shared between use cases
 * depends on how the providers are bound.
 */
package com.lanretix.android.UtaPass.domain.usecase.gtm;

import com.google.android.gms.tagmanager.TagManager;
import com.lanretix.android.UtaPass.data.manager.GTMManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialGTMUseCase_Factory implements Factory<InitialGTMUseCase> {
  private final Provider<GTMManager> gtmManagerProvider;

  private final Provider<TagManager> tagManagerProvider;

  public InitialGTMUseCase_Factory(Provider<GTMManager> gtmManagerProvider,
      Provider<TagManager> tagManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
    this.tagManagerProvider = tagManagerProvider;
  }

  @Override
  public InitialGTMUseCase get() {
    return newInstance(gtmManagerProvider.get(), tagManagerProvider.get());
  }

  public static InitialGTMUseCase_Factory create(Provider<GTMManager> gtmManagerProvider,
      Provider<TagManager> tagManagerProvider) {
    return new InitialGTMUseCase_Factory(gtmManagerProvider, tagManagerProvider);
  }

  public static InitialGTMUseCase newInstance(GTMManager gtmManager, TagManager tagManager) {
    return new InitialGTMUseCase(gtmManager, tagManager);
  }
}
