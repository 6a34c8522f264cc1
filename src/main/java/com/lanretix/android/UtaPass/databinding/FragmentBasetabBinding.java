/*
 * Binds the fragment_basetab layout, whose root CoordinatorLayout hosts a toolbar, custom tab
 * strip, view pager and floating action button. inflate delegates to bind, which casts the root
 * and looks up the four children in order, throwing for the first id it cannot find, so a returned
 * binding holds every view.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.tab.BaseViewPager;
import com.lanretix.android.UtaPass.view.CustomTabLayout;

public final class FragmentBasetabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Set from the root view itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout basetabCoordinatorLayout;

  @NonNull
  public final FloatingActionButton basetabFab;

  @NonNull
  public final CustomTabLayout basetabTabs;

  @NonNull
  public final Toolbar basetabToolbar;

  @NonNull
  public final BaseViewPager basetabViewpager;

  private FragmentBasetabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout basetabCoordinatorLayout,
      @NonNull FloatingActionButton basetabFab, @NonNull CustomTabLayout basetabTabs,
      @NonNull Toolbar basetabToolbar, @NonNull BaseViewPager basetabViewpager) {
    this.rootView = rootView;
    this.basetabCoordinatorLayout = basetabCoordinatorLayout;
    this.basetabFab = basetabFab;
    this.basetabTabs = basetabTabs;
    this.basetabToolbar = basetabToolbar;
    this.basetabViewpager = basetabViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasetabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasetabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps inflate returning the inflated root; a non-null parent still
    // supplies its layout params, and attaching is done below only when asked.
    View root = inflater.inflate(R.layout.fragment_basetab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasetabBinding bind(@NonNull View rootView) {
    // A failed lookup records the missing id and breaks out to the error below.
    int id;
    missingId: {
      // No lookup is needed because this view is the root itself, so it can never be the id
      // reported missing; a root that is not a CoordinatorLayout fails with ClassCastException
      // instead.
      CoordinatorLayout basetabCoordinatorLayout = (CoordinatorLayout) rootView;

      // Lookups go fab, tabs, toolbar, viewpager; when several are absent only the first in this
      // order is named in the exception.
      FloatingActionButton basetabFab = ViewBindings.findChildViewById(rootView, R.id.basetab_fab);
      if (basetabFab == null) {
        id = R.id.basetab_fab;
        break missingId;
      }

      CustomTabLayout basetabTabs = ViewBindings.findChildViewById(rootView, R.id.basetab_tabs);
      if (basetabTabs == null) {
        id = R.id.basetab_tabs;
        break missingId;
      }

      Toolbar basetabToolbar = ViewBindings.findChildViewById(rootView, R.id.basetab_toolbar);
      if (basetabToolbar == null) {
        id = R.id.basetab_toolbar;
        break missingId;
      }

      BaseViewPager basetabViewpager = ViewBindings.findChildViewById(rootView, R.id.basetab_viewpager);
      if (basetabViewpager == null) {
        id = R.id.basetab_viewpager;
        break missingId;
      }

      return new FragmentBasetabBinding((CoordinatorLayout) rootView, basetabCoordinatorLayout,
          basetabFab, basetabTabs, basetabToolbar, basetabViewpager);
    }
    // The numeric id is turned into its full resource name for the message, so a missing view
    // pager is reported by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
