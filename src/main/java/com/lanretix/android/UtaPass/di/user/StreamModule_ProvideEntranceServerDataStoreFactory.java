package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.EntranceAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.stream.EntranceInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Stands in for the factory dagger-compiler 2.52 writes for StreamModule.provideEntranceServerDataStore (generated from the module with
 * dagger-compiler; the tree lacks it, and the component step does not generate module factories).
 */
@ScopeMetadata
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
public final class StreamModule_ProvideEntranceServerDataStoreFactory implements Factory<ServerDataStore<EntranceInfo>> {
  private final StreamModule module;

  private final Provider<EntranceAPI> entranceAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public StreamModule_ProvideEntranceServerDataStoreFactory(StreamModule module,
      Provider<EntranceAPI> entranceAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.entranceAPIProvider = entranceAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<EntranceInfo> get() {
    return provideEntranceServerDataStore(module, entranceAPIProvider.get(), urlQueryProvider.get());
  }

  public static StreamModule_ProvideEntranceServerDataStoreFactory create(StreamModule module,
      Provider<EntranceAPI> entranceAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new StreamModule_ProvideEntranceServerDataStoreFactory(module, entranceAPIProvider, urlQueryProvider);
  }

  public static ServerDataStore<EntranceInfo> provideEntranceServerDataStore(StreamModule instance,
      EntranceAPI entranceAPI, URLQuery urlQuery) {
    return Preconditions.checkNotNullFromProvides(instance.provideEntranceServerDataStore(entranceAPI, urlQuery));
  }
}
