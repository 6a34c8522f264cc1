/*
 * Adds no behaviour of its own. It hands the use case executor to BasePresenterImpl and lives in
 * fragment scope.
 */
package com.lanretix.android.UtaPass.library.browse.allartist

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

@FragmentScope
class AllArtistPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<AllArtistContract.View>(executor), AllArtistContract.Presenter
