package com.lanretix.android.UtaPass.stream.search.serachstream;

import unnamed.AbstractExecutorSession;
import unnamed.Executor2;
import unnamed.Inject;
import unnamed.NonNull;

/**
 * Detail-screen presenter; all behaviour comes from AbstractExecutorSession run on the injected
 * executor.
 */
public final class SearchStreamDetailPresenter extends AbstractExecutorSession<SearchStreamDetailSubcomponents.Subcomponent>
    implements SearchStreamDetailSubcomponents.Builder {

    @Inject
    public SearchStreamDetailPresenter(@NonNull Executor2 executor) {
        super(executor);
    }
}
