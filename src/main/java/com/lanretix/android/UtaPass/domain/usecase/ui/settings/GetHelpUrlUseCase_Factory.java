/*
 * Builds GetHelpUrlUseCase objects for Dagger. The two providers are stored when the factory is
 * made. Each get() call asks both providers for a URLManager and a URLQuery and passes them to
 * newInstance, which calls the use case constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.settings;

import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.manager.URLManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHelpUrlUseCase_Factory implements Factory<GetHelpUrlUseCase> {
  private final Provider<URLManager> urlManagerProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public GetHelpUrlUseCase_Factory(
      Provider<URLManager> urlManagerProvider, Provider<URLQuery> urlQueryProvider) {
    this.urlManagerProvider = urlManagerProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public GetHelpUrlUseCase get() {
    // Both providers are read at call time, not when the factory is built, so each use case gets
    // whatever the providers return at that moment.
    return newInstance(urlManagerProvider.get(), urlQueryProvider.get());
  }

  public static GetHelpUrlUseCase_Factory create(
      Provider<URLManager> urlManagerProvider, Provider<URLQuery> urlQueryProvider) {
    return new GetHelpUrlUseCase_Factory(urlManagerProvider, urlQueryProvider);
  }

  /**
   * This static path takes no providers, so callers can wire the use case from dependencies they
   * have already built.
   */
  public static GetHelpUrlUseCase newInstance(URLManager urlManager, URLQuery urlQuery) {
    return new GetHelpUrlUseCase(urlManager, urlQuery);
  }
}
