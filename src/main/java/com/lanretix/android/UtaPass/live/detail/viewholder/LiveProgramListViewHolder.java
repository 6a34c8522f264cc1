/*
 * Shows a list of program entries from a LiveProgramListInfo through a nested LiveDetailAdapter.
 * initUI binds the list and attaches the adapter over listItems. initRecyclerView then picks the
 * orientation, and updateContent refills listItems in place before notifying the adapter.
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
import com.lanretix.android.UtaPass.data.model.live.LiveEventProgramInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveProgramListInfo;
import com.lanretix.android.UtaPass.live.detail.LiveDetailAdapter;
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LiveProgramListViewHolder extends BaseViewHolder {
    @BindView(R.id.item_live_program_list)
    public RecyclerView recyclerView;

    private List<LiveEventProgramInfo> listItems;
    /**
     * Created in initUI over listItems; both stay tied together for the holder's life.
     */
    private LiveDetailAdapter liveDetailAdapter;

    public LiveProgramListViewHolder(View itemView, LiveDetailAdapter.Callback callback) {
        super(itemView);
        liveDetailAdapter.setCallback(callback);
    }

    /**
     * Must be called before items can be laid out, since initUI sets no layout manager. Horizontal
     * mode spaces items with a decoration of a 5 dp edge and 48 dp padding converted to pixels,
     * and each horizontal call adds another decoration.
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
        // Casts without a type check, so the model must be a LiveProgramListInfo or a
        // ClassCastException is thrown.
        LiveProgramListInfo info = (LiveProgramListInfo) model;
        listItems.clear();
        listItems.addAll(info.liveEventProgramInfos);
        liveDetailAdapter.notifyDataSetChanged();
    }
}
