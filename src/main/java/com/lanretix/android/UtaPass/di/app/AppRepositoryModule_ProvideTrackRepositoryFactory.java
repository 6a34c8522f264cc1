/*
 * Supplies TrackRepository by passing the stored AppRepositoryModule to the static helper, which
 * calls provideTrackRepository and throws NullPointerException if that returns null. The module
 * method constructs a new TrackRepositoryImpl on each call, so each get() here also yields a new
 * instance. A single shared instance can only come from scoping applied outside this class.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.track.TrackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideTrackRepositoryFactory implements Factory<TrackRepository> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideTrackRepositoryFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public TrackRepository get() {
    return provideTrackRepository(module);
  }

  public static AppRepositoryModule_ProvideTrackRepositoryFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideTrackRepositoryFactory(module);
  }

  public static TrackRepository provideTrackRepository(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideTrackRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
