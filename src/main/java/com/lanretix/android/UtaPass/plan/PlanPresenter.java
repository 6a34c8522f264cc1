/*
 * Presenter for the plan screen, scoped to one activity. It adds nothing to BasePresenterImpl and
 * only passes the injected UseCaseExecutor to that constructor.
 */
package com.lanretix.android.UtaPass.plan;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import javax.inject.Inject;

@ActivityScope
public class PlanPresenter extends BasePresenterImpl<PlanContract.View> implements PlanContract.Presenter {

    @Inject
    public PlanPresenter(UseCaseExecutor executor) {
        super(executor);
    }
}
