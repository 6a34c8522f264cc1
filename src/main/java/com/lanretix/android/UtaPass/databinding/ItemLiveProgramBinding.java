/*
 * Binds the item_live_program layout: a cover image, a play image and a title are found by id
 * under a RelativeLayout root, which is also exposed as itemLivePreviewLayout. inflate builds the
 * tree and passes the root to bind. bind throws a NullPointerException naming the first child it
 * cannot find.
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

public final class ItemLiveProgramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root, because bind passes rootView for both.
   */
  @NonNull
  public final RelativeLayout itemLivePreviewLayout;

  @NonNull
  public final ImageView itemLiveProgramCover;

  @NonNull
  public final ImageView itemLiveProgramPlay;

  @NonNull
  public final TextView itemLiveProgramTitle;

  private ItemLiveProgramBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLivePreviewLayout, @NonNull ImageView itemLiveProgramCover,
      @NonNull ImageView itemLiveProgramPlay, @NonNull TextView itemLiveProgramTitle) {
    this.rootView = rootView;
    this.itemLivePreviewLayout = itemLivePreviewLayout;
    this.itemLiveProgramCover = itemLiveProgramCover;
    this.itemLiveProgramPlay = itemLiveProgramPlay;
    this.itemLiveProgramTitle = itemLiveProgramTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is done by addView when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveProgramBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root cast comes before id is first assigned. Since the cast cannot break out of the
      // block, id is always set before any break reaches the message code. A root of another type
      // throws ClassCastException here.
      RelativeLayout itemLivePreviewLayout = (RelativeLayout) rootView;

      id = R.id.item_live_program_cover;
      ImageView itemLiveProgramCover = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveProgramCover == null) {
        break missingId;
      }

      id = R.id.item_live_program_play;
      ImageView itemLiveProgramPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveProgramPlay == null) {
        break missingId;
      }

      id = R.id.item_live_program_title;
      TextView itemLiveProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveProgramTitle == null) {
        break missingId;
      }

      return new ItemLiveProgramBinding((RelativeLayout) rootView, itemLivePreviewLayout,
          itemLiveProgramCover, itemLiveProgramPlay, itemLiveProgramTitle);
    }
    // For example, with the cover found but the play image missing, id holds
    // item_live_program_play, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
