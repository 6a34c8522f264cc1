/*
 * Groups an empty view contract with a presenter contract typed to that view.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface ListenerContracts {
  interface Event2 extends BaseView {

  }

  interface Listener extends BasePresenter<Event2> {

  }
}
