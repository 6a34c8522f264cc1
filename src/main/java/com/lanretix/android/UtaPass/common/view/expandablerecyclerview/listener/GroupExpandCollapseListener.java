/*
 * Callback that hands over the ExpandableGroup object itself, rather than positions, when that
 * group expands or collapses.
 */
package com.lanretix.android.UtaPass.common.view.expandablerecyclerview.listener;

import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.model.ExpandableGroup;

public interface GroupExpandCollapseListener {
  void onGroupExpanded(ExpandableGroup group);

  void onGroupCollapsed(ExpandableGroup group);
}
