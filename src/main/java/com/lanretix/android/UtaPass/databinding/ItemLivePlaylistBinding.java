/*
 * Binds the item_live_playlist layout: a LinearLayout root and a RecyclerView found under it by
 * ID. inflate and bind produce the same binding type, but only bind checks, and it throws
 * NullPointerException when the RecyclerView ID is not found.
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

public final class ItemLivePlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLivePlaylistLayout;

  @NonNull
  public final RecyclerView itemLivePlaylistList;

  private ItemLivePlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLivePlaylistLayout, @NonNull RecyclerView itemLivePlaylistList) {
    this.rootView = rootView;
    this.itemLivePlaylistLayout = itemLivePlaylistLayout;
    this.itemLivePlaylistList = itemLivePlaylistList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_live_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePlaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This runs before id is assigned. That compiles because the cast needs no ID and cannot
      // break, so only the RecyclerView lookup can reach the error path, and it sets id first.
      LinearLayout itemLivePlaylistLayout = (LinearLayout) rootView;

      id = R.id.item_live_playlist_list;
      RecyclerView itemLivePlaylistList = ViewBindings.findChildViewById(rootView, id);
      if (itemLivePlaylistList == null) {
        break missingId;
      }

      return new ItemLivePlaylistBinding((LinearLayout) rootView, itemLivePlaylistLayout,
          itemLivePlaylistList);
    }
    // id can only be R.id.item_live_playlist_list here, because that is the only lookup inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
