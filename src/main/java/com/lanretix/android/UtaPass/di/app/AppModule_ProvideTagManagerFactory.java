/*
 * Supplies a Google Play services TagManager built by AppModule's static method from a Context,
 * throwing a NullPointerException if the method returns null.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.google.android.gms.tagmanager.TagManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTagManagerFactory implements Factory<TagManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideTagManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TagManager get() {
    // The Context comes from the provider on each call, and no TagManager is cached here, so every
    // get() asks AppModule again.
    return provideTagManager(contextProvider.get());
  }

  public static AppModule_ProvideTagManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideTagManagerFactory(contextProvider);
  }

  public static TagManager provideTagManager(Context context) {
    return Preconditions.checkNotNull(AppModule.provideTagManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
