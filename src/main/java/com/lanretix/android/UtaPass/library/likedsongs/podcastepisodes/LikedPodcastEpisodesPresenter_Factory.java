/*
 * Builds LikedPodcastEpisodesPresenter objects. get() resolves a UseCaseExecutor from the held
 * provider and passes it to newInstance, which calls the presenter's constructor, so every get()
 * call yields a new presenter.
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedPodcastEpisodesPresenter_Factory implements Factory<LikedPodcastEpisodesPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public LikedPodcastEpisodesPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static LikedPodcastEpisodesPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new LikedPodcastEpisodesPresenter_Factory(executorProvider);
  }

  /**
   * Bypasses the provider, so a caller that already holds an executor can construct a presenter
   * directly.
   */
  public static LikedPodcastEpisodesPresenter newInstance(UseCaseExecutor executor) {
    return new LikedPodcastEpisodesPresenter(executor);
  }

  @Override
  public LikedPodcastEpisodesPresenter get() {
    return newInstance(executorProvider.get());
  }
}
