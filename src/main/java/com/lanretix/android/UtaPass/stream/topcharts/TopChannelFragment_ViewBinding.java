/*
 * Extends the ranking list bindings for a TopChannelFragment by wiring two retry buttons to the
 * fragment's onClickRetryNetwork: one on the service-unavailable view and one on the no-network
 * view. The superclass binds the shared list views first. unbind removes both listeners, then
 * defers to the superclass to clear those fields.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class TopChannelFragment_ViewBinding extends RankingListFragment_ViewBinding {
    /**
     * Kept apart from the superclass field so this class can detect a repeated unbind before
     * touching its own views.
     */
    private TopChannelFragment target;

    private View view2131297969;
    private View view2131297993;

    @UiThread
    public TopChannelFragment_ViewBinding(final TopChannelFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_common_service_unavailable_retry_btn, "method 'onClickRetryNetwork'");
        view2131297969 = view;
        // The debouncing listener suppresses clicks in quick succession, so a fast double tap
        // starts one retry instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRetryNetwork();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_common_no_network_retry_btn, "method 'onClickRetryNetwork'");
        view2131297993 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRetryNetwork();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.view2131297969.setOnClickListener(null);
        this.view2131297969 = null;
        this.view2131297993.setOnClickListener(null);
        this.view2131297993 = null;

        // Runs last and checks its own target field, so it still clears the list views after this
        // class has nulled its own target.
        super.unbind();
    }
}
