/*
 * Pairs the liked stream songs view and presenter: the View adds no methods beyond the
 * login-permission and now-playing-indicator view contracts, and the Presenter is a BasePresenter
 * over that View.
 */
package com.lanretix.android.UtaPass.library.likedsongs.streamsongs;

import com.lanretix.android.UtaPass.base.BaseLoginPermissionContract;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingTrackIndicatorContract;

public interface LikedStreamSongsContract {

    interface View extends BaseLoginPermissionContract.View, BaseNowplayingTrackIndicatorContract.View {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
