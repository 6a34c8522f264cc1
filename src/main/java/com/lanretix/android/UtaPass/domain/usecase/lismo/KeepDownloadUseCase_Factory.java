/*
 * Dagger Factory that produces KeepDownloadUseCase from a LismoAPI provider and a URLQuery
 * provider. get() builds a new use case on each call, while create and newInstance build the
 * factory or the use case without a component.
 */
package com.lanretix.android.UtaPass.domain.usecase.lismo;

import com.lanretix.android.UtaPass.data.api.LismoAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeepDownloadUseCase_Factory implements Factory<KeepDownloadUseCase> {
  private final Provider<LismoAPI> lismoAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public KeepDownloadUseCase_Factory(
      Provider<LismoAPI> lismoAPIProvider,
      Provider<URLQuery> urlQueryProvider) {  
    this.lismoAPIProvider = lismoAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public KeepDownloadUseCase get() {  
    // Both providers are queried on every call, in constructor order: the API first, then the URL
    // query.
    return new KeepDownloadUseCase(lismoAPIProvider .get(), urlQueryProvider .get());
  }

  public static KeepDownloadUseCase_Factory create(
      Provider<LismoAPI> lismoAPIProvider,
      Provider<URLQuery> urlQueryProvider) {  
    return new KeepDownloadUseCase_Factory(lismoAPIProvider, urlQueryProvider);
  }

  public static KeepDownloadUseCase newInstance(
      LismoAPI lismoAPI,
      URLQuery urlQuery) {
    return new KeepDownloadUseCase(lismoAPI,urlQuery);
  }
}
