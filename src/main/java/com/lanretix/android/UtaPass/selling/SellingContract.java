package com.lanretix.android.UtaPass.selling;

import unnamed.BaseCollection;
import unnamed.BaseModel;

/**
 * Marker contract with no methods beyond those inherited from BaseCollection and BaseModel.
 */
public final class SellingContract {
    public interface Presenter extends BaseCollection<View> {
    }

    public interface View extends BaseModel {
    }
}
