/*
 * Builds ChatPhotoPickerPresenterImpl from five Providers held since construction. get() resolves
 * the executor, event bus and permission manager at that moment. It wraps the SendPhotoUseCase
 * provider in a new DoubleCheck lazy, so each presenter creates its send use case on first use and
 * then reuses it. The GetPhotoPickerUIDataUseCase provider is passed through unresolved, so the
 * presenter can ask it for an instance on each load. newInstance skips the providers and takes
 * values the caller has already resolved.
 */
package com.lanretix.android.UtaPass.chatroom.picker;

import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.SendPhotoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.chatroom.GetPhotoPickerUIDataUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ChatPhotoPickerPresenterImpl_Factory implements Factory<ChatPhotoPickerPresenterImpl> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<SendPhotoUseCase> sendPhotoUseCaseLazyProvider;

  private final Provider<GetPhotoPickerUIDataUseCase> getPhotoPickerUIDataUseCaseProvider;

  public ChatPhotoPickerPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<SendPhotoUseCase> sendPhotoUseCaseLazyProvider,
      Provider<GetPhotoPickerUIDataUseCase> getPhotoPickerUIDataUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.sendPhotoUseCaseLazyProvider = sendPhotoUseCaseLazyProvider;
    this.getPhotoPickerUIDataUseCaseProvider = getPhotoPickerUIDataUseCaseProvider;
  }

  @Override
  public ChatPhotoPickerPresenterImpl get() {
    // Each call creates a new presenter and a new Lazy, so two presenters built here do not share
    // a SendPhotoUseCase.
    return new ChatPhotoPickerPresenterImpl(executorProvider.get(), eventBusProvider.get(), permissionManagerProvider.get(), DoubleCheck.lazy(sendPhotoUseCaseLazyProvider), getPhotoPickerUIDataUseCaseProvider);
  }

  public static ChatPhotoPickerPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SendPhotoUseCase> sendPhotoUseCaseLazyProvider,
      Provider<GetPhotoPickerUIDataUseCase> getPhotoPickerUIDataUseCaseProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new ChatPhotoPickerPresenterImpl_Factory(executorProvider, eventBusProvider, permissionManagerProvider, sendPhotoUseCaseLazyProvider, getPhotoPickerUIDataUseCaseProvider);
  }

  public static ChatPhotoPickerPresenterImpl newInstance(UseCaseExecutor executor,
      EventBus eventBus, PermissionManager permissionManager,
      Lazy<SendPhotoUseCase> sendPhotoUseCaseLazy,
      Provider<GetPhotoPickerUIDataUseCase> getPhotoPickerUIDataUseCaseProvider) {
    return new ChatPhotoPickerPresenterImpl(executor, eventBus, permissionManager, sendPhotoUseCaseLazy, getPhotoPickerUIDataUseCaseProvider);
  }
}
