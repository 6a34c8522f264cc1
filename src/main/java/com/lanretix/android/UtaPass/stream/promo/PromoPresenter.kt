/*
 * Fragment-scoped presenter bound to PromoContract.View that adds nothing beyond
 * BasePresenterImpl, receiving its UseCaseExecutor through injection.
 */
package com.lanretix.android.UtaPass.stream.promo

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

@FragmentScope
class PromoPresenter @Inject constructor(executor: UseCaseExecutor) :
    BasePresenterImpl<PromoContract.View>(executor), PromoContract.Presenter
