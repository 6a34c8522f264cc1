/*
 * Presenter for the campaign screen that adds no behavior of its own, inheriting everything from
 * BasePresenterImpl built with the injected executor.
 */
package com.lanretix.android.UtaPass.library.campaigns

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

class CampaignPresenterIml @Inject constructor(executor: UseCaseExecutor) : BasePresenterImpl<CampaignContract.View>(executor),
    CampaignContract.Presenter
