/*
 * Builds a RadioProgramRepository for Dagger from an EventBus provider and a program server store
 * provider. get resolves the EventBus immediately and wraps the server store provider in a
 * DoubleCheck Lazy. Both then go to RadioModule.provideRadioProgramRepository in that order. A
 * null result throws with the given message.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.radio.program.RadioProgramRepository;
import com.lanretix.android.UtaPass.data.repository.radio.program.RadioProgramServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class RadioModule_ProvideRadioProgramRepositoryFactory implements Factory<RadioProgramRepository> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RadioProgramServerDataStore> radioProgramServerDataStoreProvider;

  public RadioModule_ProvideRadioProgramRepositoryFactory(Provider<EventBus> eventBusProvider,
      Provider<RadioProgramServerDataStore> radioProgramServerDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.radioProgramServerDataStoreProvider = radioProgramServerDataStoreProvider;
  }

  public static RadioProgramRepository provideRadioProgramRepository(EventBus eventBus,
      Lazy<RadioProgramServerDataStore> radioProgramServerDataStoreLazy) {
    return Preconditions.checkNotNull(RadioModule.provideRadioProgramRepository(eventBus, radioProgramServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RadioProgramRepository get() {
    // The EventBus is fetched on each get, while the server store waits until the repository first
    // calls get on the Lazy and is then reused by it.
    return provideRadioProgramRepository(eventBusProvider.get(), DoubleCheck.lazy(radioProgramServerDataStoreProvider));
  }

  public static RadioModule_ProvideRadioProgramRepositoryFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<RadioProgramServerDataStore> radioProgramServerDataStoreProvider) {
    return new RadioModule_ProvideRadioProgramRepositoryFactory(eventBusProvider, radioProgramServerDataStoreProvider);
  }
}
