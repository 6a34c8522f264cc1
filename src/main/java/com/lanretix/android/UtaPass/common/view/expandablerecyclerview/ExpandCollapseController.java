/*
 * Tracks which groups of an expandable list are open and flips them. It writes the per-group flag
 * in expandedGroupIndexes, then tells the listener which flattened range of child rows appeared or
 * disappeared. Public methods accept either a flattened position or a group object and convert it
 * to a group position before reading or changing the flag.
 */
package com.lanretix.android.UtaPass.common.view.expandablerecyclerview;

import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.listener.ExpandCollapseListener;
import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.model.ExpandableGroup;
import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.model.ExpandableList;
import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.model.ExpandableListPosition;

public class ExpandCollapseController {

    private ExpandableList expandableList;
    private ExpandCollapseListener listener;

    public ExpandCollapseController(ExpandableList expandableList, ExpandCollapseListener listener) {
        this.expandableList = expandableList;
        this.listener = listener;
    }

    private void collapseGroup(ExpandableListPosition listPosition) {
        expandableList.expandedGroupIndexes[listPosition.groupPos] = false;
        if (listener != null) {
            int flatPos = expandableList.getFlattenedGroupIndex(listPosition);
            // flatPos + 1 is the position right after the group's flattened index; if that index
            // is 4 for a group of 3 items, the listener gets 5 and 3.
            listener.onGroupCollapsed(flatPos + 1,
                    expandableList.groups.get(listPosition.groupPos).getItemCount());
        }
    }

    private void expandGroup(ExpandableListPosition listPosition) {
        expandableList.expandedGroupIndexes[listPosition.groupPos] = true;
        if (listener != null) {
            int flatPos = expandableList.getFlattenedGroupIndex(listPosition);
            listener.onGroupExpanded(flatPos + 1,
                    expandableList.groups.get(listPosition.groupPos).getItemCount());
        }
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        int groupIndex = expandableList.groups.indexOf(group);
        // indexOf gives -1 for a group not in the list, which makes this array access throw.
        return expandableList.expandedGroupIndexes[groupIndex];
    }

    public boolean toggleGroup(int flatPos) {
        ExpandableListPosition elp = expandableList.getUnflattenedPosition(flatPos);
        boolean expanded = expandableList.expandedGroupIndexes[elp.groupPos];
        if (expanded) {
            collapseGroup(elp);
        } else {
            expandGroup(elp);
        }
        // Returns the state before toggling, so true means the group was just collapsed.
        return expanded;
    }

    public boolean isGroupExpanded(int flatPos) {
        ExpandableListPosition elp = expandableList.getUnflattenedPosition(flatPos);
        return expandableList.expandedGroupIndexes[elp.groupPos];
    }

    public boolean toggleGroup(ExpandableGroup group) {
        int flatPos = expandableList.getFlattenedGroupIndex(group);
        // The group is turned into a flat index and back to obtain the ExpandableListPosition the
        // private helpers need.
        ExpandableListPosition elp = expandableList.getUnflattenedPosition(flatPos);
        boolean expanded = expandableList.expandedGroupIndexes[elp.groupPos];
        if (expanded) {
            collapseGroup(elp);
        } else {
            expandGroup(elp);
        }
        return expanded;
    }
}
