/*
 * Shows a titled, horizontally scrolling row of channel cards for a "you may like" block. The
 * constructor lays out the row once: it sets the padding, the spacing, the horizontal layout
 * manager and snapping, and gives a StreamAdapter the holder's own listItems. updateContent then
 * refills that same list from a YouMayLikeListInfo and tells the adapter to redraw.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.stream.YouMayLikeListInfo;
import com.lanretix.android.UtaPass.databinding.ItemListInfoBinding;
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter;
import com.lanretix.android.UtaPass.view.CustomLinearSnapHelper;
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class YouMayLikeListViewHolder extends BaseViewHolder {

    /**
     * Set before initListUI runs in the constructor, which reads it to reach the title and root
     * views.
     */
    private ItemListInfoBinding binding;
    private StreamAdapter streamAdapter;
    /**
     * The list handed to streamAdapter when the holder is built; updateContent refills it in place
     * rather than assigning a new one.
     */
    private List<Channel> listItems;

    public YouMayLikeListViewHolder(ItemListInfoBinding binding,
                                    StreamAdapter.Callback streamCallback) {
        super(binding.getRoot());

        this.binding = binding;

        // Must follow the binding assignment above, since initListUI reads binding.
        initListUI();

        listItems = new ArrayList<>();
        streamAdapter = new StreamAdapter(listItems);
        streamAdapter.setCallback(streamCallback);

        // A 4 dp gap between cards, converted to pixels for this screen's density.
        int space = LayoutUtil.convertDpToPixel(itemView.getContext(), 4.0f);

        RecyclerView recyclerView = binding.itemStreamList;
        recyclerView.setLayoutManager(
                new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        // The decoration gets the 4 dp item gap and the list_layout_padding dimension, so the
        // row's edge spacing comes from the decoration rather than from margins.
        recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(space,
                                                                         recyclerView
                                                                                 .getResources()
                                                                                 .getDimensionPixelSize(
                                                                                         R.dimen.list_layout_padding)));
        recyclerView.setAdapter(streamAdapter);
        // Turned off so this inner horizontal list does not take part in nested scrolling with the
        // stream it sits in.
        recyclerView.setNestedScrollingEnabled(false);

        ((LinearLayout.LayoutParams)recyclerView.getLayoutParams()).leftMargin = 0;
        ((LinearLayout.LayoutParams)recyclerView.getLayoutParams()).rightMargin = 0;

        // Attached after the adapter and layout manager are set, so swipes settle on a card
        // boundary.
        CustomLinearSnapHelper linearSnapHelper = new CustomLinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(binding.itemStreamList);
    }

    /**
     * Adds 20 dp above and below the block and hides the title row's "more" control, which this
     * block never shows.
     */
    private void initListUI() {
        binding.itemListRootLayout.setPadding(0, LayoutUtil.convertDpToPixel(itemView.getContext(), 20f),
                0, LayoutUtil.convertDpToPixel(itemView.getContext(), 20f));

        binding.itemListInfoTitleView.itemListTitleMore.setVisibility(View.GONE);
    }

    @Override
    public void updateContent(Object item, int position, Object... extra) {
        // Items of any other type are ignored, so the holder keeps whatever it showed before.
        if (item instanceof YouMayLikeListInfo) {
            YouMayLikeListInfo youMayLikeListInfo = (YouMayLikeListInfo)item;

            String categoryName = youMayLikeListInfo.getTitle();
            binding.itemListInfoTitleView.itemListTitle.setText(categoryName);

            // The title is also stored as the list's tag, and the list is cleared before the new
            // playlists are added, so no old card remains.
            listItems.clear();
            binding.itemStreamList.setTag(categoryName);
            listItems.addAll(youMayLikeListInfo.getPlaylists());
            // A full refresh is used because the whole contents may have changed.
            streamAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Left empty because all setup is done in the constructor.
     */
    @Override
    public void initUI() {
    }
}
