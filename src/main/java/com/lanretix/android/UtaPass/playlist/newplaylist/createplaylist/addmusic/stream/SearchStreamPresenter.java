package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import unnamed.AbstractExecutorSession;
import unnamed.ActivityScope;
import unnamed.Eg1;
import unnamed.Executor2;
import unnamed.Gm2;
import unnamed.Hc1;

/**
 * Activity-scoped presenter with no behaviour of its own beyond AbstractExecutorSession.
 */
@ActivityScope
public final class SearchStreamPresenter extends AbstractExecutorSession<SearchStreamContract.View2> implements SearchStreamContract.Presenter {
  @Hc1
  public SearchStreamPresenter(@Gm2 Executor2 executor) {
    super(executor);
    // Runs after super(executor), so the superclass receives the executor before it is checked.
    Eg1.p(executor, "executor");
  }
}
