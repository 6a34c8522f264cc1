/*
 * Binds the item_radio_card layout, whose root is a ConstraintLayout, to typed fields for its
 * eleven child views, including a Guideline and a ScrollView. inflate inflates the layout and
 * delegates to bind, and bind may also be called on a root inflated elsewhere. bind checks the
 * children in a fixed order and either returns a fully populated instance or throws, naming the
 * first ID it could not find, so every public field is non-null once construction succeeds. No
 * public field holds the root; it is reached only through getRoot.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemRadioCardBinding implements ViewBinding {
  /**
   * Root of the inflated card, exposed only through getRoot and not duplicated in a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView djImg;

  @NonNull
  public final TextView djNameText;

  /**
   * A Guideline is a view inside ConstraintLayout, so bind finds and requires it like any other
   * child, and a layout without it fails to bind.
   */
  @NonNull
  public final Guideline nowplayingGuideline;

  @NonNull
  public final ImageView onAirImage;

  @NonNull
  public final ScrollView programInfoScrollView;

  @NonNull
  public final TextView programInfoText;

  @NonNull
  public final TextView programNameText;

  @NonNull
  public final FrameLayout radioCardBgLayout;

  @NonNull
  public final ImageView radioWaveImage;

  @NonNull
  public final TextView recentlyPlayedTag;

  @NonNull
  public final TextView timeText;

  private ItemRadioCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView djImg,
      @NonNull TextView djNameText, @NonNull Guideline nowplayingGuideline,
      @NonNull ImageView onAirImage, @NonNull ScrollView programInfoScrollView,
      @NonNull TextView programInfoText, @NonNull TextView programNameText,
      @NonNull FrameLayout radioCardBgLayout, @NonNull ImageView radioWaveImage,
      @NonNull TextView recentlyPlayedTag, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.djImg = djImg;
    this.djNameText = djNameText;
    this.nowplayingGuideline = nowplayingGuideline;
    this.onAirImage = onAirImage;
    this.programInfoScrollView = programInfoScrollView;
    this.programInfoText = programInfoText;
    this.programNameText = programNameText;
    this.radioCardBgLayout = radioCardBgLayout;
    this.radioWaveImage = radioWaveImage;
    this.recentlyPlayedTag = recentlyPlayedTag;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, if asked, is done by the explicit
    // addView below, so bind receives the card root rather than the parent. A true attachToParent
    // with a null parent throws at that addView.
    View root = inflater.inflate(R.layout.item_radio_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, and id is assigned right before each one
    // so that on a break it holds the ID that failed. A layout lacking only timeText passes ten
    // lookups and then reports R.id.timeText.
    missingId: {
      id = R.id.djImg;
      // findChildViewById takes its return type from the variable, so a view found under this ID
      // that is not an ImageView fails with ClassCastException rather than a null result.
      ImageView djImg = ViewBindings.findChildViewById(rootView, id);
      if (djImg == null) {
        break missingId;
      }

      id = R.id.djNameText;
      TextView djNameText = ViewBindings.findChildViewById(rootView, id);
      if (djNameText == null) {
        break missingId;
      }

      id = R.id.nowplaying_guideline;
      Guideline nowplayingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingGuideline == null) {
        break missingId;
      }

      id = R.id.onAirImage;
      ImageView onAirImage = ViewBindings.findChildViewById(rootView, id);
      if (onAirImage == null) {
        break missingId;
      }

      id = R.id.programInfoScrollView;
      ScrollView programInfoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (programInfoScrollView == null) {
        break missingId;
      }

      id = R.id.programInfoText;
      TextView programInfoText = ViewBindings.findChildViewById(rootView, id);
      if (programInfoText == null) {
        break missingId;
      }

      id = R.id.programNameText;
      TextView programNameText = ViewBindings.findChildViewById(rootView, id);
      if (programNameText == null) {
        break missingId;
      }

      id = R.id.radioCardBgLayout;
      FrameLayout radioCardBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioCardBgLayout == null) {
        break missingId;
      }

      id = R.id.radioWaveImage;
      ImageView radioWaveImage = ViewBindings.findChildViewById(rootView, id);
      if (radioWaveImage == null) {
        break missingId;
      }

      id = R.id.recentlyPlayedTag;
      TextView recentlyPlayedTag = ViewBindings.findChildViewById(rootView, id);
      if (recentlyPlayedTag == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not with the missing-view exception.
      return new ItemRadioCardBinding((ConstraintLayout) rootView, djImg, djNameText,
          nowplayingGuideline, onAirImage, programInfoScrollView, programInfoText,
          programNameText, radioCardBgLayout, radioWaveImage, recentlyPlayedTag, timeText);
    }
    // Reached only when a break fired; getResourceName converts id to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
