package com.lanretix.android.UtaPass.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

/**
 * Written for the missing view.CustomTabLayout: the tab bar of the tabbed screens. Tabs start
 * scrollable; BaseTabFragment switches to fixed tabs once it sees they all fit the screen.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.tabStyle);
    }

    public CustomTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTabMode(MODE_SCROLLABLE);
    }
}
