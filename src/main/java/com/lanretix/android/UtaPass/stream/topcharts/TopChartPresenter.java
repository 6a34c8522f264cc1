/*
 * Presenter contract bound to a TopChartView, adding no methods to BasePresenter.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface TopChartPresenter<V extends TopChartView> extends BasePresenter<V> {

}
