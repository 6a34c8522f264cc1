package unnamed;

import com.lanretix.android.UtaPass.base.BaseView;

public interface ConnectionTypes {

  interface Connection extends ItemList<ConnectionListener> {}

  interface ConnectionListener extends BaseView {}
}
