/*
 * Binds item_social_share: a ConstraintLayout root holding an app-name label, an icon and an arrow
 * image. The inflate methods load the layout and pass its root to bind. bind finds the three
 * children by ID in a fixed order and either builds the binding or throws, naming the first one
 * absent. shareLayout and the private root field are the same view.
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

public final class ItemSocialShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appNameTextView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ConstraintLayout shareLayout;

  /**
   * Private so that only bind, once every view has been found, can create an instance.
   */
  private ItemSocialShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appNameTextView, @NonNull ImageView arrowImageView,
      @NonNull ImageView iconImageView, @NonNull ConstraintLayout shareLayout) {
    this.rootView = rootView;
    this.appNameTextView = appNameTextView;
    this.arrowImageView = arrowImageView;
    this.iconImageView = iconImageView;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent, if any, only supplies layout params. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_social_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialShareBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id set to the ID just searched. For example, if the label
    // and arrow are found but the icon is not, id is R.id.iconImageView.
    missingId: {
      id = R.id.appNameTextView;
      TextView appNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (appNameTextView == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout throws
      // ClassCastException after the three lookups have passed.
      ConstraintLayout shareLayout = (ConstraintLayout) rootView;

      return new ItemSocialShareBinding((ConstraintLayout) rootView, appNameTextView, arrowImageView,
          iconImageView, shareLayout);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
