package com.lanretix.android.UtaPass.onboard;

import unnamed.AbstractExecutorSession;
import unnamed.Executor2;
import unnamed.Inject;
import unnamed.Intrinsics;
import unnamed.NotNull;

/**
 * Presenter with no behaviour of its own beyond AbstractExecutorSession, which receives the
 * injected executor.
 */
public final class OnBoardPresenter extends AbstractExecutorSession<OnBoardContract.View> implements OnBoardContract.Presenter {
    @Inject
    public OnBoardPresenter(@NotNull Executor2 executor) {
        super(executor);
        Intrinsics.checkNotNullParameter(executor, "executor");
    }
}
