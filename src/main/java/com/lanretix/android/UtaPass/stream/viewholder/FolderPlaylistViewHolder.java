/*
 * Displays one folder row: a title plus a horizontal, snapping list of Channel items fed by a
 * StreamAdapter. initUI binds the views, pads the root and wires the RecyclerView to an adapter
 * that shares the listItems list. updateContent then refills that list from a FolderPlaylistInfo,
 * passes the label and id to the adapter and refreshes it. It keeps the info so that a title tap
 * can report label, folder, sort type and id to the callback.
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
import com.lanretix.android.UtaPass.data.model.FolderPlaylistInfo;
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter;
import com.lanretix.android.UtaPass.view.CustomLinearSnapHelper;
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FolderPlaylistViewHolder extends BaseImageViewHolder {

    @BindView(R.id.item_list_root_layout)
    LinearLayout listRootLayout;
    @BindView(R.id.item_list_title)
    TextView listTitle;
    @BindView(R.id.item_stream_list)
    RecyclerView recyclerView;

    @BindDimen(R.dimen.list_layout_padding)
    int listLayoutPadding;

    /**
     * The adapter shares this list, so it is cleared and refilled in place rather than replaced;
     * that way the adapter sees the new items without being handed a new list.
     */
    private List<Channel> listItems;

    private StreamAdapter streamAdapter;
    private StreamAdapter.Callback callback;

    private FolderPlaylistInfo folderPlaylistInfo;

    public FolderPlaylistViewHolder(View itemView, StreamAdapter.Callback callback) {
        super(itemView);
        streamAdapter.setCallback(callback);
        this.callback = callback;
    }

    private void initListUI() {
        // Adds vertical padding of 20 converted to pixels above and below, and none at the sides.
        listRootLayout.setPadding(0, LayoutUtil.convertDpToPixel(itemView.getContext(), 20),
                0, LayoutUtil.convertDpToPixel(itemView.getContext(), 20));
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
        initListUI();
        listItems = new ArrayList<>();
        streamAdapter = new StreamAdapter(listItems);

        int spacing = LayoutUtil.convertDpToPixel(itemView.getContext(), 4);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // listLayoutPadding is already set by the ButterKnife.bind call above, which is why
        // binding must come first.
        recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(spacing, listLayoutPadding));
        recyclerView.setAdapter(streamAdapter);
        // With nested scrolling off, the horizontal list does not join the enclosing parent's
        // nested scrolling.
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
        callback.onClickSeeAllFolder(folderPlaylistInfo.getLabel(),
                folderPlaylistInfo.getFolder(), folderPlaylistInfo.getSortType(), folderPlaylistInfo.getId());
    }

    @Override
    public void updateContent(Object o, int position, Object... params) {
        // Data of any other type is ignored, and the row keeps its previous content.
        if (o instanceof FolderPlaylistInfo) {
            folderPlaylistInfo = (FolderPlaylistInfo) o;
            listItems.clear();
            listItems.addAll(folderPlaylistInfo.getListItems());
            streamAdapter.updateFolderLabel(folderPlaylistInfo.getLabel());
            streamAdapter.setFolderId(folderPlaylistInfo.getId());
            streamAdapter.setAmplitudeModuleData(folderPlaylistInfo.getLabel());
            // The notify comes after all adapter setters, so the redraw uses the new items, label
            // and id together.
            streamAdapter.notifyDataSetChanged();
            listTitle.setText(folderPlaylistInfo.getLabel());
        }
    }
}
