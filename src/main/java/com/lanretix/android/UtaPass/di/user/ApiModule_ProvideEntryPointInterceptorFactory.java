/*
 * Supplies the entry-point HttpClientInterceptor. get() pulls an EntryPointRepository from its
 * provider, passes it to ApiModule.provideEntryPointInterceptor and rejects a null result. The
 * default and debug-log OkHttpClient factories both accept an HttpClientInterceptor in an
 * entry-point slot, and that is the kind of value this factory yields.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.entrypoint.EntryPointRepository;
import com.zalleto.karuta.common.network.api.interceptor.HttpClientInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideEntryPointInterceptorFactory
    implements Factory<HttpClientInterceptor> {
  private final Provider<EntryPointRepository> entryPointRepositoryProvider;

  public ApiModule_ProvideEntryPointInterceptorFactory(
      Provider<EntryPointRepository> entryPointRepositoryProvider) {
    this.entryPointRepositoryProvider = entryPointRepositoryProvider;
  }

  @Override
  public HttpClientInterceptor get() {
    // The repository is resolved on every call, and this factory keeps no reference to earlier
    // results.
    return provideEntryPointInterceptor(entryPointRepositoryProvider.get());
  }

  public static ApiModule_ProvideEntryPointInterceptorFactory create(
      Provider<EntryPointRepository> entryPointRepositoryProvider) {
    return new ApiModule_ProvideEntryPointInterceptorFactory(entryPointRepositoryProvider);
  }

  public static HttpClientInterceptor provideEntryPointInterceptor(
      EntryPointRepository entryPointRepository) {
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiModule.provideEntryPointInterceptor(entryPointRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
