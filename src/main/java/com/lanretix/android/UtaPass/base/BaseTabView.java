/*
 * What a tab screen supplies: its tabs, toolbar title, and toolbar and tab setup.
 */
package com.lanretix.android.UtaPass.base;

import com.lanretix.android.UtaPass.base.tab.TabInfo;

import java.util.List;

public interface BaseTabView extends BaseView {
    List<TabInfo> getTabs();
    void initToolbar();
    void initTabs();
    String getToolbarTitle();
}
