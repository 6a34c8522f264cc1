/*
 * Dagger-style factory that builds the album cache with its no-argument constructor. The factory
 * itself is a single shared instance, but get creates a new store on each call, so each caller
 * gets its own empty map.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.keepalbum;

import dagger.internal.Factory;

public final class KeepAlbumLocalDataStore_Factory implements Factory<KeepAlbumLocalDataStore> {
  private static final KeepAlbumLocalDataStore_Factory INSTANCE = new KeepAlbumLocalDataStore_Factory();

  public static KeepAlbumLocalDataStore_Factory create() {
    return INSTANCE;
  }

  public static KeepAlbumLocalDataStore newInstance() {
    return new KeepAlbumLocalDataStore();
  }

  @Override
  public KeepAlbumLocalDataStore get() {
    return newInstance();
  }
}
