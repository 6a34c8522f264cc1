/*
 * Declares the contract between a debug screen's presenter and its view. Presenter takes the
 * actions the screen triggers, such as logging control, log export and upload, cache clearing,
 * setting overrides and a server URL. View2 receives what the presenter pushes back, such as track
 * details, playback state, toggle states, progress and messages. Presenter extends
 * BasePresenter<View2>, so an implementation is typed against this view. The whole contract is
 * marked deprecated.
 */
package com.lanretix.android.UtaPass.debug;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;
import kotlin.Deprecated;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.SubscribeOption;
import com.lanretix.android.UtaPass.data.model.SubscribeSource;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

@Deprecated(message = "Should not add new function to debug presenter. Please implement the debug function in DebugViewModel")
public interface DebugPresenter {
    interface Presenter extends BasePresenter<View2> {
        /**
         * Takes the same TrackInfo type that View2.showTrackInfo renders, so a track can pass from
         * the presenter back to the view unchanged.
         */
        void showTrack(@NotNull TrackInfo trackRecord);
        void selectItem(int index);
        void enableLogging();
        void disableLogging();
        void clearLogs();
        void exportLogs();
        void uploadLogs();
        void showLogs();
        void showNetwork();
        void setOverride(@NotNull String type, @NotNull String value);
        void resetSettings();
        void setServerUrl(@NotNull String url);
        void clearCache();
        void showDatabase();
        void showStorage();
        void refreshData();
        void showPlayer();
        void showCrash();
        void dumpState();
        void toggleDebugMode();
        void restartApp();
        void showAbout();
        void checkUpdate();
        void openSettings();
    }

    /**
     * The view side of the pair. Presenter is typed to it through BasePresenter<View2>.
     */
    interface View2 extends BaseView {
        void showTrackInfo(@NotNull TrackInfo trackRecord);
        /**
         * Source and option arrive together, so the view gets the whole playback state in one
         * call.
         */
        void showPlaybackState(@NotNull SubscribeSource subscribeSource, @NotNull SubscribeOption subscribeOption);
        void setPlaybackMode(int loopMode);
        void setVerbose(boolean enabled);
        void setLoggingEnabled(boolean enabled);
        void setAdsEnabled(boolean showAds);
        void showProgress();
        void showMessage(@NotNull String message);
        void showError(@NotNull String message);
    }
}
