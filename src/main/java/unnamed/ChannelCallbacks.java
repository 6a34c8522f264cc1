/*
 * Pairs a Listener, a BasePresenter typed on Callback2, with Callback2, a view extending
 * PlayerContract.View2.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface ChannelCallbacks {

    interface Listener extends BasePresenter<Callback2> {
    }

    interface Callback2 extends PlayerContract.View2 {
    }
}
