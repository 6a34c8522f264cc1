/*
 * Joins the liked podcast channels contract to BasePresenterImpl without adding members, so its
 * behavior is whatever the base class provides with the injected executor.
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastchannels

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

@ChildFragmentScope
class LikedPodcastChannelsPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<LikedPodcastChannelsContract.View>(executor), LikedPodcastChannelsContract.Presenter
