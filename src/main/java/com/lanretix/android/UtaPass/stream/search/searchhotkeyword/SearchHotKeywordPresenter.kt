/*
 * A presenter with no members of its own: all its behaviour comes from BasePresenterImpl and the
 * injected executor, scoped to the child fragment named "SearchHotKeyword".
 */
package com.lanretix.android.UtaPass.stream.search.searchhotkeyword

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

@ChildFragmentScope(
    childName = "SearchHotKeyword"
)
class SearchHotKeywordPresenter @Inject constructor(executor: UseCaseExecutor) :
    BasePresenterImpl<SearchHotKeywordContract.View>(executor),
    SearchHotKeywordContract.Presenter
