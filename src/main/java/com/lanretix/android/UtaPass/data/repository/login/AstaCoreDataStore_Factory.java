/*
 * Dagger factory that builds AstaCoreDataStore objects: get() pulls a fresh AstaCoreAPIClient from
 * the held provider on each call and passes it to newInstance. newInstance is the only place the
 * constructor is called, so get(), create() and direct newInstance() calls all share one
 * construction path.
 */
package com.lanretix.android.UtaPass.data.repository.login;

import com.lanretix.android.UtaPass.data.api.login.AstaCoreAPIClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AstaCoreDataStore_Factory implements Factory<AstaCoreDataStore> {
  private final Provider<AstaCoreAPIClient> astaCoreAPIClientProvider;

  public AstaCoreDataStore_Factory(Provider<AstaCoreAPIClient> astaCoreAPIClientProvider) {
    this.astaCoreAPIClientProvider = astaCoreAPIClientProvider;
  }

  @Override
  public AstaCoreDataStore get() {
    return newInstance(astaCoreAPIClientProvider.get());
  }

  public static AstaCoreDataStore_Factory create(
      Provider<AstaCoreAPIClient> astaCoreAPIClientProvider) {
    return new AstaCoreDataStore_Factory(astaCoreAPIClientProvider);
  }

  public static AstaCoreDataStore newInstance(AstaCoreAPIClient astaCoreAPIClient) {
    return new AstaCoreDataStore(astaCoreAPIClient);
  }
}
