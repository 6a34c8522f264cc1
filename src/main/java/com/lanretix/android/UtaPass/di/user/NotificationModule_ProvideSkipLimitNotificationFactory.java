/*
 * Dagger Factory that yields a SkipLimitNotification on each get(). It reads its Context and
 * NotificationManager providers and hands the values to
 * NotificationModule.provideSkipLimitNotification, which constructs a new notification every time.
 * A static helper does the same for callers that already hold both values and throws if the module
 * returns null.
 */
package com.lanretix.android.UtaPass.di.user;

import android.app.NotificationManager;
import android.content.Context;

import com.lanretix.android.UtaPass.notification.SkipLimitNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideSkipLimitNotificationFactory implements Factory<SkipLimitNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationModule_ProvideSkipLimitNotificationFactory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static NotificationModule_ProvideSkipLimitNotificationFactory create(
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationModule_ProvideSkipLimitNotificationFactory(contextProvider, notificationManagerProvider);
  }

  public static SkipLimitNotification provideSkipLimitNotification(Context context,
      NotificationManager notificationManager) {
    // A null result from the module would raise a NullPointerException with this message. The
    // shown module always returns a new SkipLimitNotification, so the check passes.
    return Preconditions.checkNotNull(NotificationModule.provideSkipLimitNotification(context, notificationManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SkipLimitNotification get() {
    // The context provider is queried before the manager provider, each exactly once per call.
    return provideSkipLimitNotification(contextProvider.get(), notificationManagerProvider.get());
  }
}
