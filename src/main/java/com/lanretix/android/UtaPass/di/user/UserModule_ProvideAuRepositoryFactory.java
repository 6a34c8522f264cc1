/*
 * Creates AuLoginRepository on demand. get() reads the Context from its provider on each call and
 * passes it to the static helper, which calls UserModule.provideAuRepository. Nothing is cached
 * here, so every get() builds a new repository.
 */
package com.lanretix.android.UtaPass.di.user;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideAuRepositoryFactory implements Factory<AuLoginRepository> {
  private final Provider<Context> contextProvider;

  public UserModule_ProvideAuRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuLoginRepository get() {
    return provideAuRepository(contextProvider.get());
  }

  public static UserModule_ProvideAuRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new UserModule_ProvideAuRepositoryFactory(contextProvider);
  }

  /**
   * Throws NullPointerException with this message if the module method returns null.
   */
  public static AuLoginRepository provideAuRepository(Context context) {
    return Preconditions.checkNotNull(
        UserModule.provideAuRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
