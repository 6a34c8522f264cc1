/*
 * Binds a LiveDetailFragment to its inflated view tree. The constructor looks up four views by id,
 * stores them in the fragment's fields, and wires both retry buttons to the fragment's
 * onClickRetryNetwork. unbind reverses this by nulling those fields and detaching the click
 * listeners. The target field doubles as the "still bound" flag, so each binding can be unbound
 * only once.
 */
package com.lanretix.android.UtaPass.live.detail;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LiveDetailFragment_ViewBinding implements Unbinder {
  private LiveDetailFragment target;

  private View viewNoNetworkButton;

  private View viewServiceUnavailableButton;

  @UiThread
  public LiveDetailFragment_ViewBinding(final LiveDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.layout = Utils.findRequiredViewAsType(source, R.id.live_detail_layout, "field 'layout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.live_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.live_detail_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.view_no_network_button, "method 'onClickRetryNetwork'");
    viewNoNetworkButton = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not
    // start two retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
    // The service-unavailable page's button uses the same retry handler as the no-network page.
    view = Utils.findRequiredView(source, R.id.view_service_unavailable_button, "method 'onClickRetryNetwork'");
    viewServiceUnavailableButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailFragment target = this.target;
    // Clearing target before anything else makes a second unbind fail at once with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.loadingLayout = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so the
    // buttons no longer keep it reachable.
    viewNoNetworkButton.setOnClickListener(null);
    viewNoNetworkButton = null;
    viewServiceUnavailableButton.setOnClickListener(null);
    viewServiceUnavailableButton = null;
  }
}
