/*
 * This is the presenter for the liked local songs screen, scoped to a child fragment. It adds
 * nothing beyond receiving its executor through injection.
 */
package com.lanretix.android.UtaPass.library.likedsongs.localsongs

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

@ChildFragmentScope
class LikedLocalSongsPresenter @Inject constructor(executor: UseCaseExecutor) :
    BasePresenterImpl<LikedLocalSongsContract.View>(executor),
    LikedLocalSongsContract.Presenter {

}
