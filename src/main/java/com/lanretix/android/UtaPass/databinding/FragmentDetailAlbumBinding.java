/*
 * Binds the album detail layout, whose root is a CoordinatorLayout, to typed fields: an
 * AppBarLayout, a RecyclerView and a nested header binding for the included collapse-toolbar view.
 * inflate builds the view tree and passes its root to bind. bind resolves each required ID in turn
 * and either returns a filled instance or throws, naming the first absent ID.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.R;

public final class FragmentDetailAlbumBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind passes the same root object for detailAlbumCoordinatorLayout
   * as well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout detailAlbumAppbarLayout;

  @NonNull
  public final CoordinatorLayout detailAlbumCoordinatorLayout;

  @NonNull
  public final RecyclerView detailAlbumRecyclerView;

  /**
   * Wraps the included header view; it is created by ViewDetailHeaderLayoutBinding.bind inside
   * bind below.
   */
  @NonNull
  public final ViewDetailHeaderLayoutBinding detailCollapseToolbarLayout;

  private FragmentDetailAlbumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout detailAlbumAppbarLayout,
      @NonNull CoordinatorLayout detailAlbumCoordinatorLayout,
      @NonNull RecyclerView detailAlbumRecyclerView,
      @NonNull ViewDetailHeaderLayoutBinding detailCollapseToolbarLayout) {
    this.rootView = rootView;
    this.detailAlbumAppbarLayout = detailAlbumAppbarLayout;
    this.detailAlbumCoordinatorLayout = detailAlbumCoordinatorLayout;
    this.detailAlbumRecyclerView = detailAlbumRecyclerView;
    this.detailCollapseToolbarLayout = detailCollapseToolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so bind runs before the view joins the parent; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_detail_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The appbar is checked before the root cast, so a missing appbar is reported even if the
      // root has the wrong type; a ClassCastException from the cast only comes after this check.
      id = R.id.detail_album_appbar_layout;
      AppBarLayout detailAlbumAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailAlbumAppbarLayout == null) {
        break missingId;
      }

      CoordinatorLayout detailAlbumCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.detail_album_recycler_view;
      RecyclerView detailAlbumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailAlbumRecyclerView == null) {
        break missingId;
      }

      id = R.id.detail_collapse_toolbar_layout;
      View detailCollapseToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailCollapseToolbarLayout == null) {
        break missingId;
      }
      ViewDetailHeaderLayoutBinding binding_detailCollapseToolbarLayout = ViewDetailHeaderLayoutBinding.bind(detailCollapseToolbarLayout);

      return new FragmentDetailAlbumBinding((CoordinatorLayout) rootView, detailAlbumAppbarLayout,
          detailAlbumCoordinatorLayout, detailAlbumRecyclerView, binding_detailCollapseToolbarLayout
          );
    }
    // id still holds the ID whose lookup failed, for example R.id.detail_album_recycler_view if
    // the list is absent, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
