/*
 * Binds the view_tooltip_nowplaying_repeat layout, a card root holding a button and a text view,
 * to typed fields. The three-argument inflate builds the view and optionally attaches it, then
 * bind resolves both children and returns the binding or throws.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanretix.android.UtaPass.R;

public final class ViewTooltipNowplayingRepeatBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  @NonNull
  public final MaterialButton tooltipCardViewButton;

  @NonNull
  public final TextView tootltipRepeatOne;

  private ViewTooltipNowplayingRepeatBinding(
      @NonNull com.google.android.material.card.MaterialCardView rootView,
      @NonNull MaterialButton tooltipCardViewButton, @NonNull TextView tootltipRepeatOne) {
    this.rootView = rootView;
    this.tooltipCardViewButton = tooltipCardViewButton;
    this.tootltipRepeatOne = tootltipRepeatOne;
  }

  @Override
  @NonNull
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipNowplayingRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipNowplayingRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params for that parent without attaching; attaching
    // is left to addView, which needs a non-null parent.
    View view = inflater.inflate(R.layout.view_tooltip_nowplaying_repeat, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after any addView, so a missing child throws with the view already in parent.
    return bind(view);
  }

  @NonNull
  public static ViewTooltipNowplayingRepeatBinding bind(@NonNull View rootView) {
    // Resolves each required child view, stopping at the first missing ID.
    int id;
    missingId: {
      // id is set before each lookup so the failure path below reports whichever one failed.
      id = R.id.tooltipCardViewButton;
      MaterialButton tooltipCardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCardViewButton == null) {
        break missingId;
      }

      // Reached only if the button exists; with both children absent, the message names
      // tooltipCardViewButton, not this ID.
      id = R.id.tootltip_repeat_one;
      TextView tootltipRepeatOne = ViewBindings.findChildViewById(rootView, id);
      if (tootltipRepeatOne == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a MaterialCardView throws
      // ClassCastException after both lookups succeed.
      return new ViewTooltipNowplayingRepeatBinding((com.google.android.material.card.MaterialCardView) rootView, tooltipCardViewButton, tootltipRepeatOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
