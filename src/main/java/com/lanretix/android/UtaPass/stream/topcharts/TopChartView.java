/*
 * Empty view contract for the top chart screen; all behavior comes from BaseView.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.base.BaseView;

public interface TopChartView extends BaseView {

}
