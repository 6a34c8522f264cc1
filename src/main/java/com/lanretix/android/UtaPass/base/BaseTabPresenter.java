/*
 * Presenter for tab views, adding nothing to BasePresenter.
 */
package com.lanretix.android.UtaPass.base;

public interface BaseTabPresenter<V extends BaseTabView> extends BasePresenter<V> {
}
