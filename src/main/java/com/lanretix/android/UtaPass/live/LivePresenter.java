/*
 * Presenter contract for the live screen, adding nothing beyond BasePresenter.
 */
package com.lanretix.android.UtaPass.live;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface LivePresenter<V extends LiveView> extends BasePresenter<V> {
}
