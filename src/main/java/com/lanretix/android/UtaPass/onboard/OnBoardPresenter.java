package com.lanretix.android.UtaPass.onboard;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Presenter with no behaviour of its own beyond BasePresenterImpl, which receives the
 * injected executor.
 */
public final class OnBoardPresenter extends BasePresenterImpl<OnBoardContract.View> implements OnBoardContract.Presenter {
    @Inject
    public OnBoardPresenter(@NotNull UseCaseExecutor executor) {
        super(executor);
        Intrinsics.checkNotNullParameter(executor, "executor");
    }
}
