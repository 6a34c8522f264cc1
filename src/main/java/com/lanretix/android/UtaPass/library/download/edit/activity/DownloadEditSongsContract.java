package com.lanretix.android.UtaPass.library.download.edit.activity;

import unnamed.BS0;
import unnamed.Gm2;
import unnamed.ItemBase;
import unnamed.ItemList;
import unnamed.g44;

public final class DownloadEditSongsContract {

    /**
     * Calls the presenter makes back into the download edit screen.
     */
    public interface View2 extends ItemBase {
        void onEditFinished();
    }

    public interface Presenter extends ItemList<View2> {
        void onLoginRequested();
        void disableAutoDownload();
        void initResumeDownloadUseCase();
        void initCleanRemainSongsUseCase();
        /**
         * resume runs only from the validation task's success listener, after the presenter's
         * checks pass.
         */
        void resumeDownloadIfAllowed(@Gm2 BS0<g44> resume);
    }
}
