/*
 * A notice view built on LinearLayout that shows its own inflated layout and passes taps on its
 * body and on its close area to a SyncNoticeCallback. Every constructor runs onCreateView, which
 * inflates the layout into this view and then binds the click handlers through ButterKnife. The
 * callback is set afterwards with setCallback, and taps that arrive before then do nothing.
 */
package com.lanretix.android.UtaPass.library.notice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseCustomView;
import com.lanretix.android.UtaPass.view.callback.SyncNoticeCallback;

public class SyncMusicAgainView extends LinearLayout implements BaseCustomView {

    private SyncNoticeCallback callback;

    public SyncMusicAgainView(Context context) {
        super(context);
        onCreateView();
    }

    public SyncMusicAgainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreateView();
    }

    public SyncMusicAgainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onCreateView();
    }

    public SyncMusicAgainView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        onCreateView();
    }

    @Override
    public void onCreateView() {
        inflate(getContext(), R.layout.view_sync_music_again, this);
        // In the layout editor preview, binding and refresh are skipped, so the preview shows only
        // the inflated layout with no click wiring.
        if (isInEditMode()) {
            return;
        }
        // Binding must follow the inflate above, because the click targets are looked up inside
        // the children it just added.
        ButterKnife.bind(this);
        refresh();
    }

    @Override
    public void onDestroyView() {

    }

    @OnClick(R.id.sync_music_again_layout)
    public void clickLayout() {
        // A tap that arrives before setCallback, or after null is passed to it, is ignored rather
        // than failing.
        if (callback == null) {
            return;
        }
        callback.onClickSyncAgain();
    }

    @OnClick(R.id.sync_music_again_close_layout)
    public void clickClose() {
        if (callback == null) {
            return;
        }
        callback.onCloseSyncAgainView();
    }

    @Override
    public void refresh() {

    }

    /**
     * Replaces any earlier callback, so later taps go only to the most recent one.
     */
    public void setCallback(SyncNoticeCallback callback) {
        this.callback = callback;
    }
}
