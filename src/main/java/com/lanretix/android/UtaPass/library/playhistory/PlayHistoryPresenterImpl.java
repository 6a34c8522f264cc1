/*
 * Presenter for the play-history container, one instance per fragment scope; it adds no behaviour
 * and only passes the use-case executor on to BasePresenterImpl.
 */
package com.lanretix.android.UtaPass.library.playhistory;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import javax.inject.Inject;

@FragmentScope
public class PlayHistoryPresenterImpl extends BasePresenterImpl<PlayHistoryView> implements PlayHistoryPresenter<PlayHistoryView> {

    @Inject
    public PlayHistoryPresenterImpl(UseCaseExecutor executor) {
        super(executor);
    }
}
