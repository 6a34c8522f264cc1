package com.lanretix.android.UtaPass.common.view.expandablerecyclerview.model;

import java.util.List;

/**
 * A group of an ExpandableRecyclerViewAdapter: a title row with child items under it, shown
 * while the group is expanded.
 *
 * @param <T> the type of the child items
 */
public class ExpandableGroup<T> {
  private final String title;
  private final List<T> items;

  public ExpandableGroup(String title, List<T> items) {
    this.title = title;
    this.items = items;
  }

  public String getTitle() {
    return title;
  }

  public List<T> getItems() {
    return items;
  }

  /** The number of child items; a null item list counts as empty. */
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public String toString() {
    return "ExpandableGroup{title='" + title + "', items=" + items + '}';
  }
}
