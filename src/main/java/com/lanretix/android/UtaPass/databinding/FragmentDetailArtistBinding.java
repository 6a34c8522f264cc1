/*
 * Binds the artist detail layout: a CoordinatorLayout root with an AppBarLayout, an included
 * header bound through ViewDetailHeaderLayoutBinding, a TabLayout and a BaseViewPager. inflate
 * produces the view tree and defers to bind. bind resolves the IDs in the order appbar, header,
 * tabs, pager, stops at the first absent one and throws with its resource name. The root is stored
 * twice, as rootView and as detailArtistCoordinatorLayout.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.tab.BaseViewPager;

public final class FragmentDetailArtistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout detailArtistAppbarLayout;

  @NonNull
  public final CoordinatorLayout detailArtistCoordinatorLayout;

  /**
   * Uses the same detail_collapse_toolbar_layout ID and header binding type as the album detail
   * binding's field of the same name.
   */
  @NonNull
  public final ViewDetailHeaderLayoutBinding detailCollapseToolbarLayout;

  @NonNull
  public final TabLayout localArtistTabs;

  @NonNull
  public final BaseViewPager localArtistViewpager;

  private FragmentDetailArtistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout detailArtistAppbarLayout,
      @NonNull CoordinatorLayout detailArtistCoordinatorLayout,
      @NonNull ViewDetailHeaderLayoutBinding detailCollapseToolbarLayout,
      @NonNull TabLayout localArtistTabs, @NonNull BaseViewPager localArtistViewpager) {
    this.rootView = rootView;
    this.detailArtistAppbarLayout = detailArtistAppbarLayout;
    this.detailArtistCoordinatorLayout = detailArtistCoordinatorLayout;
    this.detailCollapseToolbarLayout = detailCollapseToolbarLayout;
    this.localArtistTabs = localArtistTabs;
    this.localArtistViewpager = localArtistViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the same detached inflate, followed by an optional addView, as in the other
    // bindings; the one-argument overload reaches here with a null parent and false.
    View root = inflater.inflate(R.layout.fragment_detail_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailArtistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_artist_appbar_layout;
      AppBarLayout detailArtistAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailArtistAppbarLayout == null) {
        break missingId;
      }

      CoordinatorLayout detailArtistCoordinatorLayout = (CoordinatorLayout) rootView;

      // The header is found as a plain View and wrapped by ViewDetailHeaderLayoutBinding.bind
      // before the tab and pager lookups run.
      id = R.id.detail_collapse_toolbar_layout;
      View detailCollapseToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailCollapseToolbarLayout == null) {
        break missingId;
      }
      ViewDetailHeaderLayoutBinding binding_detailCollapseToolbarLayout = ViewDetailHeaderLayoutBinding.bind(detailCollapseToolbarLayout);

      id = R.id.local_artist_tabs;
      TabLayout localArtistTabs = ViewBindings.findChildViewById(rootView, id);
      if (localArtistTabs == null) {
        break missingId;
      }

      id = R.id.local_artist_viewpager;
      // findChildViewById is generic, so if a view of another type carries this ID, the cast at
      // this assignment throws ClassCastException.
      BaseViewPager localArtistViewpager = ViewBindings.findChildViewById(rootView, id);
      if (localArtistViewpager == null) {
        break missingId;
      }

      return new FragmentDetailArtistBinding((CoordinatorLayout) rootView, detailArtistAppbarLayout,
          detailArtistCoordinatorLayout, binding_detailCollapseToolbarLayout, localArtistTabs,
          localArtistViewpager);
    }
    // Example: if the tabs and the pager are both absent, the break at the tabs check leaves id at
    // R.id.local_artist_tabs, so only local_artist_tabs is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
