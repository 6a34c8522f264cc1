/*
 * Supplies the presenter for the video-selection screen. It adds no behaviour of its own and only
 * hands the injected use-case executor to BasePresenter.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

@ActivityScope
public final class SelectVideoPresenterImpl extends BasePresenter implements SelectVideoContract.SelectVideoPresenter
{
    @Inject
    public SelectVideoPresenterImpl(@NotNull UseCaseExecutor executor) {
        super(executor);
        // Java runs super first, so this null check on the executor happens only after the base
        // class has received it.
        Intrinsics.checkNotNullParameter(executor, "executor");
    }
}
