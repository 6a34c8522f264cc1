package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.recommendation.LocalSongRecommendRepository;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import de.greenrobot.event.EventBus;
import java.util.List;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Stands in for the factory dagger-compiler 2.52 writes for StreamModule.provideLocalSongRecommendRepository (generated from the module with
 * dagger-compiler; the tree lacks it, and the component step does not generate module factories).
 */
@ScopeMetadata("com.lanretix.android.UtaPass.di.scope.UserScope")
@QualifierMetadata("com.lanretix.android.UtaPass.di.qualifier.ImplClass")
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
public final class StreamModule_ProvideLocalSongRecommendRepositoryFactory implements Factory<LocalSongRecommendRepository> {
  private final Provider<ServerDataStore<List<Channel>>> localSongRecommendDataStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  public StreamModule_ProvideLocalSongRecommendRepositoryFactory(
      Provider<ServerDataStore<List<Channel>>> localSongRecommendDataStoreProvider,
      Provider<EventBus> eventBusProvider) {
    this.localSongRecommendDataStoreProvider = localSongRecommendDataStoreProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LocalSongRecommendRepository get() {
    return provideLocalSongRecommendRepository(DoubleCheck.lazy(localSongRecommendDataStoreProvider), eventBusProvider.get());
  }

  public static StreamModule_ProvideLocalSongRecommendRepositoryFactory create(
      Provider<ServerDataStore<List<Channel>>> localSongRecommendDataStoreProvider,
      Provider<EventBus> eventBusProvider) {
    return new StreamModule_ProvideLocalSongRecommendRepositoryFactory(localSongRecommendDataStoreProvider, eventBusProvider);
  }

  public static LocalSongRecommendRepository provideLocalSongRecommendRepository(
      Lazy<ServerDataStore<List<Channel>>> localSongRecommendDataStore, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(StreamModule.provideLocalSongRecommendRepository(localSongRecommendDataStore, eventBus));
  }
}
