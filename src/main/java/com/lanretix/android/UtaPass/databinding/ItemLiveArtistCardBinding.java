/*
 * Gives typed access to the views of the item_live_artist_card layout: inflate builds the view
 * tree and passes it to bind, which looks up each required child by ID and stores them all in one
 * immutable binding. The root RelativeLayout is held twice, as rootView for getRoot and as
 * itemLiveArtistCardLayout, and both are the same object. If any required child is absent, bind
 * throws rather than returning a partial binding.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

public final class ItemLiveArtistCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemLiveArtistCardImage;

  @NonNull
  public final RelativeLayout itemLiveArtistCardLayout;

  @NonNull
  public final TextView itemLiveArtistCardName;

  @NonNull
  public final PlaylistPlayButton itemLiveArtistCardPlay;

  private ItemLiveArtistCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemLiveArtistCardImage, @NonNull RelativeLayout itemLiveArtistCardLayout,
      @NonNull TextView itemLiveArtistCardName, @NonNull PlaylistPlayButton itemLiveArtistCardPlay) {
    this.rootView = rootView;
    this.itemLiveArtistCardImage = itemLiveArtistCardImage;
    this.itemLiveArtistCardLayout = itemLiveArtistCardLayout;
    this.itemLiveArtistCardName = itemLiveArtistCardName;
    this.itemLiveArtistCardPlay = itemLiveArtistCardPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveArtistCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveArtistCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_live_artist_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveArtistCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out leaves id naming the first
    // absent child, checked in the order image, name, play.
    missingId: {
      id = R.id.item_live_artist_card_image;
      ImageView itemLiveArtistCardImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveArtistCardImage == null) {
        break missingId;
      }

      RelativeLayout itemLiveArtistCardLayout = (RelativeLayout) rootView;

      id = R.id.item_live_artist_card_name;
      TextView itemLiveArtistCardName = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveArtistCardName == null) {
        break missingId;
      }

      id = R.id.item_live_artist_card_play;
      PlaylistPlayButton itemLiveArtistCardPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveArtistCardPlay == null) {
        break missingId;
      }

      return new ItemLiveArtistCardBinding((RelativeLayout) rootView, itemLiveArtistCardImage,
          itemLiveArtistCardLayout, itemLiveArtistCardName, itemLiveArtistCardPlay);
    }
    // For example, if only the name view is absent, id is R.id.item_live_artist_card_name, and
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
