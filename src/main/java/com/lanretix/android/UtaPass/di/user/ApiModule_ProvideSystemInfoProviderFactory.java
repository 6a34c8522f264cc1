/*
 * Produces a SystemInfoProvider for injection from an Android Context. get() obtains the Context
 * from its provider, and the static provideSystemInfoProvider passes it to ApiModule and then
 * rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import android.content.Context;

import com.zalleto.karuta.common.utils.system.SystemInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSystemInfoProviderFactory implements Factory<SystemInfoProvider> {
  private final Provider<Context> contextProvider;

  public ApiModule_ProvideSystemInfoProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemInfoProvider get() {
    return provideSystemInfoProvider(contextProvider.get());
  }

  public static ApiModule_ProvideSystemInfoProviderFactory create(
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideSystemInfoProviderFactory(contextProvider);
  }

  public static SystemInfoProvider provideSystemInfoProvider(Context context) {
    SystemInfoProvider result = ApiModule.provideSystemInfoProvider(context);
    // A null from ApiModule.provideSystemInfoProvider raises NullPointerException with this
    // message, so null never reaches an injection site through this path.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
