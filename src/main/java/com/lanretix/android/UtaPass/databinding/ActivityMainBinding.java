/*
 * Binds the activity_main layout. Its DrawerLayoutFixed root holds bottom navigation, a
 * now-playing container, a drawer RecyclerView, a coordinator, a notice anchor view, a main
 * container, a navigation view, an offline button and two included layouts. The inflate overloads
 * inflate the layout and then hand the root to bind. bind looks up every required child in a fixed
 * order and wraps the two includes in ViewNavigationHeaderBinding and ViewSuggestUpdateBinding.
 * The first missing view stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.DrawerLayoutFixed;

/**
 * rootView and mainDrawerLayout refer to the same DrawerLayoutFixed object, because bind passes
 * the cast root for both.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayoutFixed rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final RelativeLayout containerNowplaying;

  @NonNull
  public final RecyclerView drawerRecyclerView;

  @NonNull
  public final CoordinatorLayout layoutMainCoordinator;

  @NonNull
  public final View mainBottomNoticeAnchor;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final DrawerLayoutFixed mainDrawerLayout;

  @NonNull
  public final NavigationView mainNavigationView;

  @NonNull
  public final Button mainOfflineButton;

  @NonNull
  public final ViewNavigationHeaderBinding viewNavigationHeaderLayout;

  @NonNull
  public final ViewSuggestUpdateBinding viewSuggestUpdateLayout;

  private ActivityMainBinding(@NonNull DrawerLayoutFixed rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull RelativeLayout containerNowplaying, @NonNull RecyclerView drawerRecyclerView,
      @NonNull CoordinatorLayout layoutMainCoordinator, @NonNull View mainBottomNoticeAnchor,
      @NonNull ConstraintLayout mainContainer, @NonNull DrawerLayoutFixed mainDrawerLayout,
      @NonNull NavigationView mainNavigationView, @NonNull Button mainOfflineButton,
      @NonNull ViewNavigationHeaderBinding viewNavigationHeaderLayout,
      @NonNull ViewSuggestUpdateBinding viewSuggestUpdateLayout) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.containerNowplaying = containerNowplaying;
    this.drawerRecyclerView = drawerRecyclerView;
    this.layoutMainCoordinator = layoutMainCoordinator;
    this.mainBottomNoticeAnchor = mainBottomNoticeAnchor;
    this.mainContainer = mainContainer;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainNavigationView = mainNavigationView;
    this.mainOfflineButton = mainOfflineButton;
    this.viewNavigationHeaderLayout = viewNavigationHeaderLayout;
    this.viewSuggestUpdateLayout = viewSuggestUpdateLayout;
  }

  @Override
  @NonNull
  public DrawerLayoutFixed getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand when attachToParent is true, which
    // requires a non-null parent. The parent still supplies layout params to the inflater.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required lookup first writes its id here, so after a break the value names the exact
    // view that was missing. For example, if only main_container is absent, five lookups succeed,
    // the sixth breaks, and the message names main_container.
    int id;
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.container_nowplaying;
      RelativeLayout containerNowplaying = ViewBindings.findChildViewById(rootView, id);
      if (containerNowplaying == null) {
        break missingId;
      }

      id = R.id.drawer_recycler_view;
      RecyclerView drawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_main_coordinator;
      CoordinatorLayout layoutMainCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainCoordinator == null) {
        break missingId;
      }

      id = R.id.main_bottom_notice_anchor;
      View mainBottomNoticeAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNoticeAnchor == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast rather than looked up and needs no null
      // check. A root of another type fails here with a ClassCastException.
      DrawerLayoutFixed mainDrawerLayout = (DrawerLayoutFixed) rootView;

      id = R.id.main_navigation_view;
      NavigationView mainNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationView == null) {
        break missingId;
      }

      id = R.id.main_offline_button;
      Button mainOfflineButton = ViewBindings.findChildViewById(rootView, id);
      if (mainOfflineButton == null) {
        break missingId;
      }

      id = R.id.view_navigation_header_layout;
      View viewNavigationHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationHeaderLayout == null) {
        break missingId;
      }
      // Once found, the included header view is wrapped in its own binding, which gives access to
      // its children through viewNavigationHeaderLayout.
      ViewNavigationHeaderBinding binding_viewNavigationHeaderLayout = ViewNavigationHeaderBinding.bind(viewNavigationHeaderLayout);

      id = R.id.view_suggest_update_layout;
      View viewSuggestUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestUpdateLayout == null) {
        break missingId;
      }
      // The suggest-update include is wrapped the same way. This is the last required lookup, so
      // once it succeeds the binding can be built.
      ViewSuggestUpdateBinding binding_viewSuggestUpdateLayout = ViewSuggestUpdateBinding.bind(viewSuggestUpdateLayout);

      // All fields are set at once here, so a binding is never built with a missing required view.
      return new ActivityMainBinding((DrawerLayoutFixed) rootView, bottomNavigationView,
          containerNowplaying, drawerRecyclerView, layoutMainCoordinator, mainBottomNoticeAnchor,
          mainContainer, mainDrawerLayout, mainNavigationView, mainOfflineButton,
          binding_viewNavigationHeaderLayout, binding_viewSuggestUpdateLayout);
    }
    // Only a break reaches this line. getResourceName converts the failed id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
