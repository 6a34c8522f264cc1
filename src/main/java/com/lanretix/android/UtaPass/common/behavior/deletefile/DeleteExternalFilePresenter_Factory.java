/*
 * Builds DeleteExternalFilePresenter objects, taking a UseCaseExecutor from its Provider for each
 * presenter it builds.
 */
package com.lanretix.android.UtaPass.common.behavior.deletefile;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class DeleteExternalFilePresenter_Factory implements Factory<DeleteExternalFilePresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public DeleteExternalFilePresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static DeleteExternalFilePresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new DeleteExternalFilePresenter_Factory(executorProvider);
  }

  /**
   * Static path for callers that already hold an executor and need no Provider.
   */
  public static DeleteExternalFilePresenter newInstance(UseCaseExecutor executor) {
    return new DeleteExternalFilePresenter(executor);
  }

  @Override
  public DeleteExternalFilePresenter get() {
    return newInstance(executorProvider.get());
  }
}
