/*
 * Builds and refreshes a horizontally scrolling row of radio cards with a title taken from the
 * data. initUI binds the views and creates an inner RecyclerView driven by a StreamAdapter over
 * listItems. updateContent refills that list from a TopRadioListInfo, passes the module name and
 * now-playing state to the adapter, and then triggers a redraw. The constructor passes the
 * callback to the adapter, so initUI must already have created it.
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
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo;
import com.lanretix.android.UtaPass.data.model.radio.TopRadioListInfo;
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter;
import com.lanretix.android.UtaPass.util.touchlistener.HorizontalBoarderLockingItemTouchListener;
import com.lanretix.android.UtaPass.view.CustomLinearSnapHelper;
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration;

import java.util.ArrayList;

public class RadioListViewHolder extends BaseImageViewHolder {

    /**
     * Handed to streamAdapter in initUI; updateContent clears and refills this same object.
     */
    private ArrayList<RadioInfo> listItems;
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
     * Keeps the touch listener to a single add across the repeated updateContent calls on rebinds.
     */
    private boolean isListenerAdded = false;

    public RadioListViewHolder(View itemView, StreamAdapter.Callback callback) {
        super(itemView);

        // streamAdapter is only assigned in initUI, so this line needs initUI to have run during
        // super(itemView), or it throws NullPointerException.
        streamAdapter.setCallback(callback);
    }

    /**
     * Unlike the live-event row, no title is set here; updateContent sets it from the list info.
     */
    private void initListUI() {
        listRootLayout.setPadding(0, LayoutUtil.convertDpToPixel(itemView.getContext(), 26), 0, LayoutUtil.convertDpToPixel(itemView.getContext(), 26));
        listTitleMore.setVisibility(View.GONE);
    }

    @Override
    public void initUI() {
        // Must come first, because every later step reads a bound view or listLayoutPadding.
        ButterKnife.bind(this, itemView);
        initListUI();

        listItems = new ArrayList<>();
        streamAdapter = new StreamAdapter(listItems);

        int itemPadding = LayoutUtil.convertDpToPixel(itemView.getContext(), 4);

        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(itemPadding, listLayoutPadding));

        recyclerView.setAdapter(streamAdapter);
        // The margin casts below need a LinearLayout parent; any other parent makes them throw
        // ClassCastException.
        recyclerView.setNestedScrollingEnabled(false);
        ((LinearLayout.LayoutParams) recyclerView.getLayoutParams()).leftMargin = 0;
        ((LinearLayout.LayoutParams) recyclerView.getLayoutParams()).rightMargin = 0;
        // Attached once here, not in updateContent, so rebinding does not add more snap helpers.
        new CustomLinearSnapHelper().attachToRecyclerView(recyclerView);

    }

    @Override
    public void updateContent(Object contentItem, int position, Object... data) {
        // Any other item type is ignored, and the row keeps its previous content.
        if (!(contentItem instanceof TopRadioListInfo)) {
            return;
        }
        final TopRadioListInfo radioListInfo = (TopRadioListInfo) contentItem;

        listItems.clear();
        listItems.addAll(radioListInfo.getRadioList());

        // The module name and playback state reach the adapter before notifyDataSetChanged, so the
        // redrawn cards read the new values.
        streamAdapter.setAmplitudeModuleData(radioListInfo.getModuleName());
        // data must have at least three entries, cast as String, int and int; otherwise this
        // throws ArrayIndexOutOfBoundsException or ClassCastException.
        streamAdapter.updateNowplayingPlaylistIndicator((String) data[0],(int) data[1], (int) data[2]);
        streamAdapter.notifyDataSetChanged();
        listTitle.setText(radioListInfo.getTitle());

        // Without this flag, every rebind would stack another touch listener on the RecyclerView.
        if(!isListenerAdded) {
            isListenerAdded = true;
            recyclerView.addOnItemTouchListener(new HorizontalBoarderLockingItemTouchListener());
        }

    }

}
