/*
 * Groups the connection contracts: Connection is a presenter bound to a ConnectionListener view.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface ConnectionTypes {

  interface Connection extends BasePresenter<ConnectionListener> {}

  interface ConnectionListener extends BaseView {}
}
