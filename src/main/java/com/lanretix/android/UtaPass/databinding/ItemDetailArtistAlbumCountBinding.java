/*
 * Binds the item_detail_artist_album_count layout, a LinearLayout root holding one TextView.
 * inflate builds the tree and hands the root to bind. bind requires that single child and throws a
 * NullPointerException naming its ID if it is absent.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemDetailArtistAlbumCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDetailArtistAlbumCount;

  private ItemDetailArtistAlbumCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDetailArtistAlbumCount) {
    this.rootView = rootView;
    this.itemDetailArtistAlbumCount = itemDetailArtistAlbumCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailArtistAlbumCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailArtistAlbumCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because it receives the root through
    // addView.
    View root = inflater.inflate(R.layout.item_detail_artist_album_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailArtistAlbumCountBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports R.id.item_detail_artist_album_count.
    missingId: {
      id = R.id.item_detail_artist_album_count;
      TextView itemDetailArtistAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailArtistAlbumCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so any other root type fails with
      // ClassCastException.
      return new ItemDetailArtistAlbumCountBinding((LinearLayout) rootView, itemDetailArtistAlbumCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
