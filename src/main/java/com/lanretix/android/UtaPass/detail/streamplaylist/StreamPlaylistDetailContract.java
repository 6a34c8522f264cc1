/*
 * Defines the two-way contract between the stream playlist detail screen and its presenter,
 * extending the now-playing indicator contract. The presenter drives the view through page-state
 * calls (loading, no network, service unavailable, maintenance, content), authorization updates
 * and playback starts. The view, in turn, hands back its presenter and reports its orientation.
 * Several presenter queries return void and pair with view setters that can carry their answers,
 * such as the tooltip and grace period flags.
 */
package com.lanretix.android.UtaPass.detail.streamplaylist;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingPlaylistIndicatorContract;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;

import java.util.List;

public interface StreamPlaylistDetailContract {

    interface View extends BaseNowplayingPlaylistIndicatorContract.View {

        void startEditorMadeDetailFragment(String title, String link);

        void updateDownloadStatus(StreamAudio streamAudio);

        Presenter getPresenter();

        void removeUnauthorizedSong(String trackId);

        void showLoading();

        void showNoNetworkPage();

        void showServiceUnavailablePage();

        void hideAllApiView();

        void showContent();

        void showSystemMaintenancePage(String message);

        void setShouldShowSaveToMyUtaTooltip(boolean shouldShow);

        void showNoAuthorizedView();

        boolean isLandscape();

        void updateUnAuthorizeStatus(String packageType);

        void startNowplayingFragment();

        void playMyUta(TrackProperty trackProperty, String mixType, String screenPosition, String moduleTitle, String moduleId, String id, int index, AmplitudeInfoCollection amplitudeInfos);

        void updateGracePeriodStatus(boolean inGracePeriod);

        void updateFavoriteMixRefreshStatus(boolean success);

        void onCreateBottomSheetMenu(List<ContextMenuInfo> bottomSheetDataList);

        void initToolbar();

        void showUnauthorizedSongRemoveDialog(String code);

        void hideContent();
    }


    /**
     * The generic V lets implementations narrow the view type they attach to, while still
     * requiring a StreamPlaylistDetailContract.View.
     */
    interface Presenter<V extends View> extends BaseNowplayingPlaylistIndicatorContract.Presenter<V> {
        boolean isTablet();

        /**
         * Returns nothing; setShouldShowSaveToMyUtaTooltip on the View is the matching callback
         * that can receive the flag.
         */
        void getShouldShowSaveToMyUtaTooltip();

        String getUserStatusForAnalytics();

        String getTag();

        String getUITag();

        void cancel();

        /**
         * Like the tooltip query, this returns void; View.updateGracePeriodStatus takes the
         * boolean result.
         */
        void getIsInGracePeriod();

        void startListenData();

        void stopListenData();

        void clickStreamTrackLike(TrackInfo trackInfo);

        void startContextMenuIntent(TrackInfo trackInfo, String uiTag, String location);

        boolean isOnDemandTrack(TrackInfo trackInfo);

        PackageType getPackageType();

        void toggleShouldShowSaveToMyUtaTooltip();

    }
}
