/*
 * Builds VideoEditDetailPresenter objects by taking a UseCaseExecutor from its provider and
 * handing it to the presenter's constructor.
 */
package com.lanretix.android.UtaPass.detail.videoedit;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoEditDetailPresenter_Factory implements Factory<VideoEditDetailPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public VideoEditDetailPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  /**
   * Every call fetches an executor and constructs a new presenter; this factory holds no instance
   * between calls.
   */
  @Override
  public VideoEditDetailPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static VideoEditDetailPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new VideoEditDetailPresenter_Factory(executorProvider);
  }

  /**
   * Lets a caller that already holds an executor build a presenter directly, without a provider.
   */
  public static VideoEditDetailPresenter newInstance(UseCaseExecutor executor) {
    return new VideoEditDetailPresenter(executor);
  }
}
