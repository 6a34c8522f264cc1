/*
 * Lists what the live now-playing presenter can tell its screen to do: show program, sharing and
 * chat data, enter or leave full screen, open error, quality, subscription and 360 dialogs, show
 * buffering state, keep the screen on or off, and show or dismiss a bottom-sheet menu.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventProgramInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventSharingInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveQualityListInfo;
import com.lanretix.android.UtaPass.data.model.uidata.ChatRoomUIData;

import java.util.List;

public interface LiveNowplayingView extends BaseView {

  void setDefaultProgramInfo(LiveEventProgramInfo liveEventProgramInfo,
                             LiveEventSharingInfo liveEventSharingInfo);

  void setChatList(ChatRoomUIData chatRoomList);

  void leaveFullScreen();

  void switchFullScreen();

  void showPlayerErrorDialog();

  void showLiveResolutionDialog(LiveQualityListInfo videoQualityInfo);

  void share();

  void startSelling();

  void showNotSupport360Dialog();

  void onSendInvalidMessage();

  void showSubscribeView();

  void onSendMessageError();

  void onFollowError();

  void showBufferingView();

  void hideBufferingView();

  void onStopPlayer();

  void onUnsupportedCastingMedia();

  void onKeepScreenOn();

  void onKeepScreenOff();

  /**
   * The only member that returns a value; through it the presenter asks the screen for state
   * instead of commanding it.
   */
  boolean isVrMode();

  void onCreateBottomSheetMenu(List<ContextMenuInfo> menuInfoList);

  void dismissBottomSheetMenu();
}
