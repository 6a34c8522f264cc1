/*
 * Presenter for the artist detail screen that only passes the use-case executor to the base
 * presenter; its now-playing sync does nothing.
 */
package com.lanretix.android.UtaPass.stream.artist

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

class StreamArtistDetailPresenter @Inject constructor(
    useCaseExecutor: UseCaseExecutor
) : BasePresenterImpl<StreamArtistDetailContract.View>(useCaseExecutor),
    StreamArtistDetailContract.Presenter {

    override fun syncNowplayingTrackIndicatorStatus() {}
}
