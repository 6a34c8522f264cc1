/*
 * Contract for the presenter that MainActivity receives through injection, extending BasePresenter
 * with MainView as its type argument. Three methods answer yes/no questions, and the rest return
 * void, so their outcomes reach the caller only through side effects or the one callback
 * parameter.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.base.BasePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MainPresenter extends BasePresenter<MainView> {

    boolean isTablet();

    boolean isMediaStopped();

    void getMarketUri();

    void checkIfNeedSuggestUpdate();

    void startListenData();

    void stopListenData();

    void turnOffWifiOnly();

    void loadSynapseList();

    void setDefaultTab();

    void onNetworkStatusChanged(boolean isOnline);

    boolean isSmartPassUser();

    void loadUserInfo();

    void userManualLogin();

    void closeSuggestUpdate();

    void checkPricingTabVisibility();

    void checkAndDecryptKDR();

    void checkFavoriteMixBadge();

    void checkCastIcon();

    void checkNetworkConnection();

    void saveToDownloadingQueue();

    void checkNowplayingFragment();

    /**
     * Takes a Kotlin Function0<Unit>, so Java callers pass a lambda that returns Unit.INSTANCE.
     */
    void checkRemainSongs(Function0<Unit> callback);

    void cleanRemainSongs();

    void continueRemainSongs();

    void detectCastRoute();

    void updateLoginTutorialShown(boolean show);

    void showLoginTutorialIfNeeded();
}
