/*
 * Supplies a Boolean flag for injection by asking a held MyStreamPlaylistModule instance to derive
 * it from a MyStreamPlaylistRepositoryImpl. The repository is taken from its provider on every
 * get() call.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStreamPlaylistModule_ProvideMyStreamPlaylistReleasePassFactory implements Factory<Boolean> {
  private final MyStreamPlaylistModule module;

  private final Provider<MyStreamPlaylistRepositoryImpl> myStreamPlaylistRepositoryProvider;

  public MyStreamPlaylistModule_ProvideMyStreamPlaylistReleasePassFactory(
      MyStreamPlaylistModule module,
      Provider<MyStreamPlaylistRepositoryImpl> myStreamPlaylistRepositoryProvider) {
    this.module = module;
    this.myStreamPlaylistRepositoryProvider = myStreamPlaylistRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the helper is autoboxed to Boolean here.
    return provideMyStreamPlaylistReleasePass(module, myStreamPlaylistRepositoryProvider.get());
  }

  public static MyStreamPlaylistModule_ProvideMyStreamPlaylistReleasePassFactory create(
      MyStreamPlaylistModule module,
      Provider<MyStreamPlaylistRepositoryImpl> myStreamPlaylistRepositoryProvider) {
    return new MyStreamPlaylistModule_ProvideMyStreamPlaylistReleasePassFactory(module, myStreamPlaylistRepositoryProvider);
  }

  public static boolean provideMyStreamPlaylistReleasePass(MyStreamPlaylistModule instance,
      MyStreamPlaylistRepositoryImpl myStreamPlaylistRepository) {
    // No checkNotNull guard is used, since a primitive boolean can never be null. The module
    // instance is required because this is an instance method.
    return instance.provideMyStreamPlaylistReleasePass(myStreamPlaylistRepository);
  }
}
