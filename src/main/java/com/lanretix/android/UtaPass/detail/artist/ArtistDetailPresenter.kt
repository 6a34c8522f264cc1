/*
 * Binds the artist detail contract to BasePresenterImpl, passing the injected executor up; it adds
 * no behavior of its own.
 */
package com.lanretix.android.UtaPass.detail.artist

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class ArtistDetailPresenter @Inject constructor(
    executor: UseCaseExecutor,
) : BasePresenterImpl<ArtistDetailContract.View>(executor), ArtistDetailContract.Presenter
