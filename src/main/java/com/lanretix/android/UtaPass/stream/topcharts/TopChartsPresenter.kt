/*
 * Presenter that adds nothing of its own: all its behaviour, including use of the injected
 * executor, comes from BasePresenterImpl.
 */
package com.lanretix.android.UtaPass.stream.topcharts

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

class TopChartsPresenter @Inject constructor(executor: UseCaseExecutor)
    : BasePresenterImpl<TopChartsContract.View>(executor), TopChartsContract.Presenter {
}
