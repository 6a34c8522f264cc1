/*
 * Binds the search screen layout and gives callers direct fields for its two recycler views,
 * searching text, tab row, tab strip and pager, plus the loading, login and no-network includes.
 * The inflate overloads load the resource and pass its root to bind. bind checks each id in turn,
 * builds each include binding through that binding's own bind method, and constructs the object
 * only when every view is found. A missing view ends binding with a NullPointerException naming
 * its id, and the root must be a RelativeLayout.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView foldersRecyclerView;

  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * Taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout searchRootView;

  @NonNull
  public final TextView searchSearchingText;

  @NonNull
  public final LinearLayout searchTabLayout;

  @NonNull
  public final TabLayout searchTabs;

  @NonNull
  public final ViewPager2 searchViewpager;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView foldersRecyclerView, @NonNull ViewLoadingBinding loadingLayout,
      @NonNull RecyclerView searchRecyclerView, @NonNull RelativeLayout searchRootView,
      @NonNull TextView searchSearchingText, @NonNull LinearLayout searchTabLayout,
      @NonNull TabLayout searchTabs, @NonNull ViewPager2 searchViewpager,
      @NonNull ViewLoginBinding viewLoginLayout, @NonNull ViewNoNetworkBinding viewNoNetworkLayout) {
    this.rootView = rootView;
    this.foldersRecyclerView = foldersRecyclerView;
    this.loadingLayout = loadingLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.searchRootView = searchRootView;
    this.searchSearchingText = searchSearchingText;
    this.searchTabLayout = searchTabLayout;
    this.searchTabs = searchTabs;
    this.searchViewpager = searchViewpager;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root for bind; attachment, if requested,
    // happens through the addView below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw can name the view that failed.
    int id;
    // A break from any check jumps past the return to the error path.
    missingId: {
      id = R.id.folders_recycler_view;
      RecyclerView foldersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (foldersRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Fetched as a plain View and then wrapped; a failure inside ViewLoadingBinding.bind comes
      // out as that binding's own exception.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The cast leaves id unchanged, so it cannot affect which view a later failure reports; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout searchRootView = (RelativeLayout) rootView;

      id = R.id.search_searching_text;
      TextView searchSearchingText = ViewBindings.findChildViewById(rootView, id);
      if (searchSearchingText == null) {
        break missingId;
      }

      id = R.id.search_tab_layout;
      LinearLayout searchTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTabLayout == null) {
        break missingId;
      }

      id = R.id.search_tabs;
      TabLayout searchTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchTabs == null) {
        break missingId;
      }

      id = R.id.search_viewpager;
      ViewPager2 searchViewpager = ViewBindings.findChildViewById(rootView, id);
      if (searchViewpager == null) {
        break missingId;
      }

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding binding_viewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      ViewNoNetworkBinding binding_viewNoNetworkLayout = ViewNoNetworkBinding.bind(viewNoNetworkLayout);

      return new FragmentSearchBinding((RelativeLayout) rootView, foldersRecyclerView,
          binding_loadingLayout, searchRecyclerView, searchRootView, searchSearchingText,
          searchTabLayout, searchTabs, searchViewpager, binding_viewLoginLayout,
          binding_viewNoNetworkLayout);
    }
    // For example, a layout that has every view except search_viewpager passes six checks, breaks
    // with id set to R.id.search_viewpager, and produces a message ending with that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
