/*
 * A Dagger factory that builds AuIdChangedReceiver instances from two providers. create wraps the
 * providers, get resolves them and calls newInstance, and newInstance calls the receiver's
 * injected constructor directly.
 */
package com.lanretix.android.UtaPass.receiver;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AuIdChangedReceiver_Factory implements Factory<AuIdChangedReceiver> {
  /**
   * Each provider is stored unresolved and is only queried when get runs.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public AuIdChangedReceiver_Factory(
      Provider<LoginRepository> loginRepositoryProvider, Provider<EventBus> eventBusProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AuIdChangedReceiver get() {
    // Each call returns a new receiver built from whatever the providers return at that moment. No
    // instance is cached here.
    return newInstance(loginRepositoryProvider.get(), eventBusProvider.get());
  }

  public static AuIdChangedReceiver_Factory create(
      Provider<LoginRepository> loginRepositoryProvider, Provider<EventBus> eventBusProvider) {
    return new AuIdChangedReceiver_Factory(loginRepositoryProvider, eventBusProvider);
  }

  /**
   * Lets callers build a receiver from dependencies they already hold, without going through the
   * providers.
   */
  public static AuIdChangedReceiver newInstance(
      LoginRepository loginRepository, EventBus eventBus) {
    return new AuIdChangedReceiver(loginRepository, eventBus);
  }
}
