/*
 * Shows a sync notice that switches between a syncing state and a synced state, each with its own
 * text and icon, and forwards taps to a SyncNoticeCallback. Callers drive it through startSync and
 * finishSync, which delegate to the show methods. Taps on the notice go through onSyncClick to
 * requestSyncStatus, and taps on the close area go through onRetryClick to requestRetry. The
 * binding created in initView is shared by all methods and is nulled by unbind, so the show
 * methods must run between those two calls.
 */
package com.lanretix.android.UtaPass.library.notice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanretix.android.UtaPass.R;

import unnamed.BindableView;
import com.lanretix.android.UtaPass.databinding.ViewSyncMusicStatusBinding;
import com.lanretix.android.UtaPass.view.callback.SyncNoticeCallback;

public class SyncMusicStatusView extends LinearLayout implements BindableView {

    public static final int SYNC_TIMEOUT_MS = 3000;

    public ViewSyncMusicStatusBinding binding;
    public SyncNoticeCallback callback;
    /**
     * Gates requestSyncStatus: a tap on the notice reaches the callback only while this is true,
     * and both show methods set it back to false.
     */
    public boolean pendingAction = false;

    public SyncMusicStatusView(Context context) {
        super(context);

        initView();
    }

    public SyncMusicStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public SyncMusicStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public SyncMusicStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }

    @Override
    public void initView() {
        // Inflates the layout and attaches it to this view (third argument true), so the binding's
        // views become children of this LinearLayout.
        binding = ViewSyncMusicStatusBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.syncMusicNoticeLayout.setOnClickListener(this::onSyncClick);
        // The close area is wired to onRetryClick, which ends up calling onCloseSyncStatusView on
        // the callback.
        binding.syncMusicNoticeCloseLayout.setOnClickListener(this::onRetryClick);

        if (isInEditMode())
            return;
    }

    @Override
    public void unbind() {
        binding = null;
    }

    @Override
    public void refreshView() {

    }

    public final void onSyncClick(View view) {
        requestSyncStatus();
    }

    public final void onRetryClick(View view) {
        requestRetry();
    }

    public void showSyncingStatus() {
        pendingAction = false;

        binding.syncMusicNoticeText.setText(getContext().getString(R.string.syncing_music));
        // The layout-parameter casts that follow require the text's parent to be a RelativeLayout.
        // Passing -1 (RelativeLayout.TRUE) turns on centring in the parent, and 0 clears vertical
        // centring and left alignment, so the text ends up centred.
        binding.syncMusicNoticeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notice_sync, 0, 0, 0);
        ((RelativeLayout.LayoutParams) binding.syncMusicNoticeText.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        ((RelativeLayout.LayoutParams) binding.syncMusicNoticeText.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL, 0);
        ((RelativeLayout.LayoutParams) binding.syncMusicNoticeText.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        binding.syncMusicNoticeCloseLayout.setVisibility(View.GONE);
    }

    public void showSyncedStatus() {
        pendingAction = false;

        binding.syncMusicNoticeText.setText(getContext().getString(R.string.synced_music));
        binding.syncMusicNoticeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notice_sync_done, 0, 0, 0);
        ((RelativeLayout.LayoutParams) binding.syncMusicNoticeText.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        ((RelativeLayout.LayoutParams) binding.syncMusicNoticeText.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL, 0);
        ((RelativeLayout.LayoutParams) binding.syncMusicNoticeText.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        binding.syncMusicNoticeCloseLayout.setVisibility(View.GONE);
    }

    public void startSync() {
        showSyncingStatus();
    }

    public void finishSync() {
        showSyncedStatus();
    }

    public void setCallback(SyncNoticeCallback callback) {
        this.callback = callback;
    }

    public final void requestSyncStatus() {
        if (callback == null)
            return;

        if (pendingAction) {
            callback.onClickSyncStatusView();
        }
    }

    public final void requestRetry() {
        if (callback == null)
            return;

        callback.onCloseSyncStatusView();
    }

}
