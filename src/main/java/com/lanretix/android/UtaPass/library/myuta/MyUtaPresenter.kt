/*
 * MyUta presenter that passes the injected executor to BasePresenterImpl and adds no members;
 * unlike the liked presenters, it has no scope annotation.
 */
package com.lanretix.android.UtaPass.library.myuta

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class MyUtaPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<MyUtaContract.View>(executor), MyUtaContract.Presenter
