/*
 * Shows the my-box section as a titled horizontal carousel of MyBoxUser items. initUI must run
 * first. It binds the views, sets the section padding and title, creates the backing list and a
 * StreamAdapter over it, and sets up the RecyclerView with a horizontal layout manager, spacing
 * decoration and snapping. Each updateContent refills that list from a MyBoxListInfo, passes the
 * now-playing user, playlist id, type and index to the adapter, and refreshes it. The item touch
 * listener is added on the first update only.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxListInfo;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter;
import com.lanretix.android.UtaPass.util.touchlistener.HorizontalBoarderLockingItemTouchListener;
import com.lanretix.android.UtaPass.view.CustomLinearSnapHelper;
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration;

import java.util.ArrayList;

public class MyBoxListViewHolder extends BaseImageViewHolder {
    @BindView(R.id.item_list_root_layout) LinearLayout listRootLayout;
    @BindView(R.id.item_list_title) TextView listTitle;
    @BindView(R.id.item_list_title_more) TextView listTitleMore;
    @BindView(R.id.item_stream_list) RecyclerView recyclerView;
    @BindDimen(R.dimen.list_layout_padding) int listLayoutPadding;

    /**
     * This module name is sent to the adapter on every update.
     */
    private final String MODULE_NAME = AmplitudeModuleType.LISTEN_WITH.getValue();

    private StreamAdapter streamAdapter;
    private ArrayList<MyBoxUser> listItems;
    /**
     * Prevents a new touch listener from being stacked on each rebind of a recycled holder.
     */
    private boolean isListenerAdded = false;

    public MyBoxListViewHolder(View itemView, StreamAdapter.Callback actionCallback) {
        super(itemView);
        streamAdapter.setCallback(actionCallback);
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
        // Runs after binding because it writes to the bound title and root layout views.
        initListUI();

        // The list is created once and afterward only cleared and refilled, so the instance handed
        // to the adapter here stays the one that updateContent fills.
        listItems = new ArrayList<>();
        streamAdapter = new StreamAdapter(listItems);

        int contentPadding = LayoutUtil.convertDpToPixel(itemView.getContext(), 4.0F);

        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // contentPadding, 4dp converted to pixels, and listLayoutPadding, resolved during binding,
        // are the two spacing values given to the decoration.
        recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(contentPadding, listLayoutPadding));
        recyclerView.setAdapter(streamAdapter);
        // Nested scrolling is turned off for the horizontal list. The margin casts that follow
        // assume the RecyclerView sits in a LinearLayout; any other parent throws
        // ClassCastException.
        recyclerView.setNestedScrollingEnabled(false);
        ((LinearLayout.LayoutParams) recyclerView.getLayoutParams()).leftMargin = 0;
        ((LinearLayout.LayoutParams) recyclerView.getLayoutParams()).rightMargin = 0;
        CustomLinearSnapHelper customLinearSnapHelper = new CustomLinearSnapHelper();
        customLinearSnapHelper.attachToRecyclerView(recyclerView);
    }

    private void initListUI() {
        int itemViewPadding = LayoutUtil.convertDpToPixel(itemView.getContext(), 26.0F);
        // 26dp of padding is applied at the top and bottom, while the sides stay at zero.
        listRootLayout.setPadding(0, itemViewPadding, 0, itemViewPadding);
        listTitle.setText(itemView.getContext().getString(R.string.mybox));
        listTitleMore.setVisibility(View.GONE);
    }

    @Override
    public void updateContent(Object dataObject, int position, Object... datas) {
        if (!(dataObject instanceof MyBoxListInfo)) {
            return;
        }

        // Backgrounds alternate by position: even rows are alabaster and odd rows white, so
        // position 4 is alabaster and position 7 is white.
        int rootLayoutColorId = position % 2 == 0 ? R.color.alabaster : R.color.white;
        int layoutColor = ContextCompat.getColor(itemView.getContext(), rootLayoutColorId);
        listRootLayout.setBackgroundColor(layoutColor);

        MyBoxListInfo listInfo = (MyBoxListInfo) dataObject;
        // The list is refilled in place before the adapter is updated, so notifyDataSetChanged
        // below sees the new items.
        listItems.clear();
        listItems.addAll(listInfo.getListItems());

        // datas is positional: [0] the now-playing user, which may be null, [1] playlist id, [2]
        // playlist type, [3] playlist index. The three int slots are unboxed, so a null in any of
        // them throws.
        MyBoxUser nowPlayingUser = (MyBoxUser) datas[0];
        int nowPlayingPlaylistId = (int) datas[1];
        int nowPlayingPlaylistType = (int) datas[2];
        int nowPlayingPlaylistIndex = (int) datas[3];
        streamAdapter.updateMyBoxInfo(nowPlayingUser, nowPlayingPlaylistId);
        streamAdapter.setAmplitudeModuleData(MODULE_NAME);

        // A null now-playing user becomes an empty msno rather than null.
        String msno = nowPlayingUser == null ? "" : nowPlayingUser.getMsno();
        streamAdapter.updateNowplayingPlaylistIndicator(msno, nowPlayingPlaylistType, nowPlayingPlaylistIndex);

        // A full refresh runs after all adapter state is set, so every item redraws with the new
        // now-playing data.
        streamAdapter.notifyDataSetChanged();

        if (!isListenerAdded) {
            isListenerAdded = true;
            recyclerView.addOnItemTouchListener(new HorizontalBoarderLockingItemTouchListener());
        }
    }
}
