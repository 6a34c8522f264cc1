/*
 * Shows a lineup title above a horizontal list of artists held in a nested LiveDetailAdapter.
 * initUI creates the backing list and the adapter, then sets up the layout manager, item spacing
 * and snapping. updateContent refills that list in place, notifies the adapter, and passes on the
 * module name and playback state from the payload.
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
import com.lanretix.android.UtaPass.data.model.live.LiveEventLineupInfo;
import com.lanretix.android.UtaPass.live.detail.LiveDetailAdapter;
import com.lanretix.android.UtaPass.view.StartSnapHelper;
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LiveArtistListViewHolder extends BaseImageViewHolder {

    @BindDimen(R.dimen.live_detail_margin)
    public int paddingWidth;

    @BindView(R.id.view_live_subtitle)
    public TextView subTitle;

    @BindView(R.id.item_live_artist_list)
    public RecyclerView recyclerView;

    /**
     * Assigned only in initUI; the constructor calls setCallback on it after super(view).
     */
    private LiveDetailAdapter liveDetailAdapter;
    /**
     * updateContent refills this same list with clear and addAll and then notifies the adapter
     * that was built from it.
     */
    private List<LiveEventLineupInfo.Artist> listItems;

    public LiveArtistListViewHolder(View view, LiveDetailAdapter.Callback callback) {
        super(view);
        liveDetailAdapter.setCallback(callback);
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
        listItems = new ArrayList<>();
        liveDetailAdapter = new LiveDetailAdapter(listItems);

        // A 5 dp gap converted to pixels is passed with paddingWidth to the spacing decoration.
        int itemDistance = LayoutUtil.convertDpToPixel(itemView.getContext(), 5);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(itemDistance, paddingWidth));
        recyclerView.setAdapter(liveDetailAdapter);
        // Keeps the horizontal list out of nested scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        new StartSnapHelper().attachToRecyclerView(recyclerView);
    }

    @Override
    public void updateContent(Object data, int position, Object... payload) {
        if (!(data instanceof LiveEventLineupInfo)) return;
        LiveEventLineupInfo lineupInfo = (LiveEventLineupInfo) data;

        subTitle.setText(lineupInfo.title);

        // Replaces all artists; an empty artists list leaves the row empty.
        listItems.clear();
        listItems.addAll(lineupInfo.artists);
        liveDetailAdapter.notifyDataSetChanged();

        // These casts sit outside the try, so the payload must hold a String, two Integers and a
        // String at indices 0 to 3.
        String playlistId = (String) payload[0];
        int playbackStatus = (Integer) payload[1];
        int bufferStatus = (Integer) payload[2];
        String moduleName = (String) payload[3];

        // If passing on the module name or indicator state fails, the error is logged and a full
        // refresh redraws the items.
        try {
            liveDetailAdapter.setAmplitudeModuleData(moduleName);
            liveDetailAdapter.updateNowplayingPlaylistIndicator(playlistId, playbackStatus, bufferStatus);
        } catch (Exception e) {
            KKDebug.w(Log.getStackTraceString(e));
            liveDetailAdapter.notifyDataSetChanged();
        }
    }
}
