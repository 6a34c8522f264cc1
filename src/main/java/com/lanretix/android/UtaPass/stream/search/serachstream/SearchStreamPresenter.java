package com.lanretix.android.UtaPass.stream.search.serachstream;

import unnamed.AbstractExecutorSession;
import unnamed.Executor2;
import unnamed.Inject;
import unnamed.NavigationTarget;
import unnamed.NonNull;

/**
 * Must use SearchStreamModule.childName to pair with that module's bindings for this target.
 */
@NavigationTarget(childName = SearchStreamModule.childName)
public final class SearchStreamPresenter extends AbstractExecutorSession<SearchStreamSubcomponents.Subcomponent>
    implements SearchStreamSubcomponents.Builder {

    @Inject
    public SearchStreamPresenter(@NonNull Executor2 executor) {
        super(executor);
    }
}
