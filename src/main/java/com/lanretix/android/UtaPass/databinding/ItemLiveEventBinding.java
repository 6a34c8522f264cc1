/*
 * Binds the item_live_event layout, whose root is a CardView, to four child views: ImageViews for
 * the image, on_air and play IDs, and a RelativeLayout for the on_air_layout ID. inflate creates
 * the tree and hands it to bind. bind resolves the four IDs in order and builds an immutable
 * binding, or throws naming the first ID it could not find.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemLiveEventBinding implements ViewBinding {
  /**
   * The root is typed as CardView, so getRoot returns CardView directly; itemLiveEventLayout
   * refers to the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemLiveEventImage;

  @NonNull
  public final CardView itemLiveEventLayout;

  @NonNull
  public final ImageView itemLiveEventOnAir;

  @NonNull
  public final RelativeLayout itemLiveEventOnAirLayout;

  @NonNull
  public final ImageView itemLiveEventPlay;

  private ItemLiveEventBinding(@NonNull CardView rootView, @NonNull ImageView itemLiveEventImage,
      @NonNull CardView itemLiveEventLayout, @NonNull ImageView itemLiveEventOnAir,
      @NonNull RelativeLayout itemLiveEventOnAirLayout, @NonNull ImageView itemLiveEventPlay) {
    this.rootView = rootView;
    this.itemLiveEventImage = itemLiveEventImage;
    this.itemLiveEventLayout = itemLiveEventLayout;
    this.itemLiveEventOnAir = itemLiveEventOnAir;
    this.itemLiveEventOnAirLayout = itemLiveEventOnAirLayout;
    this.itemLiveEventPlay = itemLiveEventPlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, because attaching goes through
    // parent.addView rather than through the inflater.
    View root = inflater.inflate(R.layout.item_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_live_event_image;
      ImageView itemLiveEventImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveEventImage == null) {
        break missingId;
      }

      // The cast comes before the on-air lookups, so if the root is not a CardView this throws
      // ClassCastException even though the image lookup already passed.
      CardView itemLiveEventLayout = (CardView) rootView;

      id = R.id.item_live_event_on_air;
      ImageView itemLiveEventOnAir = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveEventOnAir == null) {
        break missingId;
      }

      id = R.id.item_live_event_on_air_layout;
      RelativeLayout itemLiveEventOnAirLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveEventOnAirLayout == null) {
        break missingId;
      }

      id = R.id.item_live_event_play;
      ImageView itemLiveEventPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveEventPlay == null) {
        break missingId;
      }

      return new ItemLiveEventBinding((CardView) rootView, itemLiveEventImage, itemLiveEventLayout,
          itemLiveEventOnAir, itemLiveEventOnAirLayout, itemLiveEventPlay);
    }
    // For example, when only item_live_event_play is absent, the first three lookups succeed and
    // id reaches the play ID before the break, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
