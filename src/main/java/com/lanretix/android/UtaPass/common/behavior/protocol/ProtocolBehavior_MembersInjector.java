/*
 * Fills the presenter field of a ProtocolBehavior that already exists, taking the value from a
 * Provider each time injectMembers runs.
 */
package com.lanretix.android.UtaPass.common.behavior.protocol;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class ProtocolBehavior_MembersInjector implements MembersInjector<ProtocolBehavior> {
  private final Provider<ProtocolBehaviorContract.Presenter> presenterProvider;

  public ProtocolBehavior_MembersInjector(
      Provider<ProtocolBehaviorContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProtocolBehavior> create(
      Provider<ProtocolBehaviorContract.Presenter> presenterProvider) {
    return new ProtocolBehavior_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProtocolBehavior instance) {
    // Calls get() on each injection, so injecting the same behavior twice replaces its presenter
    // with whatever the Provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller can set the presenter directly without a Provider; it touches only that
   * field.
   */
  public static void injectPresenter(ProtocolBehavior instance, ProtocolBehaviorContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
