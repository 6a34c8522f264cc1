/*
 * Wraps the inflated view_rating_header_ja layout and holds typed references to its avatar image,
 * inner layout and two title texts. Both inflate overloads end in bind, and bind can also take a
 * root inflated elsewhere. bind looks up each required child in a fixed order, so a returned
 * instance always has every reference set.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewRatingHeaderJaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ratingHeaderAvatarJa;

  @NonNull
  public final LinearLayout ratingHeaderJaLayout;

  @NonNull
  public final TextView ratingHeaderTitleFirstJa;

  @NonNull
  public final TextView ratingHeaderTitleSecondJa;

  /**
   * Set from the root view itself rather than from a child lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout ratingTitleLayoutJa;

  private ViewRatingHeaderJaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ratingHeaderAvatarJa, @NonNull LinearLayout ratingHeaderJaLayout,
      @NonNull TextView ratingHeaderTitleFirstJa, @NonNull TextView ratingHeaderTitleSecondJa,
      @NonNull RelativeLayout ratingTitleLayoutJa) {
    this.rootView = rootView;
    this.ratingHeaderAvatarJa = ratingHeaderAvatarJa;
    this.ratingHeaderJaLayout = ratingHeaderJaLayout;
    this.ratingHeaderTitleFirstJa = ratingHeaderTitleFirstJa;
    this.ratingHeaderTitleSecondJa = ratingHeaderTitleSecondJa;
    this.ratingTitleLayoutJa = ratingTitleLayoutJa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingHeaderJaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRatingHeaderJaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params only; addView below attaches
    // when asked, and bind still gets the layout root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_rating_header_ja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRatingHeaderJaBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, which
    // becomes the exception message.
    missingId: {
      id = R.id.rating_header_avatar_ja;
      ImageView ratingHeaderAvatarJa = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderAvatarJa == null) {
        break missingId;
      }

      id = R.id.rating_header_ja_layout;
      LinearLayout ratingHeaderJaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderJaLayout == null) {
        break missingId;
      }

      id = R.id.rating_header_title_first_ja;
      TextView ratingHeaderTitleFirstJa = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderTitleFirstJa == null) {
        break missingId;
      }

      id = R.id.rating_header_title_second_ja;
      TextView ratingHeaderTitleSecondJa = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderTitleSecondJa == null) {
        break missingId;
      }

      // The root serves as this view, so this step cannot fail a lookup; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout ratingTitleLayoutJa = (RelativeLayout) rootView;

      return new ViewRatingHeaderJaBinding((RelativeLayout) rootView, ratingHeaderAvatarJa,
          ratingHeaderJaLayout, ratingHeaderTitleFirstJa, ratingHeaderTitleSecondJa,
          ratingTitleLayoutJa);
    }
    // Reached only through a break; if the avatar is found but rating_header_ja_layout is not, the
    // message ends with that layout's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
