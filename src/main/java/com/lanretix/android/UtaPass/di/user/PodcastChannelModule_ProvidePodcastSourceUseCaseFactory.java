/*
 * Supplies a PodcastSourceRepository by calling PodcastChannelModule's no-argument
 * providePodcastSourceUseCase, so get() depends only on the module instance passed in.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PodcastChannelModule_ProvidePodcastSourceUseCaseFactory implements Factory<PodcastSourceRepository> {
  private final PodcastChannelModule module;

  public PodcastChannelModule_ProvidePodcastSourceUseCaseFactory(PodcastChannelModule module) {
    this.module = module;
  }

  @Override
  public PodcastSourceRepository get() {
    return providePodcastSourceUseCase(module);
  }

  public static PodcastChannelModule_ProvidePodcastSourceUseCaseFactory create(
      PodcastChannelModule module) {
    return new PodcastChannelModule_ProvidePodcastSourceUseCaseFactory(module);
  }

  public static PodcastSourceRepository providePodcastSourceUseCase(PodcastChannelModule instance) {
    // A null result from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providePodcastSourceUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
