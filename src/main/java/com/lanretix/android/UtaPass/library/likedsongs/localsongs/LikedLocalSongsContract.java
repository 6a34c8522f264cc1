/*
 * Pairs a view, which only combines storage-permission and now-playing-indicator view behavior,
 * with a presenter tied to that view through BasePresenter.
 */
package com.lanretix.android.UtaPass.library.likedsongs.localsongs;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseStoragePermissionContract;
import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingTrackIndicatorContract;

public interface LikedLocalSongsContract {
	interface View extends BaseStoragePermissionContract.View, BaseNowplayingTrackIndicatorContract.View {
	}

	interface Presenter extends BasePresenter<View> {
	}
}
