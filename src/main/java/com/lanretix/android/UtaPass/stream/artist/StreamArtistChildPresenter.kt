/*
 * Presenter for the artist child screen, scoped to its child fragment and built on the use-case
 * executor; syncing the now-playing indicator does nothing here.
 */
package com.lanretix.android.UtaPass.stream.artist

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

@ChildFragmentScope
class StreamArtistChildPresenter @Inject constructor(
    useCaseExecutor: UseCaseExecutor
) : BasePresenterImpl<StreamArtistChildContract.View>(useCaseExecutor),
    StreamArtistChildContract.Presenter {

    override fun syncNowplayingTrackIndicatorStatus() {}
}
