/*
 * Pairs ListSource, a BasePresenter, with ListItem, the view type it is parameterized on.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface ContentSourceContractAlt {

    interface ListSource extends BasePresenter<ListItem> {

    }

    interface ListItem extends BaseView {

    }

}
