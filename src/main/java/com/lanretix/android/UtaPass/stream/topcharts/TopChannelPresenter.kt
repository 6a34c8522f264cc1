/*
 * Presenter for the top channel view; it hands the injected use-case executor to the base
 * implementation and adds no members.
 */
package com.lanretix.android.UtaPass.stream.topcharts

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class TopChannelPresenter @Inject constructor(
    executor: UseCaseExecutor) : BasePresenterImpl<TopChannelContract.View>(executor),
    TopChannelContract.Presenter
