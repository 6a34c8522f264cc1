/*
 * Binds the fragment_artist_detail_tab layout to a holder for its one child view, the
 * RecyclerView, which is looked up once at bind time. Both inflate overloads end in bind, which
 * either returns a fully filled instance or throws naming the absent id, so a returned binding
 * never holds a null view.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentArtistDetailTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView detailArtistRecyclerView;

  private FragmentArtistDetailTabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView detailArtistRecyclerView) {
    this.rootView = rootView;
    this.detailArtistRecyclerView = detailArtistRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // attaching is done separately below so the inflated root is returned rather than the parent.
    View root = inflater.inflate(R.layout.fragment_artist_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistDetailTabBinding bind(@NonNull View rootView) {
    // A failed lookup records the missing id and breaks out to the error below.
    int id;
    missingId: {
      RecyclerView detailArtistRecyclerView = ViewBindings.findChildViewById(rootView, R.id.detailArtistRecyclerView);
      if (detailArtistRecyclerView == null) {
        id = R.id.detailArtistRecyclerView;
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentArtistDetailTabBinding((FrameLayout) rootView, detailArtistRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
