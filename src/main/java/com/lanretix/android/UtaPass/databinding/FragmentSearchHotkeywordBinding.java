/*
 * Binds the hot-keyword search layout: a LinearLayout root with a recycler view and an included
 * empty-history view. inflate loads the resource and passes the root to bind. bind finds both
 * children, wraps the include, and constructs the object only after both are found; otherwise a
 * NullPointerException names the missing id.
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

public final class FragmentSearchHotkeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same include id, no_search_history_root_layout, and the same binding type as the
   * search-history binding, so both screens bind an identical empty-state sub-layout.
   */
  @NonNull
  public final ViewNoSearchHistoryBinding noSearchHistoryRootLayout;

  @NonNull
  public final RecyclerView searchHotkeywordRecyclerview;

  private FragmentSearchHotkeywordBinding(@NonNull LinearLayout rootView,
      @NonNull ViewNoSearchHistoryBinding noSearchHistoryRootLayout,
      @NonNull RecyclerView searchHotkeywordRecyclerview) {
    this.rootView = rootView;
    this.noSearchHistoryRootLayout = noSearchHistoryRootLayout;
    this.searchHotkeywordRecyclerview = searchHotkeywordRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHotkeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHotkeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_search_hotkeyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHotkeywordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_search_history_root_layout;
      View noSearchHistoryRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSearchHistoryRootLayout == null) {
        break missingId;
      }
      // The included binding can throw on its own before the recycler view lookup runs.
      ViewNoSearchHistoryBinding binding_noSearchHistoryRootLayout = ViewNoSearchHistoryBinding.bind(noSearchHistoryRootLayout);

      id = R.id.search_hotkeyword_recyclerview;
      RecyclerView searchHotkeywordRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchHotkeywordRecyclerview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException, not the
      // missing-view exception.
      return new FragmentSearchHotkeywordBinding((LinearLayout) rootView,
          binding_noSearchHistoryRootLayout, searchHotkeywordRecyclerview);
    }
    // For example, if the include is present but search_hotkeyword_recyclerview is not, id holds
    // that recycler id when the break occurs, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
