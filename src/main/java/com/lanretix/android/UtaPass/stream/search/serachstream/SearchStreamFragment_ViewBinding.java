/*
 * Wires SearchStreamFragment to its layout: it looks up the results list and the empty-state view
 * into fragment fields, and attaches click handlers to the login and retry buttons that call
 * onClickLogin() and onClickRetryNetwork(); unbind() reverses all of it.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SearchStreamFragment_ViewBinding implements Unbinder {
  private SearchStreamFragment target;

  /**
   * The two button views are kept here, not on the fragment, so unbind() can remove their
   * listeners later.
   */
  private View view2131297912;

  private View view2131297993;

  @UiThread
  public SearchStreamFragment_ViewBinding(final SearchStreamFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_stream_inner_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyStateLayout = Utils.findRequiredView(source, R.id.view_no_search_result_layout, "field 'emptyStateLayout'");
    view = Utils.findRequiredView(source, R.id.view_network_error_login_button, "method 'onClickLogin'");
    view2131297912 = view;
    // The debouncing listener ignores a repeat click that arrives before its reset runs on the
    // main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_network_error_retry_button, "method 'onClickRetryNetwork'");
    view2131297993 = view;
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
    SearchStreamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyStateLayout = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // a fragment whose bindings are gone.
    view2131297912.setOnClickListener(null);
    view2131297912 = null;
    view2131297993.setOnClickListener(null);
    view2131297993 = null;
  }
}
