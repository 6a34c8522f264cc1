/*
 * Supplies CheckViewPermissionUseCase instances through Dagger's Factory interface. The
 * constructor stores the three injected providers unchanged. get() resolves an Android Context, an
 * AstaCoreRepository and a PermissionManager from them, in that order, and passes them to the
 * static newInstance. newInstance can also be called directly when the dependencies are already in
 * hand.
 */
package com.lanretix.android.UtaPass.domain.usecase.login;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.login.AstaCoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckViewPermissionUseCase_Factory implements Factory<CheckViewPermissionUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AstaCoreRepository> astaCoreRepositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public CheckViewPermissionUseCase_Factory(Provider<Context> contextProvider,
      Provider<AstaCoreRepository> astaCoreRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.contextProvider = contextProvider;
    this.astaCoreRepositoryProvider = astaCoreRepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public CheckViewPermissionUseCase get() {
    // Each dependency is resolved eagerly here, once per get() call, before the use case is
    // constructed.
    return newInstance(contextProvider.get(), astaCoreRepositoryProvider.get(), permissionManagerProvider.get());
  }

  public static CheckViewPermissionUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AstaCoreRepository> astaCoreRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new CheckViewPermissionUseCase_Factory(contextProvider, astaCoreRepositoryProvider, permissionManagerProvider);
  }

  /**
   * Takes ready instances rather than providers, so callers outside injection can build the use
   * case with the same argument order.
   */
  public static CheckViewPermissionUseCase newInstance(Context context,
      AstaCoreRepository astaCoreRepository, PermissionManager permissionManager) {
    return new CheckViewPermissionUseCase(context, astaCoreRepository, permissionManager);
  }
}
