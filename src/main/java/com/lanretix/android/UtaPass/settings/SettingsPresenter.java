/*
 * Lists what the settings screen asks of its presenter. This covers reading and saving playback,
 * download, lyrics and recommendation preferences, and reporting account, subscription and network
 * state. It also covers playlist recovery, KDR decryption with its permission flow, manual login
 * and logout, and starting and stopping event delivery.
 */
package com.lanretix.android.UtaPass.settings;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface SettingsPresenter extends BasePresenter<SettingsView> {
    void cancel();

    void checkDecryptKDRFilePermission();

    void checkLoginState();

    void checkNetworkConnection();

    void clickRedeemLayout();

    void initAutoPlay();

    void initHighQualityStatus();

    void initLocalSongRecommend();

    void initLyricsFontSizeStatus();

    void loadAuId();

    void loadDownloadWifiOnly();

    /**
     * Receives the activity's permission result; SettingsPresenterImpl acts only on its KDR
     * request code.
     */
    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    void recoverMyPlaylist();

    void refreshEqualizer();

    void refreshRecoverMyPlaylist();

    void refreshUserStatus();

    void scanKdr();

    void setAutoPlay(Boolean isChecked);

    void setDownloadWifiOnly(boolean nowStatus);

    void setHighQualityCheckBox(boolean checkboxState);

    void setLocalSongRecommend(Boolean isChecked);

    /**
     * Pairs with stopListenData to begin and end event delivery to the presenter.
     */
    void startListenData();

    void startLyricsFontSizePopupIntent();

    void stopListenData();

    void updateLyricsFontSizeIndex(int index);

    void userManualLogin();

    void userManualLogout();
}
