/*
 * Pairs a presenter and a view contract for events; both only extend the base interfaces and add
 * no methods.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface EventContracts {
    public interface PresenterContract extends BasePresenter<ViewContract> {
    }

    public interface ViewContract extends BaseView {
    }

}
