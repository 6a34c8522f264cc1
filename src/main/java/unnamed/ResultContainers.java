/*
 * Groups a presenter contract for ResultItem views with that view type, which extends
 * ListItemView.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface ResultContainers {
    interface ResultCallback extends BasePresenter<ResultItem> {
    }

    interface ResultItem extends ListItemView {
    }
}
