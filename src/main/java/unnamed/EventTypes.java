/*
 * Pairs two marker interfaces: EventHandlerType is a BasePresenter whose view type is EventType,
 * and EventType is a BaseView.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface EventTypes {
    public interface EventHandlerType extends BasePresenter<EventType> {
    }

    public interface EventType extends BaseView {
    }
}
