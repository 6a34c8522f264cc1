/*
 * Presenter contract for the play-history container, adding nothing to BasePresenter.
 */
package com.lanretix.android.UtaPass.library.playhistory;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface PlayHistoryPresenter<V extends PlayHistoryView> extends BasePresenter<V> {
}
