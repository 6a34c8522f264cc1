/*
 * Declares the screen operations for the user-made playlist detail view, on top of the now-playing
 * indicator view contract it extends. They cover toolbar and playlist setup, loading, no-network
 * and error dialogs, bottom-sheet menus, and updates for grace period, package type and
 * unauthorized songs.
 */
package com.lanretix.android.UtaPass.detail.usermade;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingPlaylistTrackIndicatorContract;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.uidata.DetailViewUserUIData;

import java.util.List;

public interface UserMadeDetailView extends BaseNowplayingPlaylistTrackIndicatorContract.View {

  void initToolbar();

  /**
   * isRepeatEnabled is a boxed Boolean, so it can hold null. An implementation that unboxes it
   * would throw on null.
   */
  void initPlaylist(DetailViewUserUIData detailViewUIData, Boolean isRepeatEnabled,
      DownloadStateChecker downloadStateChecker);

  void updateUnAuthorizeStatus(String playlistName);

  void updateDownloadStatus(StreamAudio streamAudio);

  void delayUpdatePlaylistInfo();

  void showLoadingView();

  void hideCurrentDialog();

  void closeDetail();

  void startNowplayingFragment(boolean toTop);

  void onCreateBottomSheetMenu(List<ContextMenuInfo> menuInfo);

  void showUnauthorizedStreamSongRemoveDialog(String deleteMessage);

  void showNoNetworkView();

  void showMyStreamPlaylistApiErrorDialog();

  void showMyStreamPlaylistHasBeenDeletedDialog(String playlistName);

  void updateGracePeriodStatus(boolean isInGracePeriod);

  void updatePackageType(PackageType type);

  void removeUnauthorizedSong(String deleteMessage);

  void removeNowPlaying();
}
