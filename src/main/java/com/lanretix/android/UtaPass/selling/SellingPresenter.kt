/*
 * Selling screen presenter that adds nothing to BasePresenterImpl; it binds SellingContract.View
 * and passes the injected UseCaseExecutor upward.
 */
package com.lanretix.android.UtaPass.selling

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.ActivityScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

@ActivityScope
class SellingPresenter @Inject constructor(executor: UseCaseExecutor) :
    BasePresenterImpl<SellingContract.View>(executor),
    SellingContract.Presenter
