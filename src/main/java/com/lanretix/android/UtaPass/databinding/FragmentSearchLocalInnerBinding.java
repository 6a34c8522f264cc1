/*
 * Wraps the fragment_search_local_inner layout: a RelativeLayout root holding a result list and
 * two included panels, one for missing read permission and one for an empty search. inflate
 * creates the view tree and hands it to bind. bind resolves the three children in field order and
 * either returns a holder with final references or throws naming the first id it could not find.
 * The class sets no visibility; it only exposes the list and panels.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentSearchLocalInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView searchLocalInnerRecyclerView;

  /**
   * Nested binding for an included layout; that layout's children are reached through this object,
   * not through rootView.
   */
  @NonNull
  public final ViewNoReadPermissionBinding viewNoReadPermissionLayout;

  @NonNull
  public final ViewNoSearchResultBinding viewNoSearchResultLayout;

  private FragmentSearchLocalInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView searchLocalInnerRecyclerView,
      @NonNull ViewNoReadPermissionBinding viewNoReadPermissionLayout,
      @NonNull ViewNoSearchResultBinding viewNoSearchResultLayout) {
    this.rootView = rootView;
    this.searchLocalInnerRecyclerView = searchLocalInnerRecyclerView;
    this.viewNoReadPermissionLayout = viewNoReadPermissionLayout;
    this.viewNoSearchResultLayout = viewNoSearchResultLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLocalInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is built without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLocalInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied by hand after inflation, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_local_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLocalInnerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, so the root itself can never
      // satisfy one of these ids.
      id = R.id.search_local_inner_recycler_view;
      RecyclerView searchLocalInnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchLocalInnerRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_no_read_permission_layout;
      View viewNoReadPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoReadPermissionLayout == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding as soon as it is found, before the next id
      // is checked.
      ViewNoReadPermissionBinding binding_viewNoReadPermissionLayout = ViewNoReadPermissionBinding.bind(viewNoReadPermissionLayout);

      id = R.id.view_no_search_result_layout;
      View viewNoSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoSearchResultLayout == null) {
        break missingId;
      }
      ViewNoSearchResultBinding binding_viewNoSearchResultLayout = ViewNoSearchResultBinding.bind(viewNoSearchResultLayout);

      // The cast requires bind to be called on a RelativeLayout, such as the root produced by
      // inflate above.
      return new FragmentSearchLocalInnerBinding((RelativeLayout) rootView,
          searchLocalInnerRecyclerView, binding_viewNoReadPermissionLayout,
          binding_viewNoSearchResultLayout);
    }
    // Reached only through a break, so id holds the first lookup that returned null. For example,
    // if only the empty-search panel is absent, that is R.id.view_no_search_result_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
