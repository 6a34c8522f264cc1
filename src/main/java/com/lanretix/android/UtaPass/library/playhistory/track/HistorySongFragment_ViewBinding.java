/*
 * Wires HistorySongFragment's views through ButterKnife. After the base binding runs, the
 * constructor finds the refresh layout and five buttons in the source view and attaches debounced
 * click listeners. Two permission buttons go to onClickPermissionSettings, two retry buttons to
 * onClickRetryNetwork, and the login button to onClickLogin. unbind detaches everything in one
 * pass, then hands off to the base, and a second call throws.
 */
package com.lanretix.android.UtaPass.library.playhistory.track;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.library.playhistory.BaseHistoryFragment_ViewBinding;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class HistorySongFragment_ViewBinding extends BaseHistoryFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HistorySongFragment target;

  /**
   * Each of the five button fields is kept only so unbind can remove its listener and drop the
   * reference.
   */
  private View view2131296537;

  private View view2131296538;

  private View view2131296852;

  private View view2131296976;

  private View view2131297000;

  @UiThread
  public HistorySongFragment_ViewBinding(final HistorySongFragment target, View source) {
    // Runs first, so the base class fields are bound before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a SwipyRefreshLayout, so a layout change
    // fails at bind time, not on first use.
    target.swipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.play_history_inner_swipe_refresh_layout, "field 'swipyRefreshLayout'", SwipyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_no_read_permission_button, "method 'onClickPermissionSettings'");
    view2131296537 = view;
    // Debounced, so quick repeat taps do not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPermissionSettings();
      }
    });
    // A second button that shares the same permission settings handler.
    view = Utils.findRequiredView(source, R.id.view_no_all_permission_button, "method 'onClickPermissionSettings'");
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPermissionSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.internet_not_available_retry_button, "method 'onClickRetryNetwork'");
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
    // A second retry button that also routes to onClickRetryNetwork.
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'onClickRetryNetwork'");
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_no_login_login_button, "method 'onClickLogin'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  public void unbind() {
    HistorySongFragment target = this.target;
    // Guards against a second unbind, since the button fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's field so it no longer holds the layout once unbound.
    target.swipyRefreshLayout = null;

    // Removes each listener before dropping the view, so the views stop referencing the fragment
    // through the anonymous listeners.
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;

    // Called last, so the base class clears its own bindings after this class has released its
    // views.
    super.unbind();
  }
}
