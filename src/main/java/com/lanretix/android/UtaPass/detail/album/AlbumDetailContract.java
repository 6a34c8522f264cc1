/*
 * Declares an empty View and Presenter pair: the View inherits the now-playing track indicator
 * contract and the Presenter is typed to that View.
 */
package com.lanretix.android.UtaPass.detail.album;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingTrackIndicatorContract;

public interface AlbumDetailContract {

    interface View extends BaseNowplayingTrackIndicatorContract.View {

    }

    interface Presenter extends BasePresenter<AlbumDetailContract.View> {

    }
}
