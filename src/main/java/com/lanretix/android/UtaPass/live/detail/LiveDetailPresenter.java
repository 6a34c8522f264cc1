/*
 * Declares what the live event detail screen needs from its presenter: loading an event's detail
 * list, opening or playing an editor-made playlist with analytics labels, and switching event
 * listening on and off. These sit on top of the now-playing indicator and play-info analysis
 * contracts.
 */
package com.lanretix.android.UtaPass.live.detail;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingPlaylistIndicatorContract;
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoData;

public interface LiveDetailPresenter<V extends LiveDetailView>
    extends BaseNowplayingPlaylistIndicatorContract.Presenter<V>,
    AnalysisPlayInfoData {
  boolean isTablet();

  void loadDetailList(String eventId);

  void clickEditorMadeDetail(String playlistId, String iconUrl, String amplitudeModuleData, String amplitudeExternalSourceProperty);

  void playChannel(String playlistId, String amplitudeModuleData, String amplitudeExternalSourceProperty,
      String amplitudeExternalSourceModule, String label);

  /**
   * Pairs with stopListenData; the implementation guards both, so repeated calls do nothing.
   */
  void startListenData();

  void stopListenData();
}
