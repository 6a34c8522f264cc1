/*
 * Binds the search-history layout: a LinearLayout root holding a recycler view and an included
 * empty-history view. inflate loads the resource and passes its root to bind. bind requires both
 * children, wraps the include in ViewNoSearchHistoryBinding, and throws a NullPointerException
 * naming the first missing id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewNoSearchHistoryBinding noSearchHistoryRootLayout;

  @NonNull
  public final RecyclerView searchHistoryRecyclerview;

  private FragmentSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewNoSearchHistoryBinding noSearchHistoryRootLayout,
      @NonNull RecyclerView searchHistoryRecyclerview) {
    this.rootView = rootView;
    this.noSearchHistoryRootLayout = noSearchHistoryRootLayout;
    this.searchHistoryRecyclerview = searchHistoryRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root for bind; parent, if given, supplies
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_search_history_root_layout;
      View noSearchHistoryRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSearchHistoryRootLayout == null) {
        break missingId;
      }
      // This call may throw from inside the included binding before the recycler view is ever
      // checked.
      ViewNoSearchHistoryBinding binding_noSearchHistoryRootLayout = ViewNoSearchHistoryBinding.bind(noSearchHistoryRootLayout);

      id = R.id.search_history_recyclerview;
      RecyclerView searchHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRecyclerview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here
      // rather than the missing-view exception.
      return new FragmentSearchHistoryBinding((LinearLayout) rootView,
          binding_noSearchHistoryRootLayout, searchHistoryRecyclerview);
    }
    // id holds the lookup that failed: the include id if the include was absent, otherwise the
    // recycler view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
