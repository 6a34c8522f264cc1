/*
 * Minimal presenter for the top chart screen. It only hands the executor to BasePresenterImpl and
 * adds no behavior of its own.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import javax.inject.Inject;

@FragmentScope
public class TopChartPresenterIml extends BasePresenterImpl<TopChartView>
        implements TopChartPresenter<TopChartView> {

    @Inject
    public TopChartPresenterIml(UseCaseExecutor executor) {
        super(executor);
    }
}
