/*
 * Gives SearchStreamContract.Presenter an injectable implementation whose only work is handing its
 * UseCaseExecutor to BasePresenterImpl.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

/**
 * Activity-scoped presenter with no behaviour of its own beyond BasePresenterImpl.
 */
@ActivityScope
public final class SearchStreamPresenter extends BasePresenterImpl<SearchStreamContract.View2> implements SearchStreamContract.Presenter {
  @Inject
  public SearchStreamPresenter(@NotNull UseCaseExecutor executor) {
    super(executor);
    // Runs after super because Java requires the superclass constructor to run first, so
    // BasePresenterImpl receives the executor before this null check can throw.
    Intrinsics.checkNotNullParameter(executor, "executor");
  }
}
