/*
 * Builds LikedPodcastChannelsPresenter objects. get() resolves a UseCaseExecutor from the held
 * provider and passes it to newInstance, which calls the presenter's constructor, so every get()
 * call yields a new presenter.
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastchannels;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedPodcastChannelsPresenter_Factory implements Factory<LikedPodcastChannelsPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public LikedPodcastChannelsPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static LikedPodcastChannelsPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new LikedPodcastChannelsPresenter_Factory(executorProvider);
  }

  /**
   * Skips the provider entirely, so a caller that already holds an executor can build a presenter
   * directly.
   */
  public static LikedPodcastChannelsPresenter newInstance(UseCaseExecutor executor) {
    return new LikedPodcastChannelsPresenter(executor);
  }

  @Override
  public LikedPodcastChannelsPresenter get() {
    return newInstance(executorProvider.get());
  }
}
