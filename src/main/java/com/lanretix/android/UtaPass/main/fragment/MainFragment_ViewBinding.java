/*
 * Binds MainFragment's view fields to views found by id under a given root and routes drawer icon
 * clicks to the fragment's onClickDrawerIcon. unbind later reverses both steps. The constructor
 * must run once the layout is inflated, because every lookup is required and throws
 * IllegalStateException on a missing id or a view of the wrong type. unbind may run only once.
 */
package com.lanretix.android.UtaPass.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.viewpager.MainViewPager;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only so unbind can clear its fields; it is set to null on unbind, which is
   * how a repeated unbind is detected.
   */
  private MainFragment target;

  /**
   * The click source is kept apart from the fragment's drawerIcon field so unbind can still detach
   * its listener after that field is nulled.
   */
  private View drawerIconClickView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // Looked up untyped first because the same view serves as a typed field and as the click
    // source. The description names both uses, so the error for a missing id points at each.
    view = Utils.findRequiredView(source, R.id.main_drawer_icon, "field 'drawerIcon' and method 'onClickDrawerIcon'");
    target.drawerIcon = Utils.castView(view, R.id.main_drawer_icon, "field 'drawerIcon'", RelativeLayout.class);
    drawerIconClickView = view;
    // The anonymous listener captures the final target, so this view keeps the fragment reachable
    // until unbind removes the listener. Debouncing drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDrawerIcon();
      }
    });
    target.drawerUnreadLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_unread_layout, "field 'drawerUnreadLayout'", RelativeLayout.class);
    target.drawerUnreadCount = Utils.findRequiredViewAsType(source, R.id.main_drawer_unread_count, "field 'drawerUnreadCount'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'viewPager'", MainViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.main_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", ImageView.class);
    target.radioStationLayout = Utils.findRequiredViewAsType(source, R.id.radio_station_layout, "field 'radioStationLayout'", RelativeLayout.class);
    target.radioStationIcon = Utils.findRequiredViewAsType(source, R.id.radio_station_icon, "field 'radioStationIcon'", ImageView.class);
    target.radioBackgroundImage = Utils.findRequiredViewAsType(source, R.id.radio_background_image, "field 'radioBackgroundImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call sees null and throws.
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.drawerIcon = null;
    target.drawerUnreadLayout = null;
    target.drawerUnreadCount = null;
    target.viewPager = null;
    target.coordinatorLayout = null;
    target.appName = null;
    target.radioStationLayout = null;
    target.radioStationIcon = null;
    target.radioBackgroundImage = null;

    // Without this, the drawer icon view would keep the fragment reachable through the listener's
    // captured target.
    drawerIconClickView.setOnClickListener(null);
    drawerIconClickView = null;
  }
}
