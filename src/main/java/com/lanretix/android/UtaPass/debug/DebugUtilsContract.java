/*
 * Declares the view and presenter pair for a debug utilities screen. The presenter handles
 * requests such as reading or overriding remote config values, toggling monkey mode, setting the
 * ad threshold, forcing a relogin, clearing stored tutorial and tooltip flags, and starting
 * subscriptions. Results come back through the View callbacks. The whole contract is marked
 * deprecated, with a message telling new debug features to go elsewhere.
 */
package com.lanretix.android.UtaPass.debug;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.DebugHighTierUserStatus;
import com.lanretix.android.UtaPass.data.model.SubscribeOption;
import com.lanretix.android.UtaPass.data.model.SubscribeSource;

import org.jetbrains.annotations.NotNull;

@kotlin.Deprecated(message = "Should not add new function to debug presenter. Please implement the debug function in DebugViewModel")
public interface DebugUtilsContract {

    interface View extends BaseView {

        void updateFirebaseRemoteConfigValue(@NotNull String value);

        void updateEnableMockFirebaseRemoteConfigSwitch(boolean enable);

        /**
         * Every argument is a non-null String, including status and expiry date, so any formatting
         * must happen before the call.
         */
        void updateUserInfo(
                @NotNull String userId,
                @NotNull String email,
                @NotNull String accessToken,
                @NotNull String accountType,
                @NotNull String status,
                @NotNull String expireDate,
                @NotNull String countryCode
        );

        /**
         * The value is in seconds, the same unit setAdThresholdTime takes.
         */
        void updateAdThresholdTime(int seconds);

        void showMonkeyModeMessage(boolean isEnable);

        void updateMonkeyModeStatus(boolean isEnable);

        void updateHighTierUserStatus(@NotNull DebugHighTierUserStatus status);

        void showHighTierUserMessage();

        void startSubscribeActivity(@NotNull SubscribeSource source, @NotNull SubscribeOption option);

        void showToast(@NotNull String message);
    }

    interface Presenter extends BasePresenter<View> {

        void loadFirebaseRemoteConfig(@NotNull String remoteKey);

        void setFirebaseRemoteConfig(@NotNull String remoteKey, @NotNull String value);

        void loadMockFirebaseRemoteConfigStatus();

        /**
         * It takes no argument, so the implementation must derive the new state from the current
         * one; updateEnableMockFirebaseRemoteConfigSwitch is the view callback that carries such a
         * switch state.
         */
        void toggleMockFirebaseRemoteConfigSwitch();

        void sendMeteringLogImmediately();

        void loadAdThresholdTime();

        void forceRelogin();

        void loadMonkeyModeStatus();

        void toggleMonkeyMode();

        void loadHighTierUserStatus();

        void setHighTierStatus(@NotNull DebugHighTierUserStatus status);

        void clearNowplayingRepeatTutorialPreference();

        void clearLocalTracksTutorialPreference();

        void clearNoticePreference();

        void clearDownloadAllTooltipPreference();

        void clearPlaylistSaveToMyUtaTooltipPreference();

        void clearLoginTutorialPreference();

        void clearFavoriteMixTooltipPreference();

        void clearFavoriteMixRefreshTutorialPreference();

        void refreshUserStatus();

        void setAdThresholdTime(int seconds);

        void subscribeBasicPlan();

        void subscribeMyUtaPlan();

        void subscribeHighTierPlan();

        /**
         * Declared alongside stopListenData; the interface itself imposes no order in which the
         * two are called.
         */
        void startListenData();

        void clearMigrateHistoryFlag();

        void stopListenData();
    }
}
