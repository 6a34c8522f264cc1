/*
 * Builds and refreshes a titled, horizontally scrolling row of live events inside a larger list.
 * initUI binds the views, styles the header with a fixed title, and sets up an inner RecyclerView
 * driven by a StreamAdapter over listItems. updateContent then refills that same list from a
 * LiveEventListInfo and tells the adapter to redraw. The constructor passes the callback to the
 * adapter, so initUI must already have created the adapter by then.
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

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.live.LiveEventInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventListInfo;
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter;
import com.lanretix.android.UtaPass.util.touchlistener.HorizontalBoarderLockingItemTouchListener;
import com.lanretix.android.UtaPass.view.CustomLinearSnapHelper;
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration;

import java.util.ArrayList;

public class LiveEventListViewHolder extends BaseImageViewHolder {

    /**
     * Handed to streamAdapter in initUI; updateContent clears and refills this same object rather
     * than assigning a new list.
     */
    private ArrayList<LiveEventInfo> listItems;
    private StreamAdapter streamAdapter;

    // R.id
    @BindView(R.id.item_list_root_layout)
    public LinearLayout listRootLayout;
    @BindView(R.id.item_list_title)
    public TextView listTitle;
    @BindView(R.id.item_list_title_more)
    public TextView listTitleMore;
    @BindView(R.id.item_stream_list)
    public RecyclerView recyclerView;

    // R.dimen
    @BindDimen(R.dimen.list_layout_padding)
    public int listLayoutPadding;
    /**
     * Keeps the touch listener to a single add, because updateContent runs again every time the
     * holder is rebound.
     */
    private boolean isListenerAdded = false;

    public LiveEventListViewHolder(View itemView, StreamAdapter.Callback callback) {
        super(itemView);

        // streamAdapter is only assigned in initUI, so this line needs initUI to have run during
        // super(itemView); if it has not, this throws NullPointerException.
        streamAdapter.setCallback(callback);
    }

    private void initListUI() {
        // 26 dp of padding above and below the row, converted to pixels for this context; left and
        // right padding stay 0.
        listRootLayout.setPadding(0, LayoutUtil.convertDpToPixel(itemView.getContext(), 26), 0, LayoutUtil.convertDpToPixel(itemView.getContext(), 26));
        listTitle.setText(itemView.getContext().getString(R.string.live));
        listTitleMore.setVisibility(View.GONE);
    }

    @Override
    public void initUI() {
        // Binding has to happen first, because every later step reads a bound view or
        // listLayoutPadding.
        ButterKnife.bind(this, itemView);
        initListUI();

        listItems = new ArrayList<>();
        streamAdapter = new StreamAdapter(listItems);

        int itemPadding = LayoutUtil.convertDpToPixel(itemView.getContext(), 4);

        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Item spacing is a fixed 4 dp, converted to pixels, passed together with the bound layout
        // padding.
        recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(itemPadding, listLayoutPadding));

        recyclerView.setAdapter(streamAdapter);
        // The two margin casts below need the RecyclerView's parent to be a LinearLayout; any
        // other parent makes them throw ClassCastException.
        recyclerView.setNestedScrollingEnabled(false);
        ((LinearLayout.LayoutParams) recyclerView.getLayoutParams()).leftMargin = 0;
        ((LinearLayout.LayoutParams) recyclerView.getLayoutParams()).rightMargin = 0;
        // The snap helper is attached here rather than in updateContent, so it is added only once
        // per holder.
        new CustomLinearSnapHelper().attachToRecyclerView(recyclerView);

    }

    @Override
    public void updateContent(Object contentItem, int position, Object... data) {
        // Any other item type is ignored, and the row keeps whatever it showed before.
        if (!(contentItem instanceof LiveEventListInfo)) {
            return;
        }
        final LiveEventListInfo liveEventListInfo = (LiveEventListInfo) contentItem;

        listItems.clear();
        listItems.addAll(liveEventListInfo.getListItems());
        // A full data-set refresh, because the entire list content has just been replaced.
        streamAdapter.notifyDataSetChanged();

        // Without this flag, each rebind would add another
        // HorizontalBoarderLockingItemTouchListener on top of the earlier ones.
        if (!isListenerAdded) {
            isListenerAdded = true;
            recyclerView.addOnItemTouchListener(new HorizontalBoarderLockingItemTouchListener());
        }

    }

}
