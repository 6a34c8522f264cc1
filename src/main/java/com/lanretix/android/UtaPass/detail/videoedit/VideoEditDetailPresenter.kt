/*
 * Presenter for the video edit screen that declares nothing of its own and passes the injected
 * executor to BasePresenterImpl.
 */
package com.lanretix.android.UtaPass.detail.videoedit

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class VideoEditDetailPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<VideoEditDetailContract.View>(
    executor
), VideoEditDetailContract.Presenter
