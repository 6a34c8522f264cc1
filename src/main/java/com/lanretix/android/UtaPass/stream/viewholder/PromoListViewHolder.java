/*
 * Shows a titled vertical list of at most two promo items inside a stream row, and reports taps on
 * its header to the callback as a "see all" request. initUI binds the views, sets the padding and
 * title, and builds an inner RecyclerView whose StreamAdapter is built on the same listItems list
 * the holder keeps. updateContent then refills that list in place and notifies the adapter.
 * Because the adapter is built on listItems, initUI must run before updateContent, and the list
 * must be changed in place rather than replaced.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.PromoDataInfo;
import com.lanretix.android.UtaPass.data.model.PromoDataListInfo;
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter;
import com.lanretix.android.UtaPass.view.itemdecoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PromoListViewHolder extends BaseImageViewHolder {

    public interface Callback {
        void onClickSeeAllPromo();
    }

    /**
     * Upper bound on promos shown: a source list of 5 is cut to its first 2, while a list of 1 is
     * shown whole.
     */
    private static final int PROMO_SIZE = 2;

    @BindView(R.id.item_list_root_layout)
    LinearLayout listRootLayout;
    @BindView(R.id.item_list_title)
    TextView listTitle;
    @BindView(R.id.item_stream_list)
    RecyclerView recyclerView;

    private List<PromoDataInfo> listItems;
    private StreamAdapter streamAdapter;
    private StreamAdapter.Callback callback;

    public PromoListViewHolder(View itemView, StreamAdapter.Callback callback) {
        super(itemView);
        streamAdapter.setCallback(callback);
        this.callback = callback;
    }

    private void initListUI() {
        // 20dp of top and bottom padding, converted to pixels for the device density, with no
        // horizontal padding.
        listRootLayout.setPadding(0, LayoutUtil.convertDpToPixel(itemView.getContext(), 20), 0, LayoutUtil.convertDpToPixel(itemView.getContext(), 20));
        listTitle.setText(itemView.getContext().getString(R.string.member_privileges));
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
        //init list height
        initListUI();

        listItems = new ArrayList<>();
        streamAdapter = new StreamAdapter(listItems);
        int padding = LayoutUtil.convertDpToPixel(itemView.getContext(), 4);

        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        // Adds 4dp of space above and below each promo row.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, padding, 0, padding));
        recyclerView.setAdapter(streamAdapter);
        // Nested scrolling is off, so the inner list does not scroll on its own inside the outer
        // stream list.
        recyclerView.setNestedScrollingEnabled(false);

        ((LinearLayout.LayoutParams) recyclerView.getLayoutParams()).leftMargin = 0;
        ((LinearLayout.LayoutParams) recyclerView.getLayoutParams()).rightMargin = 0;
    }

    @OnClick(R.id.item_list_info_title_view)
    public void onClickClose() {
        // Taps are ignored when no callback was given.
        if (callback == null) {
            return;
        }
        callback.onClickSeeAllPromo();
    }

    @Override
    public void updateContent(Object content, int listType, Object... payloads) {
        // Content of any other type leaves the current list and views unchanged.
        if (content instanceof PromoDataListInfo) {
            PromoDataListInfo promoDataListInfo = (PromoDataListInfo) content;
            listItems.clear();
            // With 3 source items, subList(0, 2) keeps the items at indices 0 and 1; with 2 or
            // fewer, the else branch adds them all.
            if (promoDataListInfo.getListItems().size() > PROMO_SIZE) {
                listItems.addAll(promoDataListInfo.getListItems().subList(0, PROMO_SIZE));
            } else {
                listItems.addAll(promoDataListInfo.getListItems());
            }
            // A full refresh is needed because the whole list was cleared and refilled.
            streamAdapter.notifyDataSetChanged();
        }
    }
}
