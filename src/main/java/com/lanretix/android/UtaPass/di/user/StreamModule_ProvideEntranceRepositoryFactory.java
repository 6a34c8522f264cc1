package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.stream.EntranceInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.entrance.EntranceRepository;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import de.greenrobot.event.EventBus;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Stands in for the factory dagger-compiler 2.52 writes for StreamModule.provideEntranceRepository (generated from the module with
 * dagger-compiler; the tree lacks it, and the component step does not generate module factories).
 */
@ScopeMetadata("com.lanretix.android.UtaPass.di.scope.UserScope")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StreamModule_ProvideEntranceRepositoryFactory implements Factory<EntranceRepository> {
  private final StreamModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServerDataStore<EntranceInfo>> entranceServerDataStoreProvider;

  public StreamModule_ProvideEntranceRepositoryFactory(StreamModule module,
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<EntranceInfo>> entranceServerDataStoreProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.entranceServerDataStoreProvider = entranceServerDataStoreProvider;
  }

  @Override
  public EntranceRepository get() {
    return provideEntranceRepository(module, eventBusProvider.get(), DoubleCheck.lazy(entranceServerDataStoreProvider));
  }

  public static StreamModule_ProvideEntranceRepositoryFactory create(StreamModule module,
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<EntranceInfo>> entranceServerDataStoreProvider) {
    return new StreamModule_ProvideEntranceRepositoryFactory(module, eventBusProvider, entranceServerDataStoreProvider);
  }

  public static EntranceRepository provideEntranceRepository(StreamModule instance,
      EventBus eventBus, Lazy<ServerDataStore<EntranceInfo>> entranceServerDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideEntranceRepository(eventBus, entranceServerDataStore));
  }
}
