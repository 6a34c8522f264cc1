/*
 * Presenter for the search-stream detail view; it passes its injected UseCaseExecutor to
 * BasePresenterImpl and adds no behaviour of its own.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

class SearchStreamDetailPresenter @Inject constructor(executor: UseCaseExecutor) : BasePresenterImpl<SearchStreamDetailContract.View>(executor), SearchStreamDetailContract.Presenter
