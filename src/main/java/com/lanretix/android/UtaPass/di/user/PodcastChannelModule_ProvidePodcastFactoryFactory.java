/*
 * Supplies a PodcastFactory by passing the Context from its provider to PodcastChannelModule's
 * providePodcastFactory; get() and the static providePodcastFactory share that one path.
 */
package com.lanretix.android.UtaPass.di.user;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.PodcastFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastChannelModule_ProvidePodcastFactoryFactory implements Factory<PodcastFactory> {
  private final PodcastChannelModule module;

  private final Provider<Context> contextProvider;

  public PodcastChannelModule_ProvidePodcastFactoryFactory(PodcastChannelModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PodcastFactory get() {
    // The Context is fetched on each call instead of being stored, so this factory keeps no
    // Context of its own.
    return providePodcastFactory(module, contextProvider.get());
  }

  public static PodcastChannelModule_ProvidePodcastFactoryFactory create(
      PodcastChannelModule module, Provider<Context> contextProvider) {
    return new PodcastChannelModule_ProvidePodcastFactoryFactory(module, contextProvider);
  }

  public static PodcastFactory providePodcastFactory(PodcastChannelModule instance,
      Context context) {
    // A null PodcastFactory from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePodcastFactory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
