/*
 * Presenter for AlbumDetailContract, built by injection; it declares no members and only hands the
 * executor to BasePresenterImpl.
 */
package com.lanretix.android.UtaPass.detail.album

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

class AlbumDetailPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<AlbumDetailContract.View>(executor), AlbumDetailContract.Presenter
