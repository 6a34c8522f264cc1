/*
 * MyUta management presenter that adds no members and hands the injected UseCaseExecutor to
 * BasePresenterImpl, which supplies everything it does.
 */
package com.lanretix.android.UtaPass.library.myutamanagement

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class MyUtaManagementPresenter @Inject constructor(
    executor: UseCaseExecutor
) :
    BasePresenterImpl<MyUtaManagementContract.View>(executor), MyUtaManagementContract.Presenter
