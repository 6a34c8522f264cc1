package com.lanretix.android.UtaPass.equalizer;

import unnamed.ItemBase;
import unnamed.ItemList;

public interface EqualizerContract {

    /**
     * Index values are positions in the equalizer preset list.
     */
    interface Presenter<V extends ItemBase> extends ItemList<V> {
        void selectPreset(int index);
        void syncSelection();
    }

    /**
     * setCheckedIndex expects an index of an existing button.
     */
    interface View2 extends ItemBase {
        void setCheckedIndex(int index);
    }
}
