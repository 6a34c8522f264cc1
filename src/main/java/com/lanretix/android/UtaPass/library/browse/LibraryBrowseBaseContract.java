/*
 * Declares the base presenter and view contracts for library browse screens, whose view also takes
 * on storage permission and now-playing indicator duties.
 */
package com.lanretix.android.UtaPass.library.browse;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseStoragePermissionContract;
import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingTrackIndicatorContract;

public interface LibraryBrowseBaseContract {

    interface Presenter<V extends View> extends BasePresenter<V> {

    }

    interface View extends BaseStoragePermissionContract.View, BaseNowplayingTrackIndicatorContract.View {
    }
}
