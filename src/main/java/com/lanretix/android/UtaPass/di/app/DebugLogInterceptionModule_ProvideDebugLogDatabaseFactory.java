/*
 * Supplies the DebugLogDatabase. get() takes a Context from its provider, and the static helper
 * passes it to the static DebugLogInterceptionModule.provideDebugLogDatabase, throwing
 * NullPointerException if that returns null.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.zalleto.karuta.data.debuglog.database.DebugLogDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugLogInterceptionModule_ProvideDebugLogDatabaseFactory implements Factory<DebugLogDatabase> {
  private final Provider<Context> contextProvider;

  public DebugLogInterceptionModule_ProvideDebugLogDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugLogDatabase get() {
    // The Context is looked up on each call. Nothing here caches the database, so whether it is
    // reused depends on scoping outside this factory.
    return provideDebugLogDatabase(contextProvider.get());
  }

  public static DebugLogInterceptionModule_ProvideDebugLogDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DebugLogInterceptionModule_ProvideDebugLogDatabaseFactory(contextProvider);
  }

  public static DebugLogDatabase provideDebugLogDatabase(Context context) {
    return Preconditions.checkNotNull(DebugLogInterceptionModule.provideDebugLogDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
