/*
 * Binds the item_stream_song_list_cover layout, whose ConstraintLayout root holds one cover image.
 * The static inflate overloads create the view tree and hand its root to bind, which either
 * returns a binding with the image set or throws, naming the missing id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemStreamSongListCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemStreamListCover;

  private ItemStreamSongListCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemStreamListCover) {
    this.rootView = rootView;
    this.itemStreamListCover = itemStreamListCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamSongListCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamSongListCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, and parent only informs layout params.
    // Attachment, if requested, happens through addView, so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.item_stream_song_list_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamSongListCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, a break can only mean itemStreamListCover is absent, and that id is
    // what the message reports.
    missingId: {
      id = R.id.itemStreamListCover;
      ImageView itemStreamListCover = ViewBindings.findChildViewById(rootView, id);
      if (itemStreamListCover == null) {
        break missingId;
      }

      return new ItemStreamSongListCoverBinding((ConstraintLayout) rootView, itemStreamListCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
