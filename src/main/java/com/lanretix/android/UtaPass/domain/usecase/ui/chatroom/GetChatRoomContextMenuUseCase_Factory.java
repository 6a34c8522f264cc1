/*
 * Stateless Dagger factory for the chat room context menu use case, which takes no dependencies.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.chatroom;

import dagger.internal.Factory;

public final class GetChatRoomContextMenuUseCase_Factory implements Factory<GetChatRoomContextMenuUseCase> {
  /**
   * create hands out this single shared instance, while get and newInstance still build a new use
   * case on each call.
   */
  private static final GetChatRoomContextMenuUseCase_Factory INSTANCE = new GetChatRoomContextMenuUseCase_Factory();

  @Override
  public GetChatRoomContextMenuUseCase get() {
    return new GetChatRoomContextMenuUseCase();
  }

  public static GetChatRoomContextMenuUseCase_Factory create() {
    return INSTANCE;
  }

  public static GetChatRoomContextMenuUseCase newInstance() {
    return new GetChatRoomContextMenuUseCase();
  }
}
