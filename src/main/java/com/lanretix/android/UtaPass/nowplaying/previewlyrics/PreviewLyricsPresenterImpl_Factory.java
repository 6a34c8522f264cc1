/*
 * Builds PreviewLyricsPresenterImpl for Dagger from an executor provider and a media manager
 * provider.
 */
package com.lanretix.android.UtaPass.nowplaying.previewlyrics;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewLyricsPresenterImpl_Factory implements Factory<PreviewLyricsPresenterImpl> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  public PreviewLyricsPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.executorProvider = executorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  public static PreviewLyricsPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider, Provider<MediaManager> mediaManagerProvider) {
    return new PreviewLyricsPresenterImpl_Factory(executorProvider, mediaManagerProvider);
  }

  /**
   * The only place the presenter's constructor is called, used by get(); any change to that
   * constructor needs the same change here.
   */
  public static PreviewLyricsPresenterImpl newInstance(UseCaseExecutor executor,
      MediaManager mediaManager) {
    return new PreviewLyricsPresenterImpl(executor, mediaManager);
  }

  /**
   * Resolves both providers on every call and returns a new presenter each time; this class keeps
   * no instance, so any one-per-activity behaviour has to come from outside it.
   */
  @Override
  public PreviewLyricsPresenterImpl get() {
    return newInstance(executorProvider.get(), mediaManagerProvider.get());
  }
}
