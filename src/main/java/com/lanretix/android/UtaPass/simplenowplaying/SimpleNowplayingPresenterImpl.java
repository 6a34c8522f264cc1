/*
 * Presenter for the simple now playing screen with no logic beyond BasePresenterImpl, to which it
 * hands the injected UseCaseExecutor. Its scope annotation ties one instance to an activity scope.
 */
package com.lanretix.android.UtaPass.simplenowplaying;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import javax.inject.Inject;

@ActivityScope
public class SimpleNowplayingPresenterImpl extends BasePresenterImpl<SimpleNowplayingView> implements SimpleNowplayingPresenter<SimpleNowplayingView>
{

    @Inject
    public SimpleNowplayingPresenterImpl(UseCaseExecutor executor)
    {
        super(executor);
    }
}
