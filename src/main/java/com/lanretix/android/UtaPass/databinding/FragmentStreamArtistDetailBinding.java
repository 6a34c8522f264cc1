/*
 * Gives typed access to the views of the fragment_stream_artist_detail layout, whose root is a
 * LinearLayout. The inflate overloads build that tree and pass it to bind, which looks up the
 * recycler view and the toolbar by id and throws if either is absent. The root itself also serves
 * as streamArtistDetailLayout.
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

public final class FragmentStreamArtistDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final LinearLayout streamArtistDetailLayout;

  @NonNull
  public final RecyclerView streamArtistDetailRecyclerView;

  @NonNull
  public final Toolbar streamArtistDetailToolbar;

  private FragmentStreamArtistDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout streamArtistDetailLayout,
      @NonNull RecyclerView streamArtistDetailRecyclerView,
      @NonNull Toolbar streamArtistDetailToolbar) {
    this.rootView = rootView;
    this.streamArtistDetailLayout = streamArtistDetailLayout;
    this.streamArtistDetailRecyclerView = streamArtistDetailRecyclerView;
    this.streamArtistDetailToolbar = streamArtistDetailToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stream_artist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamArtistDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      // Taken before any id is set, so it cannot trigger the missing-id path. A root that is not a
      // LinearLayout fails here with ClassCastException instead.
      LinearLayout streamArtistDetailLayout = (LinearLayout) rootView;

      id = R.id.stream_artist_detail_recycler_view;
      RecyclerView streamArtistDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (streamArtistDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.stream_artist_detail_toolbar;
      Toolbar streamArtistDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (streamArtistDetailToolbar == null) {
        break missingId;
      }

      return new FragmentStreamArtistDetailBinding((LinearLayout) rootView, streamArtistDetailLayout,
          streamArtistDetailRecyclerView, streamArtistDetailToolbar);
    }
    // id holds whichever lookup failed, so the toolbar's id is reported only if the recycler view
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
