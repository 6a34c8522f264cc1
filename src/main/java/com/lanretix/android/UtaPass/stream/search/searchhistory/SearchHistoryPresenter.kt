/*
 * Declares the search-history presenter, which adds nothing to BasePresenterImpl beyond the
 * child-fragment scope and the executor passed up through its constructor.
 */
package com.lanretix.android.UtaPass.stream.search.searchhistory

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

@ChildFragmentScope(childName = "SearchHistory")
class SearchHistoryPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<SearchHistoryContract.View>(executor), SearchHistoryContract.Presenter {

}
