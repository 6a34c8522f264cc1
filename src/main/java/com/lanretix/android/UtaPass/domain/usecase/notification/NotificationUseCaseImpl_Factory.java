/*
 * Builds NotificationUseCaseImpl objects for Dagger from a single PermissionManager provider. The
 * provider is stored when the factory is made, and each get() call asks it for a PermissionManager
 * and hands that value to newInstance, which calls the constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.notification;

import com.lanretix.android.UtaPass.data.manager.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUseCaseImpl_Factory implements Factory<NotificationUseCaseImpl> {
  private final Provider<PermissionManager> permissionManagerProvider;

  public NotificationUseCaseImpl_Factory(Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new NotificationUseCaseImpl.
   */
  @Override
  public NotificationUseCaseImpl get() {
    return newInstance(permissionManagerProvider.get());
  }

  public static NotificationUseCaseImpl_Factory create(
      Provider<PermissionManager> permissionManagerProvider) {
    return new NotificationUseCaseImpl_Factory(permissionManagerProvider);
  }

  public static NotificationUseCaseImpl newInstance(PermissionManager permissionManager) {
    return new NotificationUseCaseImpl(permissionManager);
  }
}
