/*
 * Connects a HistoryPlaylistFragment to its inflated layout: the constructor looks up the list and
 * swipe layout by id and attaches click listeners to five buttons, two calling
 * onClickPermissionSettings, two onClickRetryNetwork and one onClickLogin. Each button is kept in
 * a field so unbind can detach its listener and drop the reference. The base fragment's binding
 * runs first in the constructor and is released last in unbind.
 */
package com.lanretix.android.UtaPass.library.playhistory.playlist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.library.playhistory.BaseHistoryFragment_ViewBinding;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class HistoryPlaylistFragment_ViewBinding extends BaseHistoryFragment_ViewBinding {
  private HistoryPlaylistFragment target;

  private View view2131297975;

  private View view2131297916;

  private View view2131297969;

  private View view2131297993;

  private View view2131297912;

  @UiThread
  public HistoryPlaylistFragment_ViewBinding(HistoryPlaylistFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.play_history_inner_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.play_history_inner_swipe_refresh_layout, "field 'swipyRefreshLayout'", SwipyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_no_read_permission_button, "method 'onClickPermissionSettings'");
    view2131297975 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has moved past the
    // current one, so a quick double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPermissionSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_no_all_permission_button, "method 'onClickPermissionSettings'");
    view2131297916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPermissionSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_retry_network_button, "method 'onClickRetryNetwork'");
    view2131297969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_retry_network_button_alt, "method 'onClickRetryNetwork'");
    view2131297993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_login_button, "method 'onClickLogin'");
    view2131297912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryPlaylistFragment target = this.target;
    // A second unbind throws instead of clearing fields twice; nulling target first marks the
    // binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipyRefreshLayout = null;

    // Listeners are removed so the detached buttons no longer call into the fragment.
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
    view2131297916.setOnClickListener(null);
    view2131297916 = null;
    view2131297969.setOnClickListener(null);
    view2131297969 = null;
    view2131297993.setOnClickListener(null);
    view2131297993 = null;
    view2131297912.setOnClickListener(null);
    view2131297912 = null;

    super.unbind();
  }
}
