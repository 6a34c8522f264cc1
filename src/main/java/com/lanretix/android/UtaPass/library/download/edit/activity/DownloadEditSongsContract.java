/*
 * Declares what the download-edit activity and its presenter exchange: the view is told when
 * editing finishes. The presenter handles login, a download preference, two use cases and a resume
 * callback that runs only when allowed.
 */
package com.lanretix.android.UtaPass.library.download.edit.activity;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.base.BasePresenter;
import kotlin.Unit;

public final class DownloadEditSongsContract {

    public interface View2 extends BaseView {
        void onEditFinished();
    }

    public interface Presenter extends BasePresenter<View2> {
        void onLoginRequested();
        void disableAutoDownload();
        void initResumeDownloadUseCase();
        void initCleanRemainSongsUseCase();
        void resumeDownloadIfAllowed(@NotNull Function0<Unit> resume);
    }
}
