/*
 * Listener is a BasePresenter typed on Observer, which extends BaseView.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface TaskCallbacks {

    interface Listener extends BasePresenter<Observer> {

    }

    interface Observer extends BaseView {
    }

}
