/*
 * Presenter for the local home screen; it adds nothing to BasePresenterImpl beyond implementing
 * LocalHomeContract.Presenter.
 */
package com.lanretix.android.UtaPass.library.browse.local

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

class LocalHomePresenter @Inject constructor(executor: UseCaseExecutor):
    BasePresenterImpl<LocalHomeContract.View>(executor),LocalHomeContract.Presenter{}
