package com.lanretix.android.UtaPass.common.view.expandablerecyclerview.model;

/**
 * A row of the flat list an ExpandableRecyclerViewAdapter shows, told as its group and, for a
 * child row, its index within the group. type is also the row's view type: GROUP rows span the
 * whole width in the grids that use it.
 */
public class ExpandableListPosition {

  public static final int CHILD = 1;
  public static final int GROUP = 2;

  /** The index of the group. */
  public int groupPos;
  /** The index of the child within its group, -1 for a group row. */
  public int childPos;
  /** The position of the row in the flat list. */
  public int flatListPos;
  /** CHILD or GROUP. */
  public int type;

  public static ExpandableListPosition obtain(int type, int groupPos, int childPos, int flatListPos) {
    ExpandableListPosition position = new ExpandableListPosition();
    position.type = type;
    position.groupPos = groupPos;
    position.childPos = childPos;
    position.flatListPos = flatListPos;
    return position;
  }

  @Override
  public String toString() {
    return "ExpandableListPosition{groupPos=" + groupPos + ", childPos=" + childPos
        + ", flatListPos=" + flatListPos + ", type=" + type + '}';
  }
}
