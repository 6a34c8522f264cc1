/*
 * Supplies the HttpLoggingInterceptor by calling ApiModule.provideHttpLoggingInterceptor, which
 * takes no inputs, and rejecting a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  /**
   * The factory holds no state, so this one instance is returned by every create() call.
   */
  private static final ApiModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new ApiModule_ProvideHttpLoggingInterceptorFactory();

  @Override
  public HttpLoggingInterceptor get() {
    // The module method runs on each get(), and this factory does not store its result.
    return provideHttpLoggingInterceptor();
  }

  public static ApiModule_ProvideHttpLoggingInterceptorFactory create() {
    return INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNull(
        ApiModule.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
