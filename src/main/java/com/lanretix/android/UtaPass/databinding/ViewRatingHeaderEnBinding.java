/*
 * Binds the view_rating_header_en layout, a RelativeLayout root with three required children, to
 * typed fields. inflate creates the tree and passes it to bind, which looks up the children by id
 * and throws a NullPointerException naming the first one it cannot find. The fourth field,
 * ratingTitleLayoutEn, is the root itself, so it is never searched for and always equals
 * getRoot().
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

public final class ViewRatingHeaderEnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ratingHeaderAvatarEn;

  @NonNull
  public final TextView ratingHeaderTitleFirstEn;

  @NonNull
  public final TextView ratingHeaderTitleSecondEn;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout ratingTitleLayoutEn;

  private ViewRatingHeaderEnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ratingHeaderAvatarEn, @NonNull TextView ratingHeaderTitleFirstEn,
      @NonNull TextView ratingHeaderTitleSecondEn,
      @NonNull RelativeLayout ratingTitleLayoutEn) {
    this.rootView = rootView;
    this.ratingHeaderAvatarEn = ratingHeaderAvatarEn;
    this.ratingHeaderTitleFirstEn = ratingHeaderTitleFirstEn;
    this.ratingHeaderTitleSecondEn = ratingHeaderTitleSecondEn;
    this.ratingTitleLayoutEn = ratingTitleLayoutEn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingHeaderEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRatingHeaderEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached with addView below, not by the inflater. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_rating_header_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRatingHeaderEnBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A missing child breaks out of this block with id set to its id, skipping the return and
    // reaching the throw below.
    missingId: {
      id = R.id.rating_header_avatar_en;
      // Returns null when no descendant has this id.
      ImageView ratingHeaderAvatarEn = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderAvatarEn == null) {
        break missingId;
      }

      id = R.id.rating_header_title_first_en;
      TextView ratingHeaderTitleFirstEn = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderTitleFirstEn == null) {
        break missingId;
      }

      id = R.id.rating_header_title_second_en;
      TextView ratingHeaderTitleSecondEn = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderTitleSecondEn == null) {
        break missingId;
      }

      // The layout root is this view, so it is cast rather than searched for. A root that is not a
      // RelativeLayout throws a ClassCastException here.
      RelativeLayout ratingTitleLayoutEn = (RelativeLayout) rootView;

      return new ViewRatingHeaderEnBinding((RelativeLayout) rootView, ratingHeaderAvatarEn,
          ratingHeaderTitleFirstEn, ratingHeaderTitleSecondEn, ratingTitleLayoutEn);
    }
    // Only reached after a failed lookup; turns that id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
