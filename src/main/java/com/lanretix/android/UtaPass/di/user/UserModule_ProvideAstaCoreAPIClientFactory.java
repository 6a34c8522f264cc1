/*
 * Produces an AstaCoreAPIClient from the static UserModule.provideAstaCoreAPIClient, which takes
 * no inputs, so one shared factory instance serves every caller.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.login.AstaCoreAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideAstaCoreAPIClientFactory implements Factory<AstaCoreAPIClient> {
  /**
   * The factory holds no state, so this single eager instance is what create() returns.
   */
  private static final UserModule_ProvideAstaCoreAPIClientFactory INSTANCE = new UserModule_ProvideAstaCoreAPIClientFactory();

  @Override
  public AstaCoreAPIClient get() {
    return provideAstaCoreAPIClient();
  }

  public static UserModule_ProvideAstaCoreAPIClientFactory create() {
    return INSTANCE;
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static AstaCoreAPIClient provideAstaCoreAPIClient() {
    return Preconditions.checkNotNull(UserModule.provideAstaCoreAPIClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
