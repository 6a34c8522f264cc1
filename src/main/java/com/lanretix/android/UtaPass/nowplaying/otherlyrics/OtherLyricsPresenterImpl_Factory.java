/*
 * Dagger factory that builds OtherLyricsPresenterImpl from providers of its three constructor
 * arguments. get caches nothing, so every call builds a new presenter. create is the static way to
 * build the factory. newInstance builds a presenter straight from ready values, without providers.
 */
package com.lanretix.android.UtaPass.nowplaying.otherlyrics;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class OtherLyricsPresenterImpl_Factory implements Factory<OtherLyricsPresenterImpl> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  public OtherLyricsPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public OtherLyricsPresenterImpl get() {
    // Providers are called in constructor order: executor, bus, media manager.
    return new OtherLyricsPresenterImpl(executorProvider.get(), eventBusProvider.get(), mediaManagerProvider.get());
  }

  public static OtherLyricsPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new OtherLyricsPresenterImpl_Factory(executorProvider, eventBusProvider, mediaManagerProvider);
  }

  /**
   * Skips the providers, for callers that already hold the three dependencies.
   */
  public static OtherLyricsPresenterImpl newInstance(UseCaseExecutor useCaseExecutor,
      EventBus eventBus, MediaManager mediaManager) {
    return new OtherLyricsPresenterImpl(useCaseExecutor, eventBus, mediaManager);
  }
}
