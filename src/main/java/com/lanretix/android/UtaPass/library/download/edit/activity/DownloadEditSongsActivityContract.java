/*
 * Declares the contract between the download edit songs screen and its presenter, so each side
 * depends only on an interface.
 */
package com.lanretix.android.UtaPass.library.download.edit.activity;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class DownloadEditSongsActivityContract {
    public interface Presenter extends BasePresenter<View> {
        /**
         * Takes the activity's finish action as a callback, so the presenter can close the screen
         * without holding a reference to the activity itself.
         */
        void checkRemainSongs(@NotNull Function0<Unit> activityFinish);
        void turnOffWifiOnly();
        void continueRemainSongs();
        void cleanRemainSongs();
        void postASTLogin();
    }

    public interface View extends BaseView {
        void initStartDestinationWithArgus();
    }
}
