/*
 * Extends the ranking list bindings for a TopGrossingFragment. Two retry buttons, on the
 * service-unavailable and no-network views, both call the fragment's onClickRetryNetwork. The
 * superclass binds the list, toolbar and root layout first. unbind detaches both listeners before
 * the superclass clears those fields.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class TopGrossingFragment_ViewBinding extends RankingListFragment_ViewBinding {
    /**
     * Nulled on unbind, so a second unbind throws here before any listener is touched.
     */
    private TopGrossingFragment target;

    private View view2131297969;
    private View view2131297993;

    @UiThread
    public TopGrossingFragment_ViewBinding(final TopGrossingFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_common_service_unavailable_retry_btn, "method 'onClickRetryNetwork'");
        view2131297969 = view;
        // Debounced, so clicks arriving in quick succession trigger a single retry.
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

        // Listeners are removed before the references are dropped, so the buttons no longer call
        // into the fragment.
        this.view2131297969.setOnClickListener(null);
        this.view2131297969 = null;
        this.view2131297993.setOnClickListener(null);
        this.view2131297993 = null;

        // Called last, so the shared list views are cleared after this class's own bindings.
        super.unbind();
    }
}
