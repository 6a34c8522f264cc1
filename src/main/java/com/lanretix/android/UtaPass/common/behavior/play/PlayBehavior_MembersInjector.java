/*
 * Fills the presenter field of a PlayBehavior that already exists, pulling a fresh value from the
 * Provider on each injectMembers call.
 */
package com.lanretix.android.UtaPass.common.behavior.play;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class PlayBehavior_MembersInjector implements MembersInjector<PlayBehavior> {
  private final Provider<PlayBehaviorContract.Presenter> presenterProvider;

  public PlayBehavior_MembersInjector(
      Provider<PlayBehaviorContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayBehavior> create(
      Provider<PlayBehaviorContract.Presenter> presenterProvider) {
    return new PlayBehavior_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayBehavior instance) {
    // One get() per injection; sharing depends on the Provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so tests or other callers can set the presenter without a Provider.
   */
  public static void injectPresenter(PlayBehavior instance, PlayBehaviorContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
