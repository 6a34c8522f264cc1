package com.lanretix.android.UtaPass.selling;

import unnamed.AbstractExecutorSession;
import unnamed.ActivityScope;
import unnamed.Inject;
import unnamed.NotNull;
import unnamed.TaskExecutor;

/**
 * There is one instance per activity scope. It adds nothing to AbstractExecutorSession beyond the
 * executor it is built with.
 */
@ActivityScope
public final class SellingPresenter extends AbstractExecutorSession<SellingContract.View> implements SellingContract.Presenter {

    @Inject
    public SellingPresenter(@NotNull final TaskExecutor executor) {
        super(executor);
    }
}
