/*
 * Callback that reports a group expanding or collapsing as a flat position range.
 */
package com.lanretix.android.UtaPass.common.view.expandablerecyclerview.listener;

public interface ExpandCollapseListener {
    void onGroupExpanded(int positionStart, int itemCount);

    void onGroupCollapsed(int positionStart, int itemCount);
}
