/*
 * Dagger factory that builds a MyUtaManagementPresenter from a UseCaseExecutor taken from its
 * provider.
 */
package com.lanretix.android.UtaPass.library.myutamanagement;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyUtaManagementPresenter_Factory implements Factory<MyUtaManagementPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public MyUtaManagementPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  /**
   * Produces a new presenter on every call. Keeping one per fragment comes from the FragmentScope
   * on the module's binding, not from here.
   */
  @Override
  public MyUtaManagementPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static MyUtaManagementPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new MyUtaManagementPresenter_Factory(executorProvider);
  }

  public static MyUtaManagementPresenter newInstance(UseCaseExecutor executor) {
    return new MyUtaManagementPresenter(executor);
  }
}
