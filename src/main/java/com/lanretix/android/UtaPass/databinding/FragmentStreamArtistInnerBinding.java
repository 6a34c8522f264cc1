/*
 * Gives typed access to the views of the fragment_stream_artist_inner layout, which is rooted at a
 * RelativeLayout. The inflate overloads build that tree and hand it to bind. bind finds a status
 * background, a recycler view and two included sub-layouts by id, and wraps the included ones in
 * ViewLoadingBinding and ViewNoMusicBinding. Any missing id stops bind with an exception that
 * names it; otherwise the private constructor just stores the references.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentStreamArtistInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSpecialStatusViewBackground;

  /**
   * Wraps the included loading layout, using the same loading_layout id and ViewLoadingBinding
   * type as the album screen binding.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final RecyclerView streamArtistInnerRecyclerView;

  @NonNull
  public final ViewNoMusicBinding viewNoMusicLayout;

  private FragmentStreamArtistInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layoutSpecialStatusViewBackground,
      @NonNull ViewLoadingBinding loadingLayout,
      @NonNull RecyclerView streamArtistInnerRecyclerView,
      @NonNull ViewNoMusicBinding viewNoMusicLayout) {
    this.rootView = rootView;
    this.layoutSpecialStatusViewBackground = layoutSpecialStatusViewBackground;
    this.loadingLayout = loadingLayout;
    this.streamArtistInnerRecyclerView = streamArtistInnerRecyclerView;
    this.viewNoMusicLayout = viewNoMusicLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamArtistInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamArtistInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent. Attaching is left to addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stream_artist_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamArtistInnerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      // Unlike the other two bindings, no field here aliases the root, so every field comes from a
      // lookup and the root is cast only when constructing.
      id = R.id.layout_special_status_view_background;
      ConstraintLayout layoutSpecialStatusViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialStatusViewBackground == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Built right after its lookup, so a failure from the included layout's own bind surfaces
      // before the recycler view and no-music ids are checked.
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.stream_artist_inner_recycler_view;
      RecyclerView streamArtistInnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (streamArtistInnerRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_no_music_layout;
      View viewNoMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMusicLayout == null) {
        break missingId;
      }
      ViewNoMusicBinding binding_viewNoMusicLayout = ViewNoMusicBinding.bind(viewNoMusicLayout);

      // The cast happens only after all lookups succeed, so a root of the wrong type fails with
      // ClassCastException rather than with a missing-id error.
      return new FragmentStreamArtistInnerBinding((RelativeLayout) rootView,
          layoutSpecialStatusViewBackground, binding_loadingLayout, streamArtistInnerRecyclerView,
          binding_viewNoMusicLayout);
    }
    // For example, if loading_layout is absent, the message ends in id/loading_layout and the
    // later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
