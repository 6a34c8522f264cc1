/*
 * Pairs a presenter contract, ViewComponent, with the view contract ModelComponent it is typed on.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface ComponentHolder {

    interface ViewComponent extends BasePresenter<ModelComponent> {
    }
    interface ModelComponent extends BaseView {
    }
}
