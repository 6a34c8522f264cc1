/*
 * Connects a fragment to the views of its inflated layout: the constructor looks up each view by
 * resource id under source, stores it in a field of the fragment, and attaches click listeners
 * that call four of the fragment's handler methods. The clickable views are also kept in this
 * object so that unbind can detach their listeners later. The constructor runs once per binding,
 * and unbind may be called only once after it.
 */
package com.lanretix.android.UtaPass.library.myutamanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class MyUtaManagementFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; set to null by unbind, which marks the bindings as cleared.
   */
  private MyUtaManagementFragment target;

  /**
   * The four clickable views are held only so unbind can remove their listeners.
   */
  private View loginView;

  private View retryNetworkFirstView;

  private View retryNetworkSecondView;

  private View remainTitleView;

  @UiThread
  public MyUtaManagementFragment_ViewBinding(final MyUtaManagementFragment target, View source) {
    this.target = target;

    // The quoted text names the target field and is used in the error raised when a required view
    // is absent from source.
    target.layout = Utils.findRequiredViewAsType(source, R.id.myuta_management_layout, "field 'layout'", CoordinatorLayout.class);
    target.toolbarSpinner = Utils.findRequiredViewAsType(source, R.id.myuta_management_toolbar_spinner, "field 'toolbarSpinner'", AppCompatSpinner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.myuta_management_toolbar, "field 'toolbar'", Toolbar.class);
    target.availableCountText = Utils.findRequiredViewAsType(source, R.id.myuta_management_available_count, "field 'availableCountText'", TextView.class);
    target.songCountText = Utils.findRequiredViewAsType(source, R.id.myuta_management_count, "field 'songCountText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.myuta_management_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Looked up as a plain View with no type cast, unlike the fields around it.
    target.emptyLayout = Utils.findRequiredView(source, R.id.view_empty_myuta_layout, "field 'emptyLayout'");
    target.emptyMyUtaIconView = Utils.findRequiredViewAsType(source, R.id.view_empty_myuta_icon, "field 'emptyMyUtaIconView'", ImageView.class);
    target.emptyMyUtaTitleText = Utils.findRequiredViewAsType(source, R.id.view_empty_myuta_title, "field 'emptyMyUtaTitleText'", TextView.class);
    target.emptyMyUtaContentText = Utils.findRequiredViewAsType(source, R.id.view_empty_myuta_content, "field 'emptyMyUtaContentText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_empty_myuta_login_view, "method 'onClickLogin'");
    loginView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, so onClickLogin is not run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_network_error_retry_button, "method 'onClickRetryNetwork'");
    retryNetworkFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
    // The settings button is wired to the same handler as the retry button, so both views call
    // onClickRetryNetwork.
    view = Utils.findRequiredView(source, R.id.view_network_error_setting_button, "method 'onClickRetryNetwork'");
    retryNetworkSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
    view = Utils.findRequiredView(source, R.id.myuta_management_remain_title, "method 'onClickRemainQuotaInfo'");
    remainTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemainQuotaInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUtaManagementFragment target = this.target;
    // A second call to unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later call fail fast instead of running
    // the resets again.
    this.target = null;

    target.layout = null;
    target.toolbarSpinner = null;
    target.toolbar = null;
    target.availableCountText = null;
    target.songCountText = null;
    target.recyclerView = null;
    target.emptyLayout = null;
    target.emptyMyUtaIconView = null;
    target.emptyMyUtaTitleText = null;
    target.emptyMyUtaContentText = null;

    // Removing the listeners matters because each anonymous listener holds target, which would
    // otherwise keep the fragment reachable from its views.
    loginView.setOnClickListener(null);
    loginView = null;
    retryNetworkFirstView.setOnClickListener(null);
    retryNetworkFirstView = null;
    retryNetworkSecondView.setOnClickListener(null);
    retryNetworkSecondView = null;
    remainTitleView.setOnClickListener(null);
    remainTitleView = null;
  }
}
