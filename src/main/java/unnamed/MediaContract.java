/*
 * Two contracts: ViewContract, a BasePresenter over a PresenterContract type, gets size and
 * refresh calls; PresenterContract, a BaseView, tracks events with extra message arguments.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface MediaContract {

  interface ViewContract<V extends PresenterContract> extends BasePresenter<V> {
    void onSizeChanged(int w, int h);

    void onRefresh();
  }

  interface PresenterContract extends BaseView {
    void trackEvent(@NonNull String errorCode, int assetIndex, int param, @NonNull Object... messageArgs);
  }
}
