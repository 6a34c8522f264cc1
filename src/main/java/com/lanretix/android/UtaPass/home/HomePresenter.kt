/*
 * Home screen presenter that adds nothing of its own, taking all behaviour and the executor from
 * BasePresenterImpl.
 */
package com.lanretix.android.UtaPass.home

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

class HomePresenter @Inject constructor(executor: UseCaseExecutor) : BasePresenterImpl<HomeContract.View>(executor), HomeContract.Presenter
