package com.lanretix.android.UtaPass.selling;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import unnamed.TaskExecutor;

/**
 * There is one instance per activity scope. It adds nothing to BasePresenterImpl beyond the
 * executor it is built with.
 */
@ActivityScope
public final class SellingPresenter extends BasePresenterImpl<SellingContract.View> implements SellingContract.Presenter {

    @Inject
    public SellingPresenter(@NotNull final TaskExecutor executor) {
        super(executor);
    }
}
