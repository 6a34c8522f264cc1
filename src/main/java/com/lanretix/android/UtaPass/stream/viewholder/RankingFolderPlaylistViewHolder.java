/*
 * Shows a ranking folder as a titled, horizontally scrolling row of channel cards with a snap
 * helper attached, and reports header taps as a "see all" request for that folder. initUI binds
 * the views and builds the inner RecyclerView around a StreamAdapter built on the same listItems
 * list. updateContent refills that list, passes the folder label, id and module name down to the
 * adapter, and sets the title. onClickTitle reads the stored RankingFolderPlaylistInfo, so header
 * taps depend on an update having happened first.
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
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.RankingFolderPlaylistInfo;
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter;
import com.lanretix.android.UtaPass.view.CustomLinearSnapHelper;
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RankingFolderPlaylistViewHolder extends BaseImageViewHolder {

    @BindView(R.id.item_list_root_layout)
    LinearLayout listRootLayout;
    @BindView(R.id.item_list_title)
    TextView listTitle;
    @BindView(R.id.item_stream_list)
    RecyclerView recyclerView;

    /**
     * The pixel size of list_layout_padding, filled in during binding and passed to the spacing
     * decoration.
     */
    @BindDimen(R.dimen.list_layout_padding)
    int listLayoutPadding;

    private List<Channel> listItems;
    private StreamAdapter streamAdapter;
    private RankingFolderPlaylistInfo rankingFolderPlaylistInfo;
    private StreamAdapter.Callback callback;

    public RankingFolderPlaylistViewHolder(View itemView, StreamAdapter.Callback callback) {
        super(itemView);
        streamAdapter.setCallback(callback);
        this.callback = callback;
    }

    private void initListUI() {
        // Sets 20dp of vertical padding only; the title is not set here but from the folder label
        // in updateContent.
        listRootLayout.setPadding(0, LayoutUtil.convertDpToPixel(itemView.getContext(), 20),
                0, LayoutUtil.convertDpToPixel(itemView.getContext(), 20));
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);

        //init list height
        initListUI();

        listItems = new ArrayList<>();
        streamAdapter = new StreamAdapter(listItems);
        int padding = LayoutUtil.convertDpToPixel(itemView.getContext(), 4);
        //init list
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The decoration gets 4dp and the list_layout_padding dimension as its two spacing values.
        recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(padding, listLayoutPadding));
        recyclerView.setAdapter(streamAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        ((LinearLayout.LayoutParams) recyclerView.getLayoutParams()).leftMargin = 0;
        ((LinearLayout.LayoutParams) recyclerView.getLayoutParams()).rightMargin = 0;

        //set snap helper
        CustomLinearSnapHelper snapHelper = new CustomLinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
    }

    @OnClick(R.id.item_list_info_title_view)
    public void onClickTitle() {
        if (callback == null) {
            return;
        }
        // Sends the label, folder, sort type and id from the last info stored by updateContent.
        callback.onClickSeeAllRankingFolder(rankingFolderPlaylistInfo.getLabel(),
                rankingFolderPlaylistInfo.getFolder(), rankingFolderPlaylistInfo.getSortType(),
                rankingFolderPlaylistInfo.getId());
    }

    @Override
    public void updateContent(Object content, int listType, Object... payloads) {
        if (content instanceof RankingFolderPlaylistInfo) {
            rankingFolderPlaylistInfo = (RankingFolderPlaylistInfo) content;
            listItems.clear();
            listItems.addAll(rankingFolderPlaylistInfo.getListItems());
            // The adapter's folder settings are updated before notifyDataSetChanged, so rows
            // rebound by that refresh can use the new label, id and module name.
            streamAdapter.updateFolderLabel(rankingFolderPlaylistInfo.getLabel());
            streamAdapter.setFolderId(rankingFolderPlaylistInfo.getId());
            streamAdapter.setAmplitudeModuleData(rankingFolderPlaylistInfo.getModuleName());
            streamAdapter.notifyDataSetChanged();

            listTitle.setText(rankingFolderPlaylistInfo.getLabel());
        }
    }
}
