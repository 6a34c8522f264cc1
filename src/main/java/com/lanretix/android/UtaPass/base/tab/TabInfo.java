/*
 * Pairs a tab's title with the fragment shown for it; both fields are public and can be
 * reassigned.
 */
package com.lanretix.android.UtaPass.base.tab;

import com.lanretix.android.UtaPass.base.BaseFragment;

public class TabInfo {
    public String title;
    public BaseFragment fragment;

    public TabInfo(String title, BaseFragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

}
