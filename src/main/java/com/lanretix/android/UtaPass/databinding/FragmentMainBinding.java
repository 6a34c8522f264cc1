/*
 * Gives typed access to the main screen: its coordinator root, app bar, toolbar, title image,
 * drawer icon and view pager. inflate builds the tree from R.layout.fragment_main and passes the
 * root to bind. bind resolves each child by id and either returns a fully populated binding or
 * throws naming the first missing id. No child here is an included layout, so every field holds
 * the view itself.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.viewpager.MainViewPager;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot and again as mainCoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView appName;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final RelativeLayout mainDrawerIcon;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final MainViewPager mainViewpager;

  /**
   * Reached only from bind with non-null views, matching the NonNull annotations on every field.
   */
  private FragmentMainBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView appName,
      @NonNull AppBarLayout mainAppbar, @NonNull CoordinatorLayout mainCoordinatorLayout,
      @NonNull RelativeLayout mainDrawerIcon, @NonNull Toolbar mainToolbar,
      @NonNull MainViewPager mainViewpager) {
    this.rootView = rootView;
    this.appName = appName;
    this.mainAppbar = mainAppbar;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.mainDrawerIcon = mainDrawerIcon;
    this.mainToolbar = mainToolbar;
    this.mainViewpager = mainViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root instead of the parent, which is what
    // bind expects. The parent is attached afterwards only on request, and must then be non-null.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The order of these checks decides which id appears in the error when more than one view is
      // absent.
      id = R.id.app_name;
      ImageView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      // The root doubles as this field; if the layout's root is not a CoordinatorLayout, this cast
      // throws before the later lookups run.
      CoordinatorLayout mainCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.main_drawer_icon;
      RelativeLayout mainDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainDrawerIcon == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      // Declared as MainViewPager, so the view found under main_viewpager must be that type for
      // the assignment to succeed.
      MainViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      return new FragmentMainBinding((CoordinatorLayout) rootView, appName, mainAppbar,
          mainCoordinatorLayout, mainDrawerIcon, mainToolbar, mainViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id that broke out of the block, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
