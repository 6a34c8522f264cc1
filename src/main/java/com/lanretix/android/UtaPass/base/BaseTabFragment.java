/*
 * Base for tabbed fragments built from a toolbar, a TabLayout and a ViewPager in
 * FragmentBasetabBinding. onCreateView inflates the binding and runs initUI, which fits the layout
 * to the status bar, sets up the toolbar and builds one page per TabInfo from getTabs. A layout
 * listener then switches the tabs to fixed mode once their total width fits the screen. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.lanretix.android.UtaPass.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.base.tab.BaseTabAdapter;
import com.lanretix.android.UtaPass.base.tab.TabInfo;
import com.lanretix.android.UtaPass.databinding.FragmentBasetabBinding;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.view.SystemBarHelper;
import com.lanretix.android.UtaPass.view.ToolbarHelper;

public abstract class BaseTabFragment extends BaseFragment implements BaseTabView {
    private BaseTabAdapter tabAdapter;

    protected FragmentBasetabBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        binding = FragmentBasetabBinding.inflate(inflater, container, false);

        View view = binding.getRoot();
        // Must follow the binding assignment, because every init step reads it.
        initUI();

        // Use fixed tabs when all tabs fit within the screen width
        binding.basetabTabs.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int totalTabItemWidth = 0;
            for (int i = 0; i < binding.basetabTabs.getTabCount(); i++) {
                // Each tab view is read as child i of the TabLayout's first child. Three tabs of
                // 300, 350 and 300 px sum to 950, which fits a 1080 px screen.
                totalTabItemWidth += ((ViewGroup) binding.basetabTabs.getChildAt(0)).getChildAt(i).getWidth();
            }

            // Compares against the whole display width from system resources, not the fragment's
            // own width.
            float screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            // Only ever switches to fixed; nothing here switches back to scrollable.
            if (totalTabItemWidth <= screenWidth) {
                binding.basetabTabs.setTabMode(TabLayout.MODE_FIXED);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed hierarchy; until the next onCreateView, any method that reads
        // binding would throw.
        binding = null;
    }

    @Override
    public void initTabs() {
        tabAdapter = new BaseTabAdapter(getChildFragmentManager());
        for (TabInfo tabInfo : getTabs()) {
            tabAdapter.addTabInfo(tabInfo);
        }
        binding.basetabViewpager.setAdapter(tabAdapter);
        // Keeps every tab's page alive, not only its neighbours, so switching tabs does not
        // recreate pages.
        binding.basetabViewpager.setOffscreenPageLimit(tabAdapter.getCount());
        binding.basetabTabs.setupWithViewPager(binding.basetabViewpager);
    }

    @Override
    public void initToolbar() {
        ((MainActivity) requireActivity()).setSupportActionBar(binding.basetabToolbar);
        ToolbarHelper.setDefault(
                getActivity(),
                binding.basetabToolbar,
                0
        );

        binding.basetabToolbar.setTitle(getToolbarTitle());
    }

    @Override
    public void initUI() {
        SystemBarHelper.setScreenFitStatusBar(binding.basetabCoordinatorLayout);
        initToolbar();
        initTabs();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the hidden state to the selected tab's fragment so it knows when the whole tab
        // screen is hidden or shown.
        getCurrentFragment().setUserVisibleHint(!hidden);
    }

    public void selectTab(int position) {
        binding.basetabViewpager.setCurrentItem(position);
    }

    /**
     * Valid only after initTabs has created tabAdapter.
     */
    public BaseFragment getCurrentFragment() {
        return tabAdapter.getItem(binding.basetabViewpager.getCurrentItem());
    }
}
