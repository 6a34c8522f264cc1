/*
 * Pairs a presenter that selects and restores an equalizer preset by index with a view that checks
 * one index.
 */
package com.lanretix.android.UtaPass.equalizer;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.base.BasePresenter;

public interface EqualizerContract {

    interface Presenter<V extends BaseView> extends BasePresenter<V> {
        void selectPreset(int index);
        void syncSelection();
    }

    interface View2 extends BaseView {
        void setCheckedIndex(int index);
    }
}
