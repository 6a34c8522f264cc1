/*
 * Builds ChatPhotoPreviewerPresenterImpl for Dagger from an executor provider and a permission
 * manager provider. create wraps the two providers, and newInstance takes dependencies that are
 * already built. get asks both providers for their values at call time and constructs a presenter
 * from them.
 */
package com.lanretix.android.UtaPass.chatroom.previewer;

import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPhotoPreviewerPresenterImpl_Factory implements Factory<ChatPhotoPreviewerPresenterImpl> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public ChatPhotoPreviewerPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.executorProvider = executorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public ChatPhotoPreviewerPresenterImpl get() {
    // Each call returns a new presenter built from whatever the providers return at that moment.
    return new ChatPhotoPreviewerPresenterImpl(executorProvider.get(), permissionManagerProvider.get());
  }

  public static ChatPhotoPreviewerPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new ChatPhotoPreviewerPresenterImpl_Factory(executorProvider, permissionManagerProvider);
  }

  public static ChatPhotoPreviewerPresenterImpl newInstance(UseCaseExecutor executor,
      PermissionManager permissionManager) {
    return new ChatPhotoPreviewerPresenterImpl(executor, permissionManager);
  }
}
