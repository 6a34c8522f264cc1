/*
 * Declares what the live now-playing fragment can ask of its presenter: subscribing and following,
 * loading chat and context menus, sending messages, changing quality, and starting or stopping
 * flat or VR playback. It is typed to LiveNowplayingView through BasePresenter and must also
 * satisfy AnalysisPlayInfoData, and the fragment receives it through its members injector.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.vr.sdk.widgets.video.VrVideoView;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoData;
import com.lanretix.android.UtaPass.data.model.live.LiveViewAngle;

public interface LiveNowplayingPresenter extends BasePresenter<LiveNowplayingView>,
                                                 AnalysisPlayInfoData {

    void clickSubscribe();

    /**
     * Quality is a bare int here, while playLive and playVr call theirs an index. The interface
     * states no valid range.
     */
    void changeLiveQuality(int quality);

    void startListenData();

    void stopListenData();

    void loadDefaultProgramInfo(String programId, String channelId, boolean isVr);

    void sendMessage(String message);

    void cancel();

    void unFollow();

    void follow(String programId, boolean isRemindLogin);

    boolean isTablet();

    void loadChatList();

    void loadContextMenuList();

    int getCurPosition();

    void onVrOrientationChanged(VrVideoView videoView);

    boolean isPlaying();

    /**
     * Flat playback renders into an ExoPlayer PlayerView, while playVr renders into a VrVideoView.
     * Both take the same view angle, quality index and channel id and name, and only the VR
     * variant adds a content mode.
     */
    void playLive(String programId, PlayerView playerView,
                  LiveViewAngle liveViewAngle,
                  int liveQualityIndex, String channelId, String channelName);

    void playVr(VrVideoView vrVideoView, LiveViewAngle liveViewAngle, int liveQualityIndex, int vrContentMode, String channelId,
                String channelName);

    void stopPlayerInPlaying();

    boolean isVRTutorialShowed();


}
