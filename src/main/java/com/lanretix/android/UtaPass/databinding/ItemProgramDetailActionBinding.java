/*
 * Gives typed access to the views of the item_program_detail_action layout. It holds two
 * ConstraintLayout buttons, each with an ImageView and a TextView, plus an ImageView separator.
 * Either inflate overload passes the new root to bind. bind looks up seven children by id in a
 * fixed order and throws on the first one that is absent. The root ConstraintLayout is exposed
 * both through getRoot and as itemAction.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemProgramDetailActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonOnAirSongList;

  @NonNull
  public final ConstraintLayout buttonPlayProgram;

  @NonNull
  public final ImageView imgOnAir;

  @NonNull
  public final ImageView imgPlay;

  /**
   * This refers to the root itself, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout itemAction;

  @NonNull
  public final TextView labelOnAir;

  @NonNull
  public final TextView labelPlay;

  @NonNull
  public final ImageView separatorLineCenter;

  private ItemProgramDetailActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonOnAirSongList,
      @NonNull ConstraintLayout buttonPlayProgram, @NonNull ImageView imgOnAir,
      @NonNull ImageView imgPlay, @NonNull ConstraintLayout itemAction,
      @NonNull TextView labelOnAir, @NonNull TextView labelPlay,
      @NonNull ImageView separatorLineCenter) {
    this.rootView = rootView;
    this.buttonOnAirSongList = buttonOnAirSongList;
    this.buttonPlayProgram = buttonPlayProgram;
    this.imgOnAir = imgOnAir;
    this.imgPlay = imgPlay;
    this.itemAction = itemAction;
    this.labelOnAir = labelOnAir;
    this.labelPlay = labelPlay;
    this.separatorLineCenter = separatorLineCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached anywhere. Its layout params come
    // from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent fails
    // at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_program_detail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramDetailActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in field order, and each one records its id first. If both
      // button_play_program and img_play are missing, the message names button_play_program,
      // because it is checked first.
      id = R.id.button_on_air_song_list;
      ConstraintLayout buttonOnAirSongList = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnAirSongList == null) {
        break missingId;
      }

      id = R.id.button_play_program;
      ConstraintLayout buttonPlayProgram = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayProgram == null) {
        break missingId;
      }

      id = R.id.img_on_air;
      ImageView imgOnAir = ViewBindings.findChildViewById(rootView, id);
      if (imgOnAir == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // The root fills itemAction through this cast. A root of any other type throws
      // ClassCastException here, before the label and separator lookups run.
      ConstraintLayout itemAction = (ConstraintLayout) rootView;

      id = R.id.label_on_air;
      TextView labelOnAir = ViewBindings.findChildViewById(rootView, id);
      if (labelOnAir == null) {
        break missingId;
      }

      id = R.id.label_play;
      TextView labelPlay = ViewBindings.findChildViewById(rootView, id);
      if (labelPlay == null) {
        break missingId;
      }

      id = R.id.separatorLineCenter;
      ImageView separatorLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (separatorLineCenter == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and itemAction hold the same object.
      return new ItemProgramDetailActionBinding((ConstraintLayout) rootView,
          buttonOnAirSongList, buttonPlayProgram, imgOnAir, imgPlay, itemAction, labelOnAir,
          labelPlay, separatorLineCenter);
    }
    // The exception message uses the full resource name of the id recorded by the last lookup that
    // was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
