/*
 * Renders a horizontal, start-snapping row of related playlists through a StreamGridAdapter. The
 * constructor hands the adapter a list that updateContent later clears and refills in place, so
 * the adapter sees new items without a new instance. Each bind also sets the adapter's module
 * name, applies tablet spacing and then updates the now-playing indicator from the extras.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.StreamPlaylistInfo;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.databinding.ItemListInfoBinding;
import com.lanretix.android.UtaPass.stream.adapter.StreamGridAdapter;
import com.lanretix.android.UtaPass.view.StartSnapHelper;
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration;

import java.util.ArrayList;

public class StreamPlaylistViewHolder extends BaseImageViewHolder {
    private ItemListInfoBinding binding;
    private StreamGridAdapter streamGridAdapter;
    private ArrayList<Object> listItems;

    /**
     * Every item in this row reports the related-playlist module type, whatever data is bound.
     */
    private final String MODULE_NAME = AmplitudeModuleType.RELATED_PLAYLIST.getValue();

    public StreamPlaylistViewHolder(ItemListInfoBinding binding, StreamGridAdapter.Callback callback) {
        super(binding.getRoot());
        this.binding = binding;

        binding.itemListInfoTitleView.getRoot().setVisibility(View.GONE);

        listItems = new ArrayList<>();

        streamGridAdapter = new StreamGridAdapter(listItems);
        streamGridAdapter.setCallback(callback);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);

        int dividerMargin = LayoutUtil.convertDpToPixel(itemView.getContext(),4);

        // Adds a 4dp gap between items and no extra edge value.
        binding.itemStreamList.addItemDecoration(new HorizontalSpaceItemDecoration(dividerMargin, 0));

        binding.itemStreamList.setLayoutManager(linearLayoutManager);
        binding.itemStreamList.setAdapter(streamGridAdapter);
        binding.itemStreamList.setNestedScrollingEnabled(false);

        // Snaps so an item's start aligns with the list's start rather than centring it.
        StartSnapHelper snapHelper = new StartSnapHelper();
        snapHelper.attachToRecyclerView(binding.itemStreamList);
    }

    @Override
    public void initUI() {
    }

    @Override
    public void updateContent(Object data, int position, Object... extra) {
        if (!(data instanceof StreamPlaylistInfo)) {
            return;
        }

        StreamPlaylistInfo  playlistInfo = (StreamPlaylistInfo) data;
        // The same list instance the adapter was built with, so clearing and adding changes the
        // adapter's data directly.
        listItems.clear();
        listItems.addAll(playlistInfo.getListItems());

        streamGridAdapter.setAmplitudeModuleData(MODULE_NAME);

        // Tablets drop the layout's side margins and use 16dp inner padding instead. Phones leave
        // the layout as it is.
        if(playlistInfo.isTablet()) {
            ((LinearLayout.LayoutParams)binding.itemStreamList.getLayoutParams()).leftMargin = 0;
            ((LinearLayout.LayoutParams)binding.itemStreamList.getLayoutParams()).rightMargin = 0;

            int padding = LayoutUtil.convertDpToPixel(itemView.getContext(),16);
            binding.itemStreamList.setPadding(padding, 0, padding, 0);
        }

        // extra must hold a String, an Integer and an Integer at indices 0 to 2. A missing,
        // null or mistyped entry throws, which falls through to the catch.
        try {
            String stringId = (String)extra[0];
            int nowPlayingPlaylistId = (Integer)extra[1];
            int playingSongId = (Integer) extra[2];
            // Receives the playlist id and song id so the adapter can mark the currently playing
            // playlist.
            streamGridAdapter.updateNowplayingPlaylistIndicator(stringId, nowPlayingPlaylistId, playingSongId);
        }catch (Exception e){
            KKDebug.w(Log.getStackTraceString(e));
            // This is the only direct full refresh here, so bad extras still show the new
            // items, just without the now-playing indicator.
            streamGridAdapter.notifyDataSetChanged();
        }
    }
}
