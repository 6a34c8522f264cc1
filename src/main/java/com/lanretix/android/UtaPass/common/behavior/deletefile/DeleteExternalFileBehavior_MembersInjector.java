/*
 * Fills the presenter field of a DeleteExternalFileBehavior that already exists, taking the value
 * from a Provider each time injectMembers runs.
 */
package com.lanretix.android.UtaPass.common.behavior.deletefile;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class DeleteExternalFileBehavior_MembersInjector implements MembersInjector<DeleteExternalFileBehavior> {
  private final Provider<DeleteExternalFileContract.Presenter> presenterProvider;

  public DeleteExternalFileBehavior_MembersInjector(Provider<DeleteExternalFileContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeleteExternalFileBehavior> create(
      Provider<DeleteExternalFileContract.Presenter> presenterProvider) {
    return new DeleteExternalFileBehavior_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeleteExternalFileBehavior instance) {
    // Calls get() once per injection, so whether two behaviors share a presenter depends on the
    // Provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller holding a presenter can set the field directly, without a Provider; it
   * writes that one field and nothing else.
   */
  public static void injectPresenter(DeleteExternalFileBehavior instance, DeleteExternalFileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
