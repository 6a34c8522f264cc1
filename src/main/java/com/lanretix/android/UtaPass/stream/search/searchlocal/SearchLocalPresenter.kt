/*
 * Presenter for the local search screen under the SearchLocal child scope; it adds no members and
 * passes the executor on to BasePresenterImpl.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

@ChildFragmentScope(childName = SearchLocalChildFragmentModule.NAME)
class SearchLocalPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<SearchLocalContract.View>(executor), SearchLocalContract.Presenter {

}
