/*
 * A presenter scoped to the fragment, with no logic of its own; it only passes the executor to
 * BasePresenterImpl for the album view.
 */
package com.lanretix.android.UtaPass.library.browse.allalbum

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

@FragmentScope
class AllAlbumPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<AllAlbumContract.View>(executor), AllAlbumContract.Presenter
