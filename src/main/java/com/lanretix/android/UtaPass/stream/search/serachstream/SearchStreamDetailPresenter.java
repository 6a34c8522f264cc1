/*
 * Presenter for the search stream detail screen, built by Dagger through its injected constructor.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import javax.inject.Inject;
import androidx.annotation.NonNull;

/**
 * Detail-screen presenter; all behaviour comes from BasePresenterImpl run on the injected
 * executor.
 */
public final class SearchStreamDetailPresenter extends BasePresenterImpl<SearchStreamDetailSubcomponents.Subcomponent>
    implements SearchStreamDetailSubcomponents.Builder {

    /**
     * Dagger calls this constructor and supplies the executor, which is passed straight to the
     * base class.
     */
    @Inject
    public SearchStreamDetailPresenter(@NonNull UseCaseExecutor executor) {
        super(executor);
    }
}
