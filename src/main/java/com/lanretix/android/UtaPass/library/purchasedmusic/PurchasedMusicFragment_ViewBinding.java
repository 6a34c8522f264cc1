/*
 * Binds the views of a purchased-music fragment's layout to fields on that fragment and routes
 * button clicks to its handler methods. The constructor looks up each required view under the
 * given root, fills the target's fields, and attaches click listeners. It keeps its own references
 * to every clicked view so that unbind() can detach their listeners later. unbind() must be called
 * at most once: it clears the target's view fields and the listeners, and a second call throws.
 */
package com.lanretix.android.UtaPass.library.purchasedmusic;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanretix.android.UtaPass.R;

public class PurchasedMusicFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null here to detect a repeated
   * call.
   */
  private PurchasedMusicFragment target;

  /**
   * Each of these fields keeps a view that has a click listener, only so unbind() can remove that
   * listener; none of them is exposed to the fragment.
   */
  private View fabAllDownloadView;
  private View readPermissionButton;
  private View allPermissionButton;
  private View emptyPurchasedButton;
  private View retryNetworkButton;
  private View secondRetryNetworkButton;
  private View loginButton;

  @UiThread
  public PurchasedMusicFragment_ViewBinding(final PurchasedMusicFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing from the layout or the
    // view has another type, and the quoted text names the field in that error.
    target.layout = Utils.findRequiredViewAsType(source, R.id.purchased_music_layout, "field 'layout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.purchased_music_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarSpinner = Utils.findRequiredViewAsType(source, R.id.purchased_music_toolbar_spinner, "field 'toolbarSpinner'", AppCompatSpinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.purchased_music_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.view_no_music_purchased_layout, "field 'emptyStateLayout'", LinearLayout.class);
    target.emptyDownloadedLayout = Utils.findRequiredViewAsType(source, R.id.view_no_music_downloaded_layout, "field 'emptyDownloadedLayout'", LinearLayout.class);
    // The download-all button is fetched as a plain View first, because the same view both fills a
    // field and gets a listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.purchased_music_fab_download_all, "field 'fabAllDownload' and method 'onClickDownloadAllSong'");
    target.fabAllDownload = Utils.castView(view, R.id.purchased_music_fab_download_all, "field 'fabAllDownload'", FloatingActionButton.class);
    fabAllDownloadView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap should trigger
    // onClickDownloadAllSong() once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownloadAllSong();
      }
    });
    // This button fills no fragment field; the view is kept only for its listener.
    view = Utils.findRequiredView(source, R.id.view_no_read_permission_button, "method 'onClickPermissionSettings'");
    readPermissionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPermissionSettings();
      }
    });
    // Both permission buttons, for read access and for all access, lead to the same
    // onClickPermissionSettings() handler.
    view = Utils.findRequiredView(source, R.id.view_no_all_permission_button, "method 'onClickPermissionSettings'");
    allPermissionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPermissionSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_no_music_purchased_button, "method 'onClickLISMOStore'");
    emptyPurchasedButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLISMOStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_network_unstable_retry_button, "method 'onClickRetryNetwork'");
    retryNetworkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
    // This second retry button, from the no-network state, shares onClickRetryNetwork() with the
    // unstable-network button.
    view = Utils.findRequiredView(source, R.id.view_no_network_retry_button, "method 'onClickRetryNetwork'");
    secondRetryNetworkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_no_network_login_button, "method 'onClickLogin'");
    loginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated unbind() fails at the null check instead of clearing things twice.
    PurchasedMusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.toolbar = null;
    target.toolbarSpinner = null;
    target.recyclerView = null;
    target.emptyStateLayout = null;
    target.emptyDownloadedLayout = null;
    target.fabAllDownload = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer keep it reachable.
    fabAllDownloadView.setOnClickListener(null);
    fabAllDownloadView = null;
    readPermissionButton.setOnClickListener(null);
    readPermissionButton = null;
    allPermissionButton.setOnClickListener(null);
    allPermissionButton = null;
    emptyPurchasedButton.setOnClickListener(null);
    emptyPurchasedButton = null;
    retryNetworkButton.setOnClickListener(null);
    retryNetworkButton = null;
    secondRetryNetworkButton.setOnClickListener(null);
    secondRetryNetworkButton = null;
    loginButton.setOnClickListener(null);
    loginButton = null;
  }
}
