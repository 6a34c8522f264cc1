package com.lanretix.android.UtaPass.share;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import unnamed.TaskExecutor;

/**
 * Adds no behaviour to BasePresenterImpl. Its activity scope comes from the binding in
 * ShareModule.
 */
public final class SharePresenter extends BasePresenterImpl<ShareContract.View> implements ShareContract.Presenter {

    @Inject
    public SharePresenter(@NotNull final TaskExecutor executor) {
        super(executor);
    }
}
