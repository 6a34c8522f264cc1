/*
 * Wraps the item_live_artist_list layout, a LinearLayout root with a RecyclerView found under it
 * by ID: inflate creates the views and bind checks that the RecyclerView exists before building
 * the binding. With a single lookup, bind either returns a binding with both fields set or throws
 * NullPointerException naming item_live_artist_list.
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

public final class ItemLiveArtistListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemLiveArtistList;

  @NonNull
  public final LinearLayout itemLiveArtistListLayout;

  private ItemLiveArtistListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemLiveArtistList,
      @NonNull LinearLayout itemLiveArtistListLayout) {
    this.rootView = rootView;
    this.itemLiveArtistList = itemLiveArtistList;
    this.itemLiveArtistListLayout = itemLiveArtistListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveArtistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveArtistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, so bind always
    // receives the LinearLayout, whether or not it is then added to parent.
    View root = inflater.inflate(R.layout.item_live_artist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveArtistListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_live_artist_list;
      RecyclerView itemLiveArtistList = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveArtistList == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, so itemLiveArtistListLayout and getRoot
      // return the same view. A root of another type throws ClassCastException.
      LinearLayout itemLiveArtistListLayout = (LinearLayout) rootView;

      return new ItemLiveArtistListBinding((LinearLayout) rootView, itemLiveArtistList,
          itemLiveArtistListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
