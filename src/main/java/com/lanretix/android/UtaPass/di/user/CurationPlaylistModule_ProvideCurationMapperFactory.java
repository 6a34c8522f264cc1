/*
 * Supplies a CurationMapper from a held CurationPlaylistModule instance. get() takes no other
 * dependency and simply calls the module's provideCurationMapper through the static helper.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.mapper.CurationMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurationPlaylistModule_ProvideCurationMapperFactory implements Factory<CurationMapper> {
  private final CurationPlaylistModule module;

  public CurationPlaylistModule_ProvideCurationMapperFactory(CurationPlaylistModule module) {
    this.module = module;
  }

  @Override
  public CurationMapper get() {
    return provideCurationMapper(module);
  }

  public static CurationPlaylistModule_ProvideCurationMapperFactory create(
      CurationPlaylistModule module) {
    return new CurationPlaylistModule_ProvideCurationMapperFactory(module);
  }

  public static CurationMapper provideCurationMapper(CurationPlaylistModule instance) {
    // The module must be non-null, and a null mapper from it raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideCurationMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
