/*
 * Presenter for the top-grossing contract; it passes the injected use case executor to
 * BasePresenterImpl and adds no behavior of its own.
 */
package com.lanretix.android.UtaPass.stream.topcharts

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class TopGrossingPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<TopGrossingContract.View>(executor), TopGrossingContract.Presenter
