/*
 * Presenter for the this-week view; it passes the executor to BasePresenterImpl and adds nothing.
 */
package com.lanretix.android.UtaPass.stream.whatsnew

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class ThisWeekPresenter @Inject constructor(executor: UseCaseExecutor) :
    BasePresenterImpl<ThisWeekContract.View>(executor), ThisWeekContract.Presenter
