/*
 * Binds the view_tooltip layout to typed fields so callers reach its views without their own ID
 * lookups. Both inflate overloads end in bind, which finds the one required child button and
 * builds the instance. tooltipCardView and the root are the same card view, cast once from the
 * root.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanretix.android.UtaPass.R;

public final class ViewTooltipBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  /**
   * Holds the same object as rootView, since bind passes one cast root for both.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView tooltipCardView;

  @NonNull
  public final MaterialButton tooltipCardViewButton;

  private ViewTooltipBinding(@NonNull com.google.android.material.card.MaterialCardView rootView,
      @NonNull com.google.android.material.card.MaterialCardView tooltipCardView,
      @NonNull MaterialButton tooltipCardViewButton) {
    this.rootView = rootView;
    this.tooltipCardView = tooltipCardView;
    this.tooltipCardViewButton = tooltipCardViewButton;
  }

  @Override
  @NonNull
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build the root's layout params for that parent,
    // while the addView below does any attaching; parent must be non-null when attachToParent is
    // true.
    View view = inflater.inflate(R.layout.view_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewTooltipBinding bind(@NonNull View rootView) {
    // Resolves each required child view, stopping at the first missing ID.
    com.google.android.material.card.MaterialCardView tooltipCardView = (com.google.android.material.card.MaterialCardView) rootView;

    // The root cast above runs before any ID check, so a root that is not a MaterialCardView fails
    // with ClassCastException instead of the missing-view message.
    int id;
    missingId: {
      id = R.id.tooltipCardViewButton;
      MaterialButton tooltipCardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCardViewButton == null) {
        break missingId;
      }

      return new ViewTooltipBinding((com.google.android.material.card.MaterialCardView) rootView, tooltipCardView, tooltipCardViewButton);
    }
    // Maps the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
