/*
 * Search screen presenter with no logic of its own; it passes the executor to BasePresenterImpl
 * and fulfils SearchContract.Presenter.
 */
package com.lanretix.android.UtaPass.stream.search

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

class SearchPresenter @Inject constructor(executor: UseCaseExecutor) :
    BasePresenterImpl<SearchContract.View>(executor),
    SearchContract.Presenter
