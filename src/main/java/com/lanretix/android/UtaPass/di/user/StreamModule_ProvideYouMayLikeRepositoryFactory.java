package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository;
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
 * Stands in for the factory dagger-compiler 2.52 writes for StreamModule.provideYouMayLikeRepository (generated from the module with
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
public final class StreamModule_ProvideYouMayLikeRepositoryFactory implements Factory<YouMayLikeRepository> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServerDataStore<List<Channel>>> youMayLikeServerDataStoreProvider;

  public StreamModule_ProvideYouMayLikeRepositoryFactory(Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<List<Channel>>> youMayLikeServerDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.youMayLikeServerDataStoreProvider = youMayLikeServerDataStoreProvider;
  }

  @Override
  public YouMayLikeRepository get() {
    return provideYouMayLikeRepository(eventBusProvider.get(), DoubleCheck.lazy(youMayLikeServerDataStoreProvider));
  }

  public static StreamModule_ProvideYouMayLikeRepositoryFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<List<Channel>>> youMayLikeServerDataStoreProvider) {
    return new StreamModule_ProvideYouMayLikeRepositoryFactory(eventBusProvider, youMayLikeServerDataStoreProvider);
  }

  public static YouMayLikeRepository provideYouMayLikeRepository(EventBus eventBus,
      Lazy<ServerDataStore<List<Channel>>> youMayLikeServerDataStore) {
    return Preconditions.checkNotNullFromProvides(StreamModule.provideYouMayLikeRepository(eventBus, youMayLikeServerDataStore));
  }
}
