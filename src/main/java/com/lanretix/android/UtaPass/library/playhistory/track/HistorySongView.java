/*
 * Screen contract for the history song presenter: on top of the shared list and indicator views it
 * adds permission requests, opening now-playing, grace-period status and the context-menu sheet.
 */
package com.lanretix.android.UtaPass.library.playhistory.track;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingTrackIndicatorContract;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.library.playhistory.HistoryPlayView;

import java.util.List;

public interface HistorySongView extends BaseNowplayingTrackIndicatorContract.View, HistoryPlayView {
  void requestReadExternalStoragePermission(int requestCode);
  void startNowPlayingFragment();
  void updateGracePeriodStatus(boolean isInGracePeriod);
  void onCreateBottomSheetMenu(List<ContextMenuInfo> contextMenuList);
}
