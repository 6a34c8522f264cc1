/*
 * Builds a ChatRoomPresenterImpl from fourteen injected providers. The constructor or create only
 * stores the providers, and nothing is resolved until get() runs. Each get() then resolves five
 * dependencies at once and wraps four in DoubleCheck.lazy, which creates the instance on its first
 * use and keeps it. It passes the other five through as plain Providers, so the presenter decides
 * when, and how often, to ask them for an instance. newInstance takes dependencies that are
 * already resolved and calls the presenter constructor in the same argument order, so it can also
 * be used without the providers.
 */
package com.lanretix.android.UtaPass.chatroom;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo.MyBoxUserRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.SendMessageUseCase;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.SendPhotoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.nowplaying.GetNowPlayingUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.chatroom.GetChatRoomContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.chatroom.GetChatRoomMessagesUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.chatroom.GetFollowerCountUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one factory can serve any number of get() calls, each
 * returning a new presenter.
 */
public final class ChatRoomPresenterImpl_Factory implements Factory<ChatRoomPresenterImpl> {
  /**
   * None of these providers is called here; each is consulted only inside get().
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Stored as a plain Provider; get() turns it into a Lazy, so the repository is not built until
   * the presenter first asks for it.
   */
  private final Provider<FollowRepository> followRepositoryLazyProvider;

  private final Provider<MessageRepository> messageRepositoryLazyProvider;

  private final Provider<GetChatRoomMessagesUseCase> getChatRoomUIDataUseCaseProvider;

  private final Provider<GetChatRoomContextMenuUseCase> getChatRoomContextMenuUseCaseProvider;

  private final Provider<GetNowPlayingUseCase> getNowPlayingUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  /**
   * Wrapped in a Lazy by get(), like the follow, message and MyBox repository providers.
   */
  private final Provider<SendPhotoUseCase> sendPhotoUseCaseLazyProvider;

  private final Provider<MyBoxUserRepository> myBoxUserRepositoryLazyProvider;

  /**
   * Despite its name, this provider is handed to the presenter as a plain Provider, not wrapped in
   * a Lazy.
   */
  private final Provider<GetFollowerCountUseCase> getFollowerCountUseCaseLazyProvider;

  /**
   * Only assigns the fields and does no null checks, so a null provider fails later inside get().
   */
  public ChatRoomPresenterImpl_Factory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FollowRepository> followRepositoryLazyProvider,
      Provider<MessageRepository> messageRepositoryLazyProvider,
      Provider<GetChatRoomMessagesUseCase> getChatRoomUIDataUseCaseProvider,
      Provider<GetChatRoomContextMenuUseCase> getChatRoomContextMenuUseCaseProvider,
      Provider<GetNowPlayingUseCase> getNowPlayingUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<SendPhotoUseCase> sendPhotoUseCaseLazyProvider,
      Provider<MyBoxUserRepository> myBoxUserRepositoryLazyProvider,
      Provider<GetFollowerCountUseCase> getFollowerCountUseCaseLazyProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.followRepositoryLazyProvider = followRepositoryLazyProvider;
    this.messageRepositoryLazyProvider = messageRepositoryLazyProvider;
    this.getChatRoomUIDataUseCaseProvider = getChatRoomUIDataUseCaseProvider;
    this.getChatRoomContextMenuUseCaseProvider = getChatRoomContextMenuUseCaseProvider;
    this.getNowPlayingUseCaseProvider = getNowPlayingUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.sendPhotoUseCaseLazyProvider = sendPhotoUseCaseLazyProvider;
    this.myBoxUserRepositoryLazyProvider = myBoxUserRepositoryLazyProvider;
    this.getFollowerCountUseCaseLazyProvider = getFollowerCountUseCaseLazyProvider;
  }

  @Override
  public ChatRoomPresenterImpl get() {
    // Argument order must match newInstance exactly. Executor, event bus, context, permission
    // manager and login repository are resolved now. The follow, message, send-photo and MyBox
    // providers become memoizing Lazy wrappers. The last five stay unresolved Providers.
    return newInstance(executorProvider.get(), eventBusProvider.get(), contextProvider.get(), permissionManagerProvider.get(), loginRepositoryProvider.get(), DoubleCheck.lazy(followRepositoryLazyProvider), DoubleCheck.lazy(messageRepositoryLazyProvider), getChatRoomUIDataUseCaseProvider, getChatRoomContextMenuUseCaseProvider, getNowPlayingUseCaseProvider, sendMessageUseCaseProvider, DoubleCheck.lazy(sendPhotoUseCaseLazyProvider), DoubleCheck.lazy(myBoxUserRepositoryLazyProvider), getFollowerCountUseCaseLazyProvider);
  }

  /**
   * Same as calling the constructor; it gives callers a static entry point that returns the
   * factory.
   */
  public static ChatRoomPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FollowRepository> followRepositoryLazyProvider,
      Provider<MessageRepository> messageRepositoryLazyProvider,
      Provider<GetChatRoomMessagesUseCase> getChatRoomUIDataUseCaseProvider,
      Provider<GetChatRoomContextMenuUseCase> getChatRoomContextMenuUseCaseProvider,
      Provider<GetNowPlayingUseCase> getNowPlayingUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<SendPhotoUseCase> sendPhotoUseCaseLazyProvider,
      Provider<MyBoxUserRepository> myBoxUserRepositoryLazyProvider,
      Provider<GetFollowerCountUseCase> getFollowerCountUseCaseLazyProvider) {
    return new ChatRoomPresenterImpl_Factory(executorProvider, eventBusProvider, contextProvider, permissionManagerProvider, loginRepositoryProvider, followRepositoryLazyProvider, messageRepositoryLazyProvider, getChatRoomUIDataUseCaseProvider, getChatRoomContextMenuUseCaseProvider, getNowPlayingUseCaseProvider, sendMessageUseCaseProvider, sendPhotoUseCaseLazyProvider, myBoxUserRepositoryLazyProvider, getFollowerCountUseCaseLazyProvider);
  }

  /**
   * Builds the presenter with no provider lookups, so any Lazy or Provider passed in is handed on
   * unchanged to the ChatRoomPresenterImpl constructor.
   */
  public static ChatRoomPresenterImpl newInstance(UseCaseExecutor executor, EventBus eventBus,
      Context context, PermissionManager permissionManager, LoginRepository loginRepository,
      Lazy<FollowRepository> followRepositoryLazy, Lazy<MessageRepository> messageRepositoryLazy,
      Provider<GetChatRoomMessagesUseCase> getChatRoomUIDataUseCaseProvider,
      Provider<GetChatRoomContextMenuUseCase> getChatRoomContextMenuUseCaseProvider,
      Provider<GetNowPlayingUseCase> getNowPlayingUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Lazy<SendPhotoUseCase> sendPhotoUseCaseLazy, Lazy<MyBoxUserRepository> myBoxUserRepositoryLazy,
      Provider<GetFollowerCountUseCase> getFollowerCountUseCaseLazyProvider) {
    return new ChatRoomPresenterImpl(executor, eventBus, context, permissionManager, loginRepository, followRepositoryLazy, messageRepositoryLazy, getChatRoomUIDataUseCaseProvider, getChatRoomContextMenuUseCaseProvider, getNowPlayingUseCaseProvider, sendMessageUseCaseProvider, sendPhotoUseCaseLazy, myBoxUserRepositoryLazy, getFollowerCountUseCaseLazyProvider);
  }
}
