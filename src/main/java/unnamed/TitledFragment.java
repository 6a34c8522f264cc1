/*
 * Pairs a display title with a BaseFragment, storing both as given without checks.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BaseFragment;

/**
 * 带有title的Fragment
 */
public class TitledFragment {
    public String title;
    public BaseFragment fragment;

    public TitledFragment(String title, BaseFragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }
}
