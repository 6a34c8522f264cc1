/*
 * Builds SelectVideoPresenter instances for Dagger from a single executor provider.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectVideoPresenter_Factory implements Factory<SelectVideoPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public SelectVideoPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public SelectVideoPresenter get() {
    // Resolves the executor and constructs a new presenter on every call; any single-instance
    // behaviour comes from the FragmentScope binding in SelectVideoFragmentModule, not from here.
    return newInstance(executorProvider.get());
  }

  public static SelectVideoPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new SelectVideoPresenter_Factory(executorProvider);
  }

  public static SelectVideoPresenter newInstance(UseCaseExecutor executor) {
    return new SelectVideoPresenter(executor);
  }
}
