package com.lanretix.android.UtaPass.common.view.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.listener.ExpandCollapseListener;
import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.listener.OnGroupClickListener;
import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.model.ExpandableGroup;
import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.model.ExpandableList;
import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.model.ExpandableListPosition;
import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.viewholder.ChildViewHolder;
import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.viewholder.GroupViewHolder;

import java.util.List;

/**
 * A list of groups, each a title row (GVH) with its child rows (CVH) below it while expanded. A
 * tap on a group row toggles it; rows are inserted or removed with their animations. The view
 * type of a row is ExpandableListPosition.GROUP or CHILD.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExpandCollapseListener, OnGroupClickListener {

  protected ExpandableList expandableList;
  private final ExpandCollapseController expandCollapseController;

  public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
    this.expandableList = new ExpandableList(groups);
    this.expandCollapseController = new ExpandCollapseController(expandableList, this);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case ExpandableListPosition.GROUP:
        GVH groupViewHolder = onCreateGroupViewHolder(parent, viewType);
        groupViewHolder.setOnGroupClickListener(this);
        return groupViewHolder;
      case ExpandableListPosition.CHILD:
        return onCreateChildViewHolder(parent, viewType);
      default:
        throw new IllegalArgumentException("viewType is not valid");
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ExpandableListPosition listPosition = expandableList.getUnflattenedPosition(position);
    ExpandableGroup group = expandableList.getExpandableGroup(listPosition);
    switch (listPosition.type) {
      case ExpandableListPosition.GROUP:
        onBindGroupViewHolder((GVH) holder, position, group);
        if (isGroupExpanded(group)) {
          ((GVH) holder).expand();
        } else {
          ((GVH) holder).collapse();
        }
        break;
      case ExpandableListPosition.CHILD:
        onBindChildViewHolder((CVH) holder, position, group, listPosition.childPos);
        break;
    }
  }

  @Override
  public int getItemCount() {
    return expandableList.getVisibleItemCount();
  }

  @Override
  public int getItemViewType(int position) {
    return expandableList.getUnflattenedPosition(position).type;
  }

  /** Called when a group has been expanded: its title row changes and its children come in. */
  @Override
  public void onGroupExpanded(int positionStart, int itemCount) {
    notifyItemChanged(positionStart - 1);
    if (itemCount > 0) {
      notifyItemRangeInserted(positionStart, itemCount);
    }
  }

  /** Called when a group has been collapsed: its title row changes and its children leave. */
  @Override
  public void onGroupCollapsed(int positionStart, int itemCount) {
    notifyItemChanged(positionStart - 1);
    if (itemCount > 0) {
      notifyItemRangeRemoved(positionStart, itemCount);
    }
  }

  /**
   * Toggles the group whose title row is at flatPos.
   *
   * @return true when the group was expanded before (and is now collapsed)
   */
  @Override
  public boolean onGroupClick(int flatPos) {
    return expandCollapseController.toggleGroup(flatPos);
  }

  public boolean toggleGroup(ExpandableGroup group) {
    return expandCollapseController.toggleGroup(group);
  }

  public boolean isGroupExpanded(ExpandableGroup group) {
    return expandCollapseController.isGroupExpanded(group);
  }

  public boolean isGroupExpanded(int flatPos) {
    return expandCollapseController.isGroupExpanded(flatPos);
  }

  public List<? extends ExpandableGroup> getGroups() {
    return expandableList.groups;
  }

  /**
   * The group list was changed in place: every group starts collapsed again and all rows are
   * redrawn.
   */
  public void notifyGroupDataChanged() {
    expandableList.expandedGroupIndexes = new boolean[expandableList.groups.size()];
    notifyDataSetChanged();
  }

  public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

  public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

  public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

  public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);
}
