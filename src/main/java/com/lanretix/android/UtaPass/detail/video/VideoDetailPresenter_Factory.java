/*
 * Builds VideoDetailPresenter objects by taking a UseCaseExecutor from its provider and passing it
 * to the presenter's constructor.
 */
package com.lanretix.android.UtaPass.detail.video;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailPresenter_Factory implements Factory<VideoDetailPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public VideoDetailPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  /**
   * Each call fetches an executor and constructs a new presenter; this factory keeps no instance
   * of its own.
   */
  @Override
  public VideoDetailPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static VideoDetailPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new VideoDetailPresenter_Factory(executorProvider);
  }

  /**
   * Lets a caller that already holds an executor build a presenter without going through a
   * provider.
   */
  public static VideoDetailPresenter newInstance(UseCaseExecutor executor) {
    return new VideoDetailPresenter(executor);
  }
}
