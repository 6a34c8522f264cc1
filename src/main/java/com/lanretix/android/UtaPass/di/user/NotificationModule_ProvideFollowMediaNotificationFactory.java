/*
 * Builds a MediaNotification from an Android Context, a MediaManager and the system
 * NotificationManager by calling NotificationModule.provideFollowMediaNotification. All three
 * dependencies are resolved eagerly on each get(). The static method lets callers that already
 * hold the instances reach the same null-checked path.
 */
package com.lanretix.android.UtaPass.di.user;

import android.app.NotificationManager;
import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.notification.MediaNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideFollowMediaNotificationFactory implements Factory<MediaNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationModule_ProvideFollowMediaNotificationFactory(
      Provider<Context> contextProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public MediaNotification get() {
    // Providers are called left to right: context, then media manager, then notification manager.
    // Each get() asks them again, so instance sharing follows their scopes.
    return provideFollowMediaNotification(contextProvider.get(), mediaManagerProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationModule_ProvideFollowMediaNotificationFactory create(
      Provider<Context> contextProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationModule_ProvideFollowMediaNotificationFactory(contextProvider, mediaManagerProvider, notificationManagerProvider);
  }

  public static MediaNotification provideFollowMediaNotification(Context context,
      MediaManager mediaManager, NotificationManager notificationManager) {
    // The method name and the MediaNotification return type come from NotificationModule; a null
    // result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(NotificationModule.provideFollowMediaNotification(context, mediaManager, notificationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
