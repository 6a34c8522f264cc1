/*
 * Declares the stored debug settings: the API environment and a high-tier user status with four
 * boolean checks. It also holds flags that force crashes on error, monkey mode, a custom equalizer
 * or newer players, plus mock settings for TUWYL and onboarding.
 */
package com.lanretix.android.UtaPass.data.repository.debug;

import com.lanretix.android.UtaPass.data.model.DebugHighTierUserStatus;

import org.jetbrains.annotations.NotNull;

public interface DebugToolsLocalDataStore {

    int getApiEnvironment();
    void setApiEnvironment(int apiEnvironment);

    @NotNull
    String getHighTierUserStatus();
    /**
     * The status is written as a DebugHighTierUserStatus, but getHighTierUserStatus reads it back
     * as a non-null String.
     */
    void setHighTierUserStatus(@NotNull DebugHighTierUserStatus status);
    boolean isHTDowngradeMyUtaGPUser();
    boolean isHighTierUser();
    boolean isHighTierGPUser();
    boolean isHighTierFTUser();

    boolean isForceCrashWhenError();
    void setForceCrashWhenError(boolean forceCrashWhenError);

    boolean isMonkeyMode();
    void setMonkeyMode(boolean monkeyMode);

    void setForceUseCustomEqualizer(boolean isForceUseCustomEqualizer);
    boolean isForceUseCustomEqualizer();

    void setForceUseNewStreamPlayer(boolean isForceUseNewStreamPlayer);
    boolean isForceUseNewStreamPlayer();

    void setForceUseNewLocalPlayer(boolean isForceUseNewLocalPlayer);
    boolean isForceUseNewLocalPlayer();

    // FOR TUWYL Mock data config
    boolean isTUWYLMockingConfigEnable();
    void setTUWYLMockingConfigEnable(boolean enable);

    // Region MockingOnboarding status
    int getMockingOnBoardingStatus();
    void setMockingOnBoardingStatus(int value);
    // Endregion
}
