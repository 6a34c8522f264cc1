/*
 * Shows a modal dropdown anchored to a view, built from text-and-id entries added with
 * addCheckedMenuItem, where tapping a row makes it the only checked entry. The constructor wires a
 * ListPopupWindow to a PopupListMenuAdapter fed from menuInfoList and to the click handler. show
 * sizes the popup to its widest row, then displays it, so entries should be added before show is
 * called.
 */
package com.lanretix.android.UtaPass.stream;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import com.lanretix.android.UtaPass.data.model.MenuInfo;
import com.lanretix.android.UtaPass.stream.adapter.PopupListMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class PopupListMenu {

    public interface OnPopupMenuItemClickListener {
        void onPopupMenuItemClick(MenuInfo menuInfo);
    }

    /**
     * Raw list, so the click handler checks each element with instanceof before treating it as a
     * MenuInfo.
     */
    private List menuInfoList = new ArrayList();
    private ListPopupWindow listPopupWindow;
    private OnPopupMenuItemClickListener onPopupMenuItemClickListener;
    private PopupListMenuAdapter adapter;
    private Context context;
    /**
     * Sets the checked flag on every MenuInfo, true only at the tapped position, then reports that
     * entry and redraws the rows so the new check marks appear.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            for(int i = 0; i < menuInfoList.size(); i++) {
                Object object = menuInfoList.get(i);

                if(!(object instanceof MenuInfo)) continue;

                MenuInfo menuInfo = (MenuInfo)object;

                // With entries A, B, C and position 1, only B ends up checked and A and C are
                // unchecked, whatever their state was before.
                menuInfo.setChecked(i == position);
            }

            // The listener is optional; when none is set, the click still changes the checked
            // state.
            if(onPopupMenuItemClickListener != null) onPopupMenuItemClickListener.onPopupMenuItemClick((MenuInfo) menuInfoList.get(position));

            // Without this refresh the rows would keep showing the old check marks until the list
            // is redrawn for some other reason.
            adapter.notifyDataSetChanged();
        }
    };

    public PopupListMenu(Context context) {
        this.context = context;

        listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener(onItemClickListener);

        adapter = new PopupListMenuAdapter(context);
        adapter.setList(menuInfoList);

        listPopupWindow.setAdapter(adapter);
    }

    /**
     * Returns the natural width in pixels of the widest row, or 0 when the adapter is empty; for
     * rows of 120, 200 and 150 pixels it returns 200.
     */
    private int measureContentWidth(ListAdapter listAdapter) {
        int measureParentWidth = 0;
        int measureParentHeight = 0;
        // UNSPECIFIED lets each row report the width it wants, unconstrained by any parent size.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(measureParentWidth, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(measureParentHeight, View.MeasureSpec.UNSPECIFIED);
        int maxWidth = 0;
        View itemView = null;
        int itemType = 0;
        final int count = listAdapter.getCount();
        FrameLayout frameLayout = null;
        for (int i = 0; i < count; i++) {
            final int positionType = listAdapter.getItemViewType(i);
            // A view is reused only while consecutive rows share one view type, so a row never
            // receives a view of the wrong type.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            // One throwaway FrameLayout serves as the parent for all rows.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }

            itemView = listAdapter.getView(i, itemView, frameLayout);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();

            if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }

        return maxWidth;
    }

    public void addCheckedMenuItem(String text, int id, boolean isCheck) {
        MenuInfo menuInfo = new MenuInfo();
        menuInfo.text = text;
        menuInfo.id = id;
        menuInfo.setChecked(isCheck);

        menuInfoList.add(menuInfo);
    }

    public void dismiss() {
        listPopupWindow.dismiss();
    }

    public void setOnPopupMenuItemClickListener(OnPopupMenuItemClickListener listener) {
        this.onPopupMenuItemClickListener = listener;
    }

    public void show(View view) {
        show(view, 0);
    }

    public void show(View view, int y) {
        listPopupWindow.setAnchorView(view);
        // Measured on every show, so entries added since the last show are counted in the width.
        listPopupWindow.setContentWidth(measureContentWidth(adapter));
        // Shifts the popup vertically from the anchor by y pixels; the one-argument show passes 0.
        listPopupWindow.setVerticalOffset(y);

        listPopupWindow.show();
    }
}
