/*
 * Creates a DebugReceiver by passing a Context to AppModule.provideDebugReceiver and rejecting a
 * null result. AppComponent separately declares inject(DebugReceiver), which fills the fields of a
 * receiver that already exists.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.receiver.DebugReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDebugReceiverFactory implements Factory<DebugReceiver> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDebugReceiverFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideDebugReceiverFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDebugReceiverFactory(module, contextProvider);
  }

  /**
   * Module method result, checked: null throws NullPointerException with the message shown.
   */
  public static DebugReceiver provideDebugReceiver(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDebugReceiver(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DebugReceiver get() {
    // A Context is requested on every call, so each get() makes a new module call.
    return provideDebugReceiver(module, contextProvider.get());
  }
}
