/*
 * Builds the live playback overflow menu and sends it to the success listener. The player's
 * quality list and selected quality index are wrapped as the payload of the first entry, and a
 * second entry with an empty payload follows in fixed order. There is no failure path.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.live;

import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveQualityListInfo;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetLiveOverflowUseCase extends UseCase{
  private UtaPassMediaPlayer mediaPlayer;

  @Inject
  public GetLiveOverflowUseCase(UtaPassMediaPlayer mediaPlayer){
    this.mediaPlayer = mediaPlayer;
  }

  @Override public void execute(){
    List<ContextMenuInfo> contextMenuInfos = new ArrayList<>();

    // This is a snapshot of the player state at call time and is not updated later.
    LiveQualityListInfo qualityInfo = new LiveQualityListInfo(mediaPlayer.getLiveQualityList(), mediaPlayer.getLiveQualityTagIndex());
    // 201: quality menu, 202: second menu entry without payload
    contextMenuInfos.add(new ContextMenuInfo(201, qualityInfo));
    contextMenuInfos.add(new ContextMenuInfo(202, ""));

    notifySuccessListener(contextMenuInfos);
  }
}
