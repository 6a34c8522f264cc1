/*
 * Frame layout that shows a Lismo ranking list as a horizontal, snapping row under a display-term
 * heading. updateLismoRankingListInfo copies the entries into a list owned by this view. Only on
 * the first call does it create the adapter and a TrialListenDelegate; every call then notifies.
 * Outside trial-listen requests go through that delegate and do nothing until the first update has
 * run.
 */
package com.lanretix.android.UtaPass.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.LismoRankingInfo;
import com.lanretix.android.UtaPass.data.model.LismoRankingListInfo;
import com.lanretix.android.UtaPass.util.touchlistener.HorizontalBoarderLockingItemTouchListener;
import com.lanretix.android.UtaPass.view.StartSnapHelper;
import com.lanretix.android.UtaPass.view.callback.LismoRankingCallback;
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LismoRankingView extends FrameLayout{
    public static final String TYPE = "LISMO_RANKING";
    @BindView(R.id.lismo_ranking_display_term) TextView displayTermText;
    @BindView(R.id.lismo_ranking_recycler_view) RecyclerView recyclerView;

    private LismoRankingAdapter lismoRankingAdapter;
    private LismoRankingListInfo lismoRankingListInfo;
    /**
     * The adapter holds this exact list, so it is cleared and refilled, never replaced, to keep
     * the adapter in sync.
     */
    private List<LismoRankingInfo> lismoRankingInfoList = new ArrayList<>();

    private TrialListenDelegate trialListenDelegate;


    public LismoRankingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    private void initUI(Context context) {
        View view = inflate(context, R.layout.view_lismo_ranking, this);
        ButterKnife.bind(this, view);
        // 9 dp of left spacing and 19 dp of right spacing, converted to pixels for the device
        // density.
        int horizontalSpacingLeft = LayoutUtil.convertDpToPixel(context, 9);
        int horizontalSpacingRight = LayoutUtil.convertDpToPixel(context, 19);
        recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(horizontalSpacingLeft, horizontalSpacingRight));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnItemTouchListener(new HorizontalBoarderLockingItemTouchListener());
        StartSnapHelper snapHelper = new StartSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

    }

    public void updateLismoRankingListInfo(LismoRankingListInfo lismoRankingListInfo, LismoRankingCallback callback) {
        this.lismoRankingListInfo = lismoRankingListInfo;
        // lismoRankingListInfo must not be null, since its displayTerm and lismoRankingInfos are
        // read directly.
        displayTermText.setText(String.format(getContext().getString(R.string.lismo_display_term), this.lismoRankingListInfo.displayTerm));
        lismoRankingInfoList.clear();
        lismoRankingInfoList.addAll(this.lismoRankingListInfo.lismoRankingInfos);
        // Only the first call builds the adapter and delegate, so a callback passed on later calls
        // is not applied.
        if (lismoRankingAdapter == null) {
            lismoRankingAdapter = new LismoRankingAdapter(lismoRankingInfoList);
            lismoRankingAdapter.setCallback(callback);
            recyclerView.setAdapter(lismoRankingAdapter);
            trialListenDelegate = new TrialListenDelegate(getContext(), lismoRankingAdapter);
        }
        // A full refresh, since the new entries may differ entirely from the old ones.
        lismoRankingAdapter.notifyDataSetChanged();
    }

    public boolean isEmpty() {
        // True until the first update, even if that update brought an empty entry list.
        return lismoRankingListInfo == null;
    }

    public void trialListen(String trackId, int adapterPosition) {
        // Before the first update there is no delegate, and the request is dropped.
        if(trialListenDelegate != null) {
            trialListenDelegate.trialListen(trackId, adapterPosition);
        }
    }

    public boolean isCurrentIndexPlaying(int adapterPosition) {
        if (trialListenDelegate != null) {
            return trialListenDelegate.isCurrentIndexPlaying(adapterPosition);
        }
        return false;
    }

    public void onMediaBrowserStop() {
        if (trialListenDelegate != null) {
            trialListenDelegate.onMediaBrowserStop();
        }
    }
}
