/*
 * Presenter for the history song screen; all of its behaviour comes from BasePresenterImpl, built
 * with the injected UseCaseExecutor.
 */
package com.lanretix.android.UtaPass.library.playhistory.track

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

class HistorySongPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<HistorySongContract.View>(executor), HistorySongContract.Presenter
