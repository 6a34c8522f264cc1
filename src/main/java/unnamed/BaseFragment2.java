package unnamed;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.tab.BaseTabContentFragment;

/**
 * Stands in for the missing base of the tab page fragments that extend BaseFragment2 (their twins in
 * com.lanretix extend BaseTabContentFragment, which this class keeps). The set-up hooks are called by
 * the subclasses themselves and do nothing here. createPresenter is the older name of getPresenter:
 * a subclass may override either.
 */
public abstract class BaseFragment2 extends BaseTabContentFragment {

    public void setupRecyclerView() {

    }

    public void setupViews() {

    }

    public void initToolbar() {

    }

    @Nullable
    public BasePresenter createPresenter() {
        return null;
    }

    @Nullable
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }
}
