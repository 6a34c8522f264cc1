/*
 * Fills an AppInjector's two setter-injected dependencies. Each is a Provider of Boolean that is
 * passed on unchanged rather than turned into a value. injectMembers calls the streaming setter
 * before the history-playlist setter. The static inject methods let a caller make the same setter
 * calls with any provider.
 */
package com.lanretix.android.UtaPass.di.app;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppInjector_MembersInjector implements MembersInjector<AppInjector> {
  /**
   * The Provider itself is handed over, so no Boolean is resolved here. When get() runs depends on
   * AppInjector.
   */
  private final Provider<Boolean> streamingReleasePassProvider;

  private final Provider<Boolean> historyPlaylistReleasePassProvider;

  public AppInjector_MembersInjector(
      Provider<Boolean> streamingReleasePassProvider,
      Provider<Boolean> historyPlaylistReleasePassProvider) {
    this.streamingReleasePassProvider = streamingReleasePassProvider;
    this.historyPlaylistReleasePassProvider = historyPlaylistReleasePassProvider;
  }

  public static MembersInjector<AppInjector> create(
      Provider<Boolean> streamingReleasePassProvider,
      Provider<Boolean> historyPlaylistReleasePassProvider) {
    return new AppInjector_MembersInjector(streamingReleasePassProvider, historyPlaylistReleasePassProvider);
  }

  /**
   * This static form lets a caller set one provider without building this injector.
   */
  public static void injectSetHistoryPlaylistReleasePassProvider(AppInjector instance,
      Provider<Boolean> historyPlaylistReleasePassProvider) {
    instance.setHistoryPlaylistReleasePassProvider(historyPlaylistReleasePassProvider);
  }

  public static void injectSetStreamingReleasePassProvider(AppInjector instance,
      Provider<Boolean> streamingReleasePassProvider) {
    instance.setStreamingReleasePassProvider(streamingReleasePassProvider);
  }

  /**
   * Both setters run on every call, so injecting the same instance twice just sets the same
   * providers again.
   */
  @Override
  public void injectMembers(AppInjector instance) {
    injectSetStreamingReleasePassProvider(instance, streamingReleasePassProvider);
    injectSetHistoryPlaylistReleasePassProvider(instance, historyPlaylistReleasePassProvider);
  }
}
