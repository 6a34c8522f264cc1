/*
 * onCreateView inflates BaseTabBinding and then runs onViewCreated, which pads the coordinator
 * layout for the status bar, installs the toolbar and builds the pager. setupPager fills a
 * TabPagerAdapter from getTabs, keeps every page alive offscreen, and links the tab strip to the
 * view pager. A layout listener on the tabs switches them to fixed mode once their total width
 * fits the display. binding lives from onCreateView until onDestroyView clears it, and
 * pagerAdapter is replaced each time setupPager runs.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretix.android.UtaPass.main.MainActivity;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.base.BaseFragment;

/**
 Base fragment that shows its pages in tabs
 */

public abstract class TabbedFragment extends BaseFragment
        implements TabbedHost {
    public BaseTabBinding binding;
    public TabPagerAdapter pagerAdapter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on, anything that reads binding, such as selectTab, getCurrentPageFragment or
        // the tab layout listener, would throw NullPointerException.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The current page receives the opposite of hidden. This needs setupPager to have run and
        // the view to still exist, because both pagerAdapter and binding are read.
        BaseFragment fragment = getCurrentPageFragment();
        fragment.setVisibleToUser(!hidden);
    }

    @Override
    public void setupPager() {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getLifecycle());
        for (TitledFragment fragment:
                getTabs()) {
            pagerAdapter.addTab(fragment);
        }
        binding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so no page is dropped when it scrolls offscreen. For
        // example, four tabs keep four pages alive.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onViewCreated() {
        // This order matters: binding must already be inflated, and the toolbar is set before the
        // pager is built and the tabs are attached.
        SystemBarHelper.applyStatusBarPadding(binding.coordinatorLayout);
        setupToolbar();
        setupPager();
    }

    @Override
    public void setupToolbar() {
        ((MainActivity)getActivity()).setToolbar(binding.toolbar);

        ToolbarHelper2.setBackArrow(getNavigationTarget(), binding.toolbar, 0);
        binding.toolbar.setTitle(getToolbarTitle());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        setHasOptionsMenu(true);
        // The binding is inflated before onViewCreated runs, because that method and everything it
        // calls read binding.
        binding = BaseTabBinding.inflateWithParent(layoutInflater, viewGroup, false);
        View view = binding.getRoot();
        onViewCreated();
        // The tab mode is rechecked on every layout pass of the tabs, not only the first one.
        binding.tabs.addOnLayoutChangeListener(
                (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
                        -> updateTabMode(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        return view;
    }

    public BaseFragment getCurrentPageFragment() {
        return pagerAdapter.getFragment(binding.viewPager.getCurrentItem());
    }

    public final void updateTabMode(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int totalWidth = 0;
        for (int i =0 ; i < binding.tabs.getTabCount(); i++){
            // The tab layout's first child is taken as a ViewGroup holding one child view per tab,
            // and tab i's width is read from child i.
            ViewGroup slidingTabStrip = (ViewGroup)binding.tabs.getChildAt(0);
            View childAt = slidingTabStrip.getChildAt(i);
            totalWidth += childAt.getWidth();
        }
        // The comparison uses the whole display's width in pixels, not the fragment's own width.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        // For example, tabs of 300, 300 and 400 px total 1000, which fits a 1080 px display and
        // switches to fixed mode. A total of 1200 leaves the mode unchanged, and nothing here ever
        // switches it back.
        if (totalWidth <= screenWidth) {
            // all tabs fit on screen: fixed tab mode
            binding.tabs.setTabMode(1);
        }
    }

    public void selectTab(int index) {
        binding.viewPager.setCurrentItem(index);
    }
}
