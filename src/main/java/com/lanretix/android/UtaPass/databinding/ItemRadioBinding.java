/*
 * Wraps the item_radio layout so callers get typed references to its views without repeated
 * lookups. Callers either use inflate, which inflates the layout and hands the root to bind, or
 * call bind directly on a root inflated elsewhere. bind finds each required child, and the private
 * constructor stores the results in final fields. The root must be a CardView and each of the
 * seven looked-up child IDs must be present; otherwise bind throws instead of returning a partial
 * binding.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

public final class ItemRadioBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object as itemRadioRootLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemRadioAvatar;

  @NonNull
  public final ImageView itemRadioAvatarBlur;

  @NonNull
  public final TextView itemRadioDjName;

  @NonNull
  public final ImageView itemRadioLogo;

  @NonNull
  public final PlaylistPlayButton itemRadioPlay;

  @NonNull
  public final TextView itemRadioProgramName;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it always equals what
   * getRoot returns.
   */
  @NonNull
  public final CardView itemRadioRootLayout;

  @NonNull
  public final ImageView radioWaveImg;

  private ItemRadioBinding(@NonNull CardView rootView, @NonNull ImageView itemRadioAvatar,
      @NonNull ImageView itemRadioAvatarBlur, @NonNull TextView itemRadioDjName,
      @NonNull ImageView itemRadioLogo, @NonNull PlaylistPlayButton itemRadioPlay,
      @NonNull TextView itemRadioProgramName, @NonNull CardView itemRadioRootLayout,
      @NonNull ImageView radioWaveImg) {
    this.rootView = rootView;
    this.itemRadioAvatar = itemRadioAvatar;
    this.itemRadioAvatarBlur = itemRadioAvatarBlur;
    this.itemRadioDjName = itemRadioDjName;
    this.itemRadioLogo = itemRadioLogo;
    this.itemRadioPlay = itemRadioPlay;
    this.itemRadioProgramName = itemRadioProgramName;
    this.itemRadioRootLayout = itemRadioRootLayout;
    this.radioWaveImg = radioWaveImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned view is this item's root
    // and not the parent, which is what bind needs; parent still supplies the layout params. A
    // true attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the first
    // missing view. For example, if the avatar and blur views are found but item_radio_dj_name is
    // not, the message names that ID.
    missingId: {
      id = R.id.item_radio_avatar;
      ImageView itemRadioAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioAvatar == null) {
        break missingId;
      }

      id = R.id.item_radio_avatar_blur;
      ImageView itemRadioAvatarBlur = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioAvatarBlur == null) {
        break missingId;
      }

      id = R.id.item_radio_dj_name;
      TextView itemRadioDjName = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioDjName == null) {
        break missingId;
      }

      id = R.id.item_radio_logo;
      ImageView itemRadioLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioLogo == null) {
        break missingId;
      }

      id = R.id.item_radio_play;
      PlaylistPlayButton itemRadioPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioPlay == null) {
        break missingId;
      }

      id = R.id.item_radio_program_name;
      TextView itemRadioProgramName = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioProgramName == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break out of the block; a root that is not a CardView
      // throws ClassCastException here instead.
      CardView itemRadioRootLayout = (CardView) rootView;

      id = R.id.radio_wave_img;
      ImageView radioWaveImg = ViewBindings.findChildViewById(rootView, id);
      if (radioWaveImg == null) {
        break missingId;
      }

      return new ItemRadioBinding((CardView) rootView, itemRadioAvatar, itemRadioAvatarBlur,
          itemRadioDjName, itemRadioLogo, itemRadioPlay, itemRadioProgramName, itemRadioRootLayout,
          radioWaveImg);
    }
    // Turns the numeric ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
