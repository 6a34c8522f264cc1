package com.lanretix.android.UtaPass.share;

import unnamed.BaseCollection;
import unnamed.BaseModel;

/**
 * Marker contract with no methods beyond those inherited from BaseCollection and BaseModel.
 */
public interface ShareContract {
    public interface View extends BaseModel {
    }

    public interface Presenter extends BaseCollection<View> {
    }
}
