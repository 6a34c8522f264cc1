/*
 * Wraps the fragment_search_local_detail layout with typed references to its toolbar, list,
 * included loading panel and root. Both inflate overloads end in bind. bind looks up each required
 * child once and throws a NullPointerException naming the first missing id. Otherwise it builds a
 * holder of final fields through the private constructor, and getRoot hands back the inflated
 * root.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentSearchLocalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewLoadingBinding loadingLayout;

  /**
   * Same object as rootView: the root is cast, not looked up by id.
   */
  @NonNull
  public final LinearLayout searchLocalLayout;

  @NonNull
  public final RecyclerView searchLocalRecyclerView;

  @NonNull
  public final Toolbar searchLocalToolbar;

  private FragmentSearchLocalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull LinearLayout searchLocalLayout,
      @NonNull RecyclerView searchLocalRecyclerView, @NonNull Toolbar searchLocalToolbar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.searchLocalLayout = searchLocalLayout;
    this.searchLocalRecyclerView = searchLocalRecyclerView;
    this.searchLocalToolbar = searchLocalToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLocalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLocalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens solely through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_local_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLocalDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding as soon as it is found, before the later
      // ids are checked.
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      // findChildViewById searches only below rootView, which is why the root is reused here; bind
      // must be given a LinearLayout root or this cast throws.
      LinearLayout searchLocalLayout = (LinearLayout) rootView;

      id = R.id.search_local_recycler_view;
      RecyclerView searchLocalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchLocalRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_local_toolbar;
      Toolbar searchLocalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchLocalToolbar == null) {
        break missingId;
      }

      return new FragmentSearchLocalDetailBinding((LinearLayout) rootView, binding_loadingLayout,
          searchLocalLayout, searchLocalRecyclerView, searchLocalToolbar);
    }
    // For example, if only the toolbar is absent, id still holds R.id.search_local_toolbar and the
    // message ends with a resource name of the form package:id/search_local_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
