/*
 * Binds the artist all-tracks layout, a LinearLayout root with a single required RecyclerView.
 * inflate passes the inflated root to bind, which returns the binding or throws a
 * NullPointerException naming the missing list ID.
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

public final class FragmentDetailArtistAllTracksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailArtistAllTracksRecyclerView;

  private FragmentDetailArtistAllTracksBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailArtistAllTracksRecyclerView) {
    this.rootView = rootView;
    this.detailArtistAllTracksRecyclerView = detailArtistAllTracksRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailArtistAllTracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailArtistAllTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to parent afterwards,
    // and only when requested, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_detail_artist_all_tracks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailArtistAllTracksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked, so any failure message names
      // detail_artist_all_tracks_recycler_view.
      id = R.id.detail_artist_all_tracks_recycler_view;
      RecyclerView detailArtistAllTracksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailArtistAllTracksRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; this check happens
      // only after the RecyclerView has been found.
      return new FragmentDetailArtistAllTracksBinding((LinearLayout) rootView,
          detailArtistAllTracksRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
