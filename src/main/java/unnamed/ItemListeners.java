/*
 * Groups two nested contracts: OnItemListener is a BasePresenter bound to OnItemEventListener,
 * which extends MediaContract.PresenterContract.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface ItemListeners {

    interface OnItemListener extends BasePresenter<OnItemEventListener> {}

    interface OnItemEventListener extends MediaContract.PresenterContract {}
}
