/*
 * Pairs the liked-playlist view and presenter types; the view adds no methods of its own and
 * inherits both login-permission and now-playing-indicator view calls.
 */
package com.lanretix.android.UtaPass.playlist.likedplaylist;

import com.lanretix.android.UtaPass.base.BaseLoginPermissionContract;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingPlaylistIndicatorContract;

public final class LikedPlaylistContract {

    public interface View extends BaseLoginPermissionContract.View, BaseNowplayingPlaylistIndicatorContract.View {
    }
    public interface Presenter extends BasePresenter<View> {
    }

}
