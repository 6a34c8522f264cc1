/*
 * Binds StreamFragment's views from an inflated layout: the constructor looks up the recycler view
 * and the onboarding layout into the fragment's fields, then attaches listeners to six buttons,
 * each forwarding to one fragment handler. The button views are kept in this object's own fields
 * so that unbind can later detach their listeners. Construction runs on the UI thread after the
 * layout exists, and unbind may be called only once, after which the fragment's bound fields are
 * null.
 */
package com.lanretix.android.UtaPass.stream;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class StreamFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
     * call.
     */
    private StreamFragment target;

    private View noNetworkRetryButton;

    private View serviceUnavailableRetryButton;

    private View loginButton;

    private View noForceUpdateButton;

    private View onBoardStartButton;

    private View onBoardCloseButton;

    @UiThread
    public StreamFragment_ViewBinding(final StreamFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
        // absent from the layout or the view has a different type, so a layout change fails at
        // bind time instead of later.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.stream_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.streamOnBoardLayout = Utils.findRequiredViewAsType(source, R.id.view_on_board_message_layout, "field 'streamOnBoardLayout'", RelativeLayout.class);

        noNetworkRetryButton = Utils.findRequiredView(source, R.id.view_no_network_button, "method 'onClickRetryNetwork'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending on the main thread, so a double tap calls onClickRetryNetwork once. The
        // anonymous class captures target, which is why unbind removes it.
        noNetworkRetryButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickRetryNetwork();
            }
        });

        serviceUnavailableRetryButton = Utils.findRequiredView(source, R.id.view_service_unavailable_button, "method 'onClickRetry'");
        serviceUnavailableRetryButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickRetry();
            }
        });

        loginButton = Utils.findRequiredView(source, R.id.view_login_button, "method 'onClickLogin'");
        loginButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickLogin();
            }
        });

        noForceUpdateButton = Utils.findRequiredView(source, R.id.view_no_force_update_button, "method 'onClickForceUpdate'");
        noForceUpdateButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickForceUpdate();
            }
        });

        onBoardStartButton = Utils.findRequiredView(source, R.id.stream_on_board_start, "method 'onClickOnBoardStart'");
        onBoardStartButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickOnBoardStart();
            }
        });
        onBoardCloseButton = Utils.findRequiredView(source, R.id.stream_on_board_close, "method 'onClickOnBoardClose'");
        onBoardCloseButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickOnBoardClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StreamFragment target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later call reaches the exception above.
        this.target = null;

        target.recyclerView = null;
        target.streamOnBoardLayout = null;

        // Removing each listener drops the reference the anonymous listener holds to the fragment,
        // so these views no longer keep it reachable.
        noNetworkRetryButton.setOnClickListener(null);
        noNetworkRetryButton = null;
        serviceUnavailableRetryButton.setOnClickListener(null);
        serviceUnavailableRetryButton = null;
        loginButton.setOnClickListener(null);
        loginButton = null;
        noForceUpdateButton.setOnClickListener(null);
        noForceUpdateButton = null;
        onBoardStartButton.setOnClickListener(null);
        onBoardStartButton = null;
        onBoardCloseButton.setOnClickListener(null);
        onBoardCloseButton = null;
    }
}
