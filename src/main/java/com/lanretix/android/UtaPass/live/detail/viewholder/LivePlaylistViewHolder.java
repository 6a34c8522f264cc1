/*
 * Shows a subtitled horizontal strip of recommended channels inside the live detail screen. initUI
 * binds the views, creates a nested LiveDetailAdapter over listItems and sets up a horizontal
 * layout with item spacing. updateContent refills that same list from a LiveDetailPlaylistInfo. It
 * then passes the module id and the current playback state to the adapter so the nested cards can
 * show which playlist is playing.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.live.LiveDetailPlaylistInfo;
import com.lanretix.android.UtaPass.live.detail.LiveDetailAdapter;
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LivePlaylistViewHolder extends BaseImageViewHolder {

    @BindView(R.id.view_live_subtitle)
    public TextView subTitle;

    @BindView(R.id.item_live_playlist_list)
    public RecyclerView recyclerView;

    /**
     * Filled by the binding in whole pixels and passed as the second value of the strip's item
     * decoration.
     */
    @BindDimen(R.dimen.live_detail_margin)
    public int paddingWidth;

    /**
     * The adapter holds this exact list, so the list is changed in place and never reassigned
     * after initUI.
     */
    private List<Channel> listItems;
    private LiveDetailAdapter liveDetailAdapter;

    public LivePlaylistViewHolder(View itemView, LiveDetailAdapter.Callback callback) {
        super(itemView);
        liveDetailAdapter.setCallback(callback);
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);

        listItems = new ArrayList<>();
        liveDetailAdapter = new LiveDetailAdapter(listItems);

        // Converted to pixels for this item's context, then used as the decoration's first value.
        float edgeSizeDp = 5;
        int edgeSizePixel = LayoutUtil.convertDpToPixel(itemView.getContext(), edgeSizeDp);

        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(edgeSizePixel, paddingWidth));
        recyclerView.setAdapter(liveDetailAdapter);
        // Keeps this nested strip from taking part in nested scrolling with the enclosing list.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void updateContent(Object model, int position, Object... args) {
        // Other model types leave the previous channels on screen.
        if (!(model instanceof LiveDetailPlaylistInfo)) {
            return;
        }

        LiveDetailPlaylistInfo info = (LiveDetailPlaylistInfo) model;
        subTitle.setText(itemView.getContext().getString(R.string.live_recommended_for_you));

        listItems.clear();
        listItems.addAll(info.getChannels());
        liveDetailAdapter.notifyDataSetChanged();

        // args follows a fixed four-slot order: playlist id, playback status, buffer status, then
        // module id; the two statuses are unboxed and must be non-null Integers.
        String playlistId = (String) args[0];
        int playbackStatus = (int) args[1];
        int bufferStatus = (int) args[2];
        String moduleId = (String) args[3];

        // If applying the module or playback data fails, the error is logged and the whole strip
        // is redrawn, so the new channels are still shown.
        try {
            liveDetailAdapter.setAmplitudeModuleData(moduleId);
            liveDetailAdapter.updateNowplayingPlaylistIndicator(playlistId, playbackStatus, bufferStatus);
        } catch (Exception e) {
            KKDebug.w(Log.getStackTraceString(e));
            liveDetailAdapter.notifyDataSetChanged();
        }
    }
}
