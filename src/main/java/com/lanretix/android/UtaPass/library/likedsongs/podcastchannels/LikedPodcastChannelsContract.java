/*
 * Declares empty View and Presenter interfaces for the channels screen: the View inherits the
 * login-permission view contract, and the Presenter is a BasePresenter of that View.
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastchannels;

import com.lanretix.android.UtaPass.base.BaseLoginPermissionContract;
import com.lanretix.android.UtaPass.base.BasePresenter;

public interface LikedPodcastChannelsContract
{
	interface View extends BaseLoginPermissionContract.View
	{
	}

	interface Presenter extends BasePresenter<View>
	{
	}
}
