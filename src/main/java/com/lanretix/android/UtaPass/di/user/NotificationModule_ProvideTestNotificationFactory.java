/*
 * Dagger Factory that yields a TestNotification on each get(). It reads its Context and
 * NotificationManager providers and passes them to NotificationModule.provideTestNotification,
 * which constructs a new instance on every call. The static helper performs the same provision for
 * callers with resolved values and rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import android.app.NotificationManager;
import android.content.Context;

import com.lanretix.android.UtaPass.data.common.notification.TestNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideTestNotificationFactory implements Factory<TestNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationModule_ProvideTestNotificationFactory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static NotificationModule_ProvideTestNotificationFactory create(
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationModule_ProvideTestNotificationFactory(contextProvider, notificationManagerProvider);
  }

  public static TestNotification provideTestNotification(Context context,
      NotificationManager notificationManager) {
    // checkNotNull throws a NullPointerException with this message on a null result. The shown
    // module always returns a newly constructed TestNotification, so the check passes.
    return Preconditions.checkNotNull(NotificationModule.provideTestNotification(context, notificationManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TestNotification get() {
    // Both providers are queried once per call, context first, so no instance is shared between
    // calls through this factory.
    return provideTestNotification(contextProvider.get(), notificationManagerProvider.get());
  }
}
