/*
 * Builds AddReDownloadedMyUtaInfoUseCase objects for Dagger from two providers, one for an
 * EventBus and one for a ReDownloadedMyUtaInfoRepository. The static create method wraps the
 * providers in a factory. Each call to get then pulls fresh values from both and passes them to
 * the use case constructor. The static newInstance method skips the providers and takes values
 * that are already built.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AddReDownloadedMyUtaInfoUseCase_Factory implements Factory<AddReDownloadedMyUtaInfoUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public AddReDownloadedMyUtaInfoUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  @Override
  public AddReDownloadedMyUtaInfoUseCase get() {
    // The order of arguments must match the use case constructor: event bus first, then
    // repository. Whether the two values are shared between use cases depends on how the providers
    // are scoped, not on this factory.
    return new AddReDownloadedMyUtaInfoUseCase(eventBusProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  public static AddReDownloadedMyUtaInfoUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new AddReDownloadedMyUtaInfoUseCase_Factory(eventBusProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  public static AddReDownloadedMyUtaInfoUseCase newInstance(EventBus eventBus,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    return new AddReDownloadedMyUtaInfoUseCase(eventBus, reDownloadedMyUtaInfoRepository);
  }
}
