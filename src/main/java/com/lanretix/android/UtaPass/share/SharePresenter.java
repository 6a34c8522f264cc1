package com.lanretix.android.UtaPass.share;

import unnamed.AbstractExecutorSession;
import unnamed.Inject;
import unnamed.NotNull;
import unnamed.TaskExecutor;

/**
 * Adds no behaviour to AbstractExecutorSession. Its activity scope comes from the binding in
 * ShareModule.
 */
public final class SharePresenter extends AbstractExecutorSession<ShareContract.View> implements ShareContract.Presenter {

    @Inject
    public SharePresenter(@NotNull final TaskExecutor executor) {
        super(executor);
    }
}
