/*
 * Dagger factory that builds GetOtherLyricsUIDataUseCase from a single MediaManager provider; get
 * pulls a MediaManager and hands it to newInstance, which calls the injected constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.nowplaying;

import com.lanretix.android.UtaPass.data.manager.MediaManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOtherLyricsUIDataUseCase_Factory implements Factory<GetOtherLyricsUIDataUseCase> {
  private final Provider<MediaManager> mediaManagerProvider;

  public GetOtherLyricsUIDataUseCase_Factory(Provider<MediaManager> mediaManagerProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public GetOtherLyricsUIDataUseCase get() {
    // Returns a fresh use case on each call, so the song list held by one instance is never shared
    // with another.
    return newInstance(mediaManagerProvider.get());
  }

  public static GetOtherLyricsUIDataUseCase_Factory create(
      Provider<MediaManager> mediaManagerProvider) {
    return new GetOtherLyricsUIDataUseCase_Factory(mediaManagerProvider);
  }

  public static GetOtherLyricsUIDataUseCase newInstance(MediaManager mediaManager) {
    return new GetOtherLyricsUIDataUseCase(mediaManager);
  }
}
