/*
 * Pairs a view interface with a presenter interface bound to that view type, and adds no methods.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface ItemContracts {

    interface ItemModel extends BaseView {
    }

    interface ItemSource extends BasePresenter<ItemModel> {
    }
}
