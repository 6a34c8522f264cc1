/*
 * Dagger Factory that builds DecryptKDRFileUseCase from five providers: an EventBus, the storage
 * repository, a DecKdrCore, the media repository and system preferences. get draws one value from
 * each provider per call and passes them to newInstance, which calls the constructor in that
 * order. create wraps a set of providers in a new factory, and newInstance builds the use case
 * directly from ready-made values.
 */
package com.lanretix.android.UtaPass.domain.usecase.kdr;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;
import com.lanretix.android.imp.media.DecKdr.DecKdrCore;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DecryptKDRFileUseCase_Factory implements Factory<DecryptKDRFileUseCase> {
  /**
   * Each dependency is held as a Provider and resolved only inside get, not in the constructor.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<DecKdrCore> decKdrCoreProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public DecryptKDRFileUseCase_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<DecKdrCore> decKdrCoreProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.decKdrCoreProvider = decKdrCoreProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public DecryptKDRFileUseCase get() {
    // Every get call resolves all five providers again, so whether the dependencies are shared or
    // new depends on each provider.
    return newInstance(
        eventBusProvider.get(),
        storageRepositoryProvider.get(),
        decKdrCoreProvider.get(),
        mediaRepositoryProvider.get(),
        systemPreferenceProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor; passing two of them swapped would
   * break type checking only where their types differ.
   */
  public static DecryptKDRFileUseCase_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<DecKdrCore> decKdrCoreProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    return new DecryptKDRFileUseCase_Factory(eventBusProvider, storageRepositoryProvider, decKdrCoreProvider, mediaRepositoryProvider, systemPreferenceProvider);
  }

  public static DecryptKDRFileUseCase newInstance(
      EventBus eventBus, StorageRepository storageRepository, DecKdrCore decKdrCore,
      MediaRepository mediaRepository, SystemPreference systemPreference) {
    // Argument order must stay eventBus, storageRepository, decKdrCore, mediaRepository,
    // systemPreference to match the constructor.
    return new DecryptKDRFileUseCase(eventBus, storageRepository, decKdrCore, mediaRepository, systemPreference);
  }
}
