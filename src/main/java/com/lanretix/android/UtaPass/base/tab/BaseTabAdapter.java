package com.lanretix.android.UtaPass.base.tab;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanretix.android.UtaPass.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter over TabInfo entries: each page is the fragment stored in its TabInfo and the
 * page title is the TabInfo title. The behavior is FragmentPagerAdapter's: with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT (1) only the current page is resumed, otherwise the pages
 * are told by setUserVisibleHint.
 */
public class BaseTabAdapter extends FragmentPagerAdapter {

    private final List<TabInfo> tabInfos = new ArrayList<>();

    public BaseTabAdapter(@NonNull FragmentManager fragmentManager) {
        this(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public BaseTabAdapter(@NonNull FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    /**
     * Adds a page at the end; the adapter is not notified here.
     */
    public void addTabInfo(TabInfo tabInfo) {
        tabInfos.add(tabInfo);
    }

    /**
     * Returns the stored fragment instance itself, so each TabInfo must hold its own fragment.
     */
    @NonNull
    @Override
    public BaseFragment getItem(int position) {
        return tabInfos.get(position).fragment;
    }

    @Override
    public int getCount() {
        return tabInfos.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabInfos.get(position).title;
    }
}
