/*
 * Presenter for ArtistAllTracksDetailContract, built by injection; it declares no members and only
 * passes the executor to BasePresenterImpl.
 */
package com.lanretix.android.UtaPass.detail.artist

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

class ArtistAllTracksDetailPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<ArtistAllTracksDetailContract.View>(executor), ArtistAllTracksDetailContract.Presenter
