/*
 * Declares what a main screen offers to the code driving it: showing one of several membership
 * states, toasts and dialogs, reacting to login, network and maintenance mode changes, opening or
 * attaching fragments such as search and now-playing, locking the drawer and song panel, and
 * prompting app updates. It extends BaseView and holds only declarations, so all behaviour and
 * call order belong to implementers.
 */
package com.lanretix.android.UtaPass.main;

import android.os.Bundle;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.MyPlaylistType;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.UpdateInfo;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;

import java.util.List;

public interface MainView extends BaseView {

    void setPricingTabVisibility(boolean show);
    void initNavigationView();
    void showFreeMembership(boolean trialRequired, int remainDays, int trialDays);
    void showHighTierMembership(boolean trialRequired, int remainDays, int trialDays);
    void showSmartPassMembership(boolean trialRequired, int remainDays, int trialDays);
    /**
     * Unlike the other membership methods, this one takes no trialRequired flag, only the
     * remaining and trial day counts.
     */
    void showMyUtaPlusMembership(int remainDays, int trialDays);
    void showBasicMembership(boolean trialRequired, int remainDays, int trialDays);

    void showPlayingAdToast();
    void showKDRDecryptToast();
    void showPrefetchOverWithNoNetworkToast();
    void showLoginError(int serverResult);
    void startPermissionSetting();
    void showPlaybackErrorToast();
    void showDownloadUnauthorizedSongToast();
    void showSuggestUpdateView(UpdateInfo info);
    void hideSuggestUpdateView();
    void showTrialUser();
    void showUnknownMembership();
    void setCastEnable(boolean enabled);

    void showWifiCheckerDialog();
    void showNotEnoughStorageDialog();
    void showBatteryRestrictedDialogIfNeed();

    void onFirstLogin();
    /**
     * The flag carries the new connectivity state, while onOfflineMode and onOnlineMode below are
     * separate no-argument callbacks for each mode.
     */
    void onNetworkStatusChanged(boolean online);
    void onKeepScreenOn();
    void onKeepScreenOff();
    void onASTNotLoginMode();
    void onSystemMaintenanceMode();

    void onOfflineMode();
    void onOnlineMode();
    void onMultiLogin(String accountId);

    void attachMainFragment(Bundle savedInstanceState);
    void startSearchFragment();
    void addNowplayingFragment(boolean forBottomSheet);
    void startNowplayingFragment(boolean forBottomSheet);
    void removeNowplayingFragment();
    void lockSongPanelDrawerLayout();
    void startKaraokeSearch(StreamAudio streamAudio);

    void showLoginShowCase();
    void showTutorialIfNeeded(boolean showPlayerTutorial);

    void startEditorMadeDetail(String editorPlaylistId, AmplitudeInfoCollection amplitudeInfoCollection);
    void startUserMadeDetail(MyPlaylistType type, String playlistId);
    void checkRemainSongs();

    void startUpdateApp();
    void startMarketApp(String marketAddress);

    void lockDrawer();
    void unLockDrawer();
    void unLockDrawerExperiment6744();

    /**
     * Both drawer list methods take an unchecked List<?>, so the element type is an agreement
     * between caller and implementer that the compiler does not check.
     */
    void initDrawerItemList(List<?> list);
    void updateDrawerItemList(List<?> list);
    void onClickDrawerItem();
    void removeFavoriteMixBadge();
    void displayFavoriteMixBadge();
    void showUnsupportedCastingMediaToast(String mediaMimeType);
    /**
     * This is the only member that returns a value: a message for the given content mode, handed
     * back rather than shown.
     */
    String getUnsupportedCastingMediaMessage(MediaContentMode contentMode);

    void startSettings();
}
