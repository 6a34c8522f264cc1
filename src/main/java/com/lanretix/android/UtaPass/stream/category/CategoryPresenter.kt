/*
 * Adds nothing to BasePresenterImpl. All presenter behaviour comes from the base class and the
 * injected executor.
 */
package com.lanretix.android.UtaPass.stream.category

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

class CategoryPresenter @Inject constructor(executor: UseCaseExecutor)
    : BasePresenterImpl<CategoryContract.View>(executor), CategoryContract.Presenter {

}
