package com.lanretix.android.UtaPass.common.view.expandablerecyclerview.model;

import java.util.List;

/**
 * The groups of an ExpandableRecyclerViewAdapter with the expanded state of each, and the
 * mapping between positions in the flat list (a group row followed by its children while
 * expanded) and group/child indexes.
 */
public class ExpandableList {

  public List<? extends ExpandableGroup> groups;
  /** expandedGroupIndexes[i] tells whether groups.get(i) is expanded; all start collapsed. */
  public boolean[] expandedGroupIndexes;

  public ExpandableList(List<? extends ExpandableGroup> groups) {
    this.groups = groups;
    this.expandedGroupIndexes = new boolean[groups.size()];
  }

  /** The number of rows of a group: its title row plus its children while expanded. */
  private int numberOfVisibleItemsInGroup(int group) {
    boolean expanded = group < expandedGroupIndexes.length && expandedGroupIndexes[group];
    return expanded ? groups.get(group).getItemCount() + 1 : 1;
  }

  /** The number of rows in the flat list. */
  public int getVisibleItemCount() {
    int count = 0;
    for (int i = 0; i < groups.size(); i++) {
      count += numberOfVisibleItemsInGroup(i);
    }
    return count;
  }

  /**
   * The group and child of a flat list position.
   *
   * @throws RuntimeException when the position is outside the flat list
   */
  public ExpandableListPosition getUnflattenedPosition(int flPos) {
    int adapted = flPos;
    for (int i = 0; i < groups.size(); i++) {
      int groupItemCount = numberOfVisibleItemsInGroup(i);
      if (adapted == 0) {
        return ExpandableListPosition.obtain(ExpandableListPosition.GROUP, i, -1, flPos);
      } else if (adapted < groupItemCount) {
        return ExpandableListPosition.obtain(ExpandableListPosition.CHILD, i, adapted - 1, flPos);
      }
      adapted -= groupItemCount;
    }
    throw new RuntimeException("Unknown state: flat position " + flPos + " is outside the list");
  }

  /** The flat position of the group row of the given group index. */
  public int getFlattenedGroupIndex(int groupIndex) {
    int runningTotal = 0;
    for (int i = 0; i < groupIndex; i++) {
      runningTotal += numberOfVisibleItemsInGroup(i);
    }
    return runningTotal;
  }

  public int getFlattenedGroupIndex(ExpandableListPosition listPosition) {
    return getFlattenedGroupIndex(listPosition.groupPos);
  }

  public int getFlattenedGroupIndex(ExpandableGroup group) {
    return getFlattenedGroupIndex(groups.indexOf(group));
  }

  /** The flat position of a child row (or of the group row for childPos -1). */
  public int getFlattenedChildIndex(ExpandableListPosition listPosition) {
    return getFlattenedGroupIndex(listPosition.groupPos) + listPosition.childPos + 1;
  }

  public ExpandableGroup getExpandableGroup(ExpandableListPosition listPosition) {
    return groups.get(listPosition.groupPos);
  }
}
