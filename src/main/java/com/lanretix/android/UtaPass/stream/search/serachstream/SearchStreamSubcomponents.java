/*
 * Pairs the search stream view type with its presenter type, a BasePresenter over that view.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.base.BasePresenter;

public interface SearchStreamSubcomponents {

    interface Subcomponent extends BaseView {}

    interface Builder extends BasePresenter<Subcomponent> {}
}
