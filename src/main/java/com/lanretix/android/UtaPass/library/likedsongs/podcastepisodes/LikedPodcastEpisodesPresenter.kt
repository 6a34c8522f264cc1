/*
 * Joins the liked podcast episodes contract to BasePresenterImpl without adding members, so its
 * behavior is whatever the base class provides with the injected executor.
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

@ChildFragmentScope
class LikedPodcastEpisodesPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<LikedPodcastEpisodesContract.View>(executor), LikedPodcastEpisodesContract.Presenter
