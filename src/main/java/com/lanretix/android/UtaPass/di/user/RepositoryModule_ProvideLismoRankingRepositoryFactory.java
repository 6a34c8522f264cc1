/*
 * Builds a LismoRankingRepository for Dagger from a SocketsAPI, a URLQuery and a LismoStoreMapper.
 * Dependencies flow from the three stored providers through get into the static helper, which
 * forwards them to RepositoryModule and rejects a null result. The helper is public and static, so
 * it can also be called with objects that are already resolved, bypassing the providers.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.SocketsAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.mapper.LismoStoreMapper;
import com.lanretix.android.UtaPass.data.repository.lismo.ranking.LismoRankingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLismoRankingRepositoryFactory implements Factory<LismoRankingRepository> {
  private final Provider<SocketsAPI> socketsAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  private final Provider<LismoStoreMapper> lismoStoreMapperProvider;

  public RepositoryModule_ProvideLismoRankingRepositoryFactory(
      Provider<SocketsAPI> socketsAPIProvider, Provider<URLQuery> urlQueryProvider,
      Provider<LismoStoreMapper> lismoStoreMapperProvider) {
    this.socketsAPIProvider = socketsAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
    this.lismoStoreMapperProvider = lismoStoreMapperProvider;
  }

  @Override
  public LismoRankingRepository get() {
    // All three providers are resolved before the module runs. A failure in any of them surfaces
    // here, and no repository is built.
    return provideLismoRankingRepository(socketsAPIProvider.get(), urlQueryProvider.get(), lismoStoreMapperProvider.get());
  }

  public static RepositoryModule_ProvideLismoRankingRepositoryFactory create(
      Provider<SocketsAPI> socketsAPIProvider, Provider<URLQuery> urlQueryProvider,
      Provider<LismoStoreMapper> lismoStoreMapperProvider) {
    return new RepositoryModule_ProvideLismoRankingRepositoryFactory(socketsAPIProvider, urlQueryProvider, lismoStoreMapperProvider);
  }

  public static LismoRankingRepository provideLismoRankingRepository(SocketsAPI socketsAPI,
      URLQuery urlQuery, LismoStoreMapper lismoStoreMapper) {
    // A null from the module becomes a NullPointerException with this message, instead of a null
    // handed to the consumer.
    return Preconditions.checkNotNull(RepositoryModule.provideLismoRankingRepository(socketsAPI, urlQuery, lismoStoreMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
