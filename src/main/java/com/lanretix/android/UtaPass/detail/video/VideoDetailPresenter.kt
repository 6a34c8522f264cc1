/*
 * Adds no behaviour of its own: it ties the video detail contract to the shared base presenter,
 * which receives the injected use case executor.
 */
package com.lanretix.android.UtaPass.detail.video

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class VideoDetailPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<VideoDetailContract.View>(executor),
        VideoDetailContract.Presenter
