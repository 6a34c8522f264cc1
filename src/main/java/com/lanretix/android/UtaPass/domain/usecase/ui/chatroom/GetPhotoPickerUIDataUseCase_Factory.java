/*
 * Dagger factory for GetPhotoPickerUIDataUseCase that keeps a LocalImageManager provider and hands
 * its result to a new use case on each get call.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.chatroom;

import com.lanretix.android.UtaPass.data.manager.LocalImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhotoPickerUIDataUseCase_Factory implements Factory<GetPhotoPickerUIDataUseCase> {
  private final Provider<LocalImageManager> localImageManagerProvider;

  public GetPhotoPickerUIDataUseCase_Factory(
      Provider<LocalImageManager> localImageManagerProvider) {
    this.localImageManagerProvider = localImageManagerProvider;
  }

  @Override
  public GetPhotoPickerUIDataUseCase get() {
    // The manager is resolved at each get; whether calls share one instance depends on how the
    // provider is scoped.
    return new GetPhotoPickerUIDataUseCase(localImageManagerProvider.get());
  }

  public static GetPhotoPickerUIDataUseCase_Factory create(
      Provider<LocalImageManager> localImageManagerProvider) {
    return new GetPhotoPickerUIDataUseCase_Factory(localImageManagerProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a manager.
   */
  public static GetPhotoPickerUIDataUseCase newInstance(LocalImageManager localImageManager) {
    return new GetPhotoPickerUIDataUseCase(localImageManager);
  }
}
