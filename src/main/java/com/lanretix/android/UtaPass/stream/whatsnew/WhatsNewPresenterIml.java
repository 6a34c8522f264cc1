/*
 * Presenter for WhatsNewView that only hands the injected UseCaseExecutor to BasePresenterImpl,
 * adds no behavior of its own and is held in fragment scope.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import javax.inject.Inject;

@FragmentScope
public class WhatsNewPresenterIml extends BasePresenterImpl<WhatsNewView>
        implements WhatsNewPresenter<WhatsNewView> {

    @Inject
    public WhatsNewPresenterIml(
            UseCaseExecutor executor) {
        super(executor);
    }
}
