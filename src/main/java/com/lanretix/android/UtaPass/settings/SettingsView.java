/*
 * Declares what a settings screen must offer: network status, download and playback preferences,
 * account and subscription status, high-quality and lyrics-size controls, playlist-recovery
 * progress, and several dialogs and toasts. It contains no logic, and every method returns
 * nothing, so an implementation only reacts to the values it is given.
 */
package com.lanretix.android.UtaPass.settings;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.login.ReservedDowngradeData;

public interface SettingsView extends BaseView {
    void onNetworkStatusChanged(boolean isConnected);

    /**
     * Takes a boxed Boolean, as do setLocalSongRecCheckBoxStatus and updateAutoPlayChecked, so an
     * implementation may receive null and must decide how to show it.
     */
    void updateIsOnlyWifiDownload(Boolean isOnlyWifiDownload);

    void setLocalSongRecCheckBoxStatus(Boolean isEnable);

    void setEqualizer(int equalizerId);

    void setAccountId(String accountId);

    /**
     * setOfficial and setUnsubscribeReserved take the same four values in the same order, so both
     * states can be drawn from the same data.
     */
    void setOfficial(
            PackageType packageType,
            String officialExpiredDateString,
            boolean isFestival,
            ReservedDowngradeData reservedDowngradeData
    );

    void setRedeem(boolean isTrialUser, String redeemExpiredDateString, String redeemServiceName);

    void setSmartPass(boolean isSmartPass, String smartPassExpiredDateString);

    void setRedeemAfterUnsubscribe(boolean isFestival);

    void refreshUI();

    void showLocalSongRecommendModule();

    void hideLocalSongRecommendModule();

    void setUnsubscribeReserved(
            PackageType packageTypeEnum,
            String officialExpiredDate,
            boolean isFestival,
            ReservedDowngradeData reservedDowngradeData
    );

    /**
     * Unlike the other account methods, this one receives the account id directly instead of
     * relying on an earlier setAccountId call.
     */
    void setExpired(boolean isSmartPass, String accountId, boolean isRedeemUnsubscribeAfter);

    void setHighQualityEnabled(boolean isEnable);

    void startHighQualityDialog();

    void setHighQualityCheckBox(boolean isChecked);

    void setOffline();

    void setLyricsFontSize(int fontSize);

    void startLyricsFontSizePopup(int selectedIndex);

    void updateAutoPlayChecked(Boolean autoPlay);

    void hideRecoverMyPlaylist();

    void showRecoverMyPlaylist();

    void showRecoverMyPlaylistInProcess();

    void showRecoverMyPlaylistError();

    void showRecoverMyPlaylistSuccess();

    void onAccountLogin();

    void onAccountNotLogin();

    void enableAutoPlay(boolean enable);

    void startRedeem();

    void showNoNetworkDialog();

    void setKDRFolderPermission();

    void showKDRDecryptToast();

    void showRequestDecryptKDRFilePermissionDialog();

    void showNotEnoughStorageDialog();
}
