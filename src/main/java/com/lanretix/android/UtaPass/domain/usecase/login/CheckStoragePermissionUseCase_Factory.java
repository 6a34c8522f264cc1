/*
 * Supplies CheckStoragePermissionUseCase objects to Dagger. The factory holds providers for a
 * Context and a PermissionManager, and each get() asks both for a value and hands them to
 * newInstance, which calls the constructor. create builds the factory from providers, and
 * newInstance builds the use case directly from ready values.
 */
package com.lanretix.android.UtaPass.domain.usecase.login;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckStoragePermissionUseCase_Factory implements Factory<CheckStoragePermissionUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public CheckStoragePermissionUseCase_Factory(Provider<Context> contextProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.contextProvider = contextProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public CheckStoragePermissionUseCase get() {
    // The providers are read at call time, so every get() returns a new use case built from
    // whatever values they give at that moment.
    return newInstance(contextProvider.get(), permissionManagerProvider.get());
  }

  public static CheckStoragePermissionUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new CheckStoragePermissionUseCase_Factory(contextProvider, permissionManagerProvider);
  }

  public static CheckStoragePermissionUseCase newInstance(Context context,
      PermissionManager permissionManager) {
    return new CheckStoragePermissionUseCase(context, permissionManager);
  }
}
