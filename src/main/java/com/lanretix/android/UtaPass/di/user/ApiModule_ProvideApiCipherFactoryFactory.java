/*
 * Adapts ApiModule.provideApiCipherFactory to Dagger's Factory. With no inputs, one shared
 * INSTANCE serves every caller, and each get() asks the module for a new ApiCipherFactoryImpl.
 */
package com.lanretix.android.UtaPass.di.user;

import com.zalleto.karuta.common.network.cipher.ApiCipherFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideApiCipherFactoryFactory implements Factory<ApiCipherFactory> {
  private static final ApiModule_ProvideApiCipherFactoryFactory INSTANCE = new ApiModule_ProvideApiCipherFactoryFactory();

  @Override
  public ApiCipherFactory get() {
    return provideApiCipherFactory();
  }

  public static ApiModule_ProvideApiCipherFactoryFactory create() {
    return INSTANCE;
  }

  public static ApiCipherFactory provideApiCipherFactory() {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of returning null.
    return Preconditions.checkNotNull(ApiModule.provideApiCipherFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
