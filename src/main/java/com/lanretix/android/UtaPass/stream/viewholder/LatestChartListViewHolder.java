/*
 * Displays the chart row: a fixed title from the whats_new string, a subtitle with an update date,
 * and a horizontal, snapping list of Channel items backed by a StreamAdapter. initUI binds the
 * views and wires the RecyclerView to an adapter that shares listItems. updateContent refills that
 * list from a LatestChartListInfo, hands the id and module name to the adapter, and derives the
 * subtitle date from the first item. A title tap passes the stored id and module name to the
 * callback.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.LatestChannel;
import com.lanretix.android.UtaPass.data.model.LatestChartListInfo;
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter;
import com.lanretix.android.UtaPass.view.CustomLinearSnapHelper;
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LatestChartListViewHolder extends BaseViewHolder {

    @BindView(R.id.item_list_root_layout)
    LinearLayout listRootLayout;
    @BindView(R.id.item_list_title)
    TextView listTitle;
    @BindView(R.id.item_list_subtitle)
    TextView listSubTitle;
    @BindView(R.id.item_stream_list)
    RecyclerView recyclerView;

    @BindDimen(R.dimen.list_layout_padding)
    int listLayoutPadding;

    /**
     * Shared with streamAdapter and refilled in place, so the adapter always reads the current
     * items.
     */
    private List<Channel> listItems;

    private StreamAdapter streamAdapter;
    private StreamAdapter.Callback callback;

    private LatestChartListInfo latestChartListInfo;
    /**
     * Stored on each update so that a later title tap reports the same module name the adapter was
     * given.
     */
    private String moduleName;

    public LatestChartListViewHolder(View itemView, StreamAdapter.Callback callback) {
        super(itemView);
        streamAdapter.setCallback(callback);
        this.callback = callback;
    }

    private void initListUI() {
        listRootLayout.setPadding(0, LayoutUtil.convertDpToPixel(itemView.getContext(), 20),
                0, LayoutUtil.convertDpToPixel(itemView.getContext(), 20));
        // The title is set once here rather than on every bind, since it does not depend on the
        // data.
        listTitle.setText(itemView.getContext().getString(R.string.whats_new));
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
        initListUI();
        listItems = new ArrayList<>();
        streamAdapter = new StreamAdapter(listItems);

        int spacing = LayoutUtil.convertDpToPixel(itemView.getContext(), 4);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(spacing, listLayoutPadding));
        recyclerView.setAdapter(streamAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        ((LinearLayout.LayoutParams) recyclerView.getLayoutParams()).leftMargin = 0;
        ((LinearLayout.LayoutParams) recyclerView.getLayoutParams()).rightMargin = 0;
        new CustomLinearSnapHelper().attachToRecyclerView(recyclerView);
    }

    @OnClick(R.id.item_list_info_title_view)
    public void onClickTitle() {
        // With no callback, a title tap does nothing.
        if (callback == null)
            return;
        // The first argument is the constant 5 on every tap, whatever data is bound.
        callback.onClickSeeAll(5, latestChartListInfo.getId(), moduleName);
    }

    @Override
    public void updateContent(Object data, int position, Object... params) {
        // Data of any other type is ignored, and the row keeps its previous content.
        if (data instanceof LatestChartListInfo) {
            latestChartListInfo = (LatestChartListInfo) data;
            listItems.clear();
            listItems.addAll(latestChartListInfo.getListItems());

            streamAdapter.setFolderId(latestChartListInfo.getId());
            moduleName = latestChartListInfo.getModuleName();
            streamAdapter.setAmplitudeModuleData(moduleName);
            // The notify comes after the id and module name are set, so the redraw already carries
            // them.
            streamAdapter.notifyDataSetChanged();

            // The date comes from the first item, so the list must be non-empty and that item must
            // be a LatestChannel. Its updateDate is formatted with the pattern M/d, so 5 March
            // gives 3/5.
            String datetimeStr = TextUtil.timeMillisToString(((LatestChannel) latestChartListInfo.getListItems().get(0)).updateDate.getTime(), "M/d");
            // The formatted date fills the placeholder in the whats_new_update_time format string.
            listSubTitle.setText(String.format(itemView.getContext().getString(R.string.whats_new_update_time), datetimeStr));
            // Visibility is set on every bind, so the subtitle shows whenever a date has been
            // filled in.
            listSubTitle.setVisibility(View.VISIBLE);
        }
    }
}
