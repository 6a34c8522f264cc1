/*
 * Binds fragment_live_detail to fields for its app bar, recycler list and toolbar, and exposes the
 * RelativeLayout root both through getRoot and as liveDetailLayout. inflate produces the root and
 * delegates to bind, which checks the three children in order. If one is absent, bind throws an
 * exception naming that ID instead of returning a partial binding.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.R;

public final class FragmentLiveDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout liveDetailAppbarLayout;

  /**
   * This is the same object as rootView; bind sets both fields from one cast of the root.
   */
  @NonNull
  public final RelativeLayout liveDetailLayout;

  @NonNull
  public final RecyclerView liveDetailRecyclerView;

  @NonNull
  public final Toolbar liveDetailToolbar;

  private FragmentLiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout liveDetailAppbarLayout, @NonNull RelativeLayout liveDetailLayout,
      @NonNull RecyclerView liveDetailRecyclerView, @NonNull Toolbar liveDetailToolbar) {
    // The constructor stores the arguments unchecked, so it relies on bind, its only caller, to
    // have rejected nulls.
    this.rootView = rootView;
    this.liveDetailAppbarLayout = liveDetailAppbarLayout;
    this.liveDetailLayout = liveDetailLayout;
    this.liveDetailRecyclerView = liveDetailRecyclerView;
    this.liveDetailToolbar = liveDetailToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the layout root that bind expects.
    // If a parent is given, it only supplies layout parameters until addView runs.
    View root = inflater.inflate(R.layout.fragment_live_detail, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.live_detail_appbar_layout;
      AppBarLayout liveDetailAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailAppbarLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, which can only happen
      // after the app bar has been found.
      RelativeLayout liveDetailLayout = (RelativeLayout) rootView;

      id = R.id.live_detail_recycler_view;
      RecyclerView liveDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.live_detail_toolbar;
      Toolbar liveDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailToolbar == null) {
        break missingId;
      }

      return new FragmentLiveDetailBinding((RelativeLayout) rootView, liveDetailAppbarLayout,
          liveDetailLayout, liveDetailRecyclerView, liveDetailToolbar);
    }
    // For example, if only the toolbar is missing, id still equals R.id.live_detail_toolbar here
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
