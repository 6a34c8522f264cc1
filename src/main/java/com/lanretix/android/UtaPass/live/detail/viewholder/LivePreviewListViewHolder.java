/*
 * Shows a list of preview videos from a LivePreviewListInfo through a nested LiveDetailAdapter.
 * initUI binds the RecyclerView and attaches the adapter over listItems. initRecyclerView chooses
 * a horizontal or vertical layout, and the list has no layout manager from this class until that
 * method is called. updateContent replaces the list contents in place and refreshes the adapter.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.live.LiveEventPreviewVideoInfo;
import com.lanretix.android.UtaPass.data.model.live.LivePreviewListInfo;
import com.lanretix.android.UtaPass.live.detail.LiveDetailAdapter;
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LivePreviewListViewHolder extends BaseViewHolder {
    @BindView(R.id.item_live_preview_recyclerview)
    public RecyclerView recyclerView;

    /**
     * Shared with the adapter created in initUI; every update goes through this one list instance.
     */
    private List<LiveEventPreviewVideoInfo> listItems;
    private LiveDetailAdapter liveDetailAdapter;

    public LivePreviewListViewHolder(View itemView, LiveDetailAdapter.Callback callback) {
        super(itemView);
        liveDetailAdapter.setCallback(callback);
    }

    /**
     * Horizontal mode adds a decoration with a 5 dp edge and 48 dp padding, each converted to
     * pixels; vertical mode adds no decoration. Each horizontal call adds one more decoration, so
     * call it once per holder.
     */
    public void initRecyclerView(boolean isHorizontal) {
        if (isHorizontal) {
            float edgeSizeDp = 5;
            int edgeSizePixel = LayoutUtil.convertDpToPixel(itemView.getContext(), edgeSizeDp);

            float paddingSizeDp = 48;
            int paddingSizePixel = LayoutUtil.convertDpToPixel(itemView.getContext(), paddingSizeDp);

            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(edgeSizePixel, paddingSizePixel));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
        }
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);

        listItems = new ArrayList<>();
        liveDetailAdapter = new LiveDetailAdapter(listItems);
        recyclerView.setAdapter(liveDetailAdapter);
        // Keeps this nested list from taking part in nested scrolling with the enclosing list.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void updateContent(Object model, int position, Object... args) {
        // The model must be a LivePreviewListInfo; there is no type check, so any other model
        // throws ClassCastException.
        LivePreviewListInfo info = (LivePreviewListInfo) model;
        listItems.clear();
        // Refilled in place because the adapter reads this same list; an empty source leaves the
        // adapter with no items.
        listItems.addAll(info.liveEventPreviewVideoInfos);
        liveDetailAdapter.notifyDataSetChanged();
    }
}
