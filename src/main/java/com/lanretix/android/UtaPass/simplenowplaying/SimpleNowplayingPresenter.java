package com.lanretix.android.UtaPass.simplenowplaying;

import com.lanretix.android.UtaPass.base.BasePresenter;

/**
 * Presenter in MVP, it stands for business logic
 */
public interface SimpleNowplayingPresenter<V extends SimpleNowplayingView> extends BasePresenter<V> {
}
