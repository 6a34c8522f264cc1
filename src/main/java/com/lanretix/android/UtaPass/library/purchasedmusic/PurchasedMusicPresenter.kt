/*
 * Fragment-scoped presenter for the purchased-music view that adds no members of its own. It hands
 * the injected executor to BasePresenterImpl.
 */
package com.lanretix.android.UtaPass.library.purchasedmusic

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

@FragmentScope
class PurchasedMusicPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<PurchasedMusicContract.View>(executor)
    , PurchasedMusicContract.Presenter
