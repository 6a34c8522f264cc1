/*
 * Wraps the inflated view_stream_track_action layout, whose root is a ConstraintLayout, and holds
 * typed references to eleven child views: one plain View, five ImageViews, three LinearLayouts,
 * one TextView and one RelativeLayout. The inflate overloads inflate the layout and hand its root
 * to bind; bind can also be called on a root inflated elsewhere. bind resolves every child in a
 * fixed order and either returns a fully populated instance or throws, naming the first ID it
 * could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewStreamTrackActionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout's root to ConstraintLayout and stores it here, and
   * it is the only view not found by ID lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View viewFavoriteStreamTrackActionGrayOutInfoMask;

  @NonNull
  public final ImageView viewFavoriteStreamTrackActionLikedButton;

  @NonNull
  public final LinearLayout viewFavoriteStreamTrackActionLikedLayout;

  @NonNull
  public final ImageView viewFavoriteStreamTrackActionMyUtaButton;

  @NonNull
  public final ImageView viewFavoriteStreamTrackActionMyUtaPlay;

  @NonNull
  public final ImageView viewStreamTrackActionMore;

  @NonNull
  public final LinearLayout viewStreamTrackActionMoreLayout;

  @NonNull
  public final ImageView viewStreamTrackActionMyUtaPlay;

  @NonNull
  public final TextView viewStreamTrackActionMyUtaText;

  @NonNull
  public final LinearLayout viewStreamTrackActionMyutaPlayLayout;

  @NonNull
  public final RelativeLayout viewStreamTrackActionMyutaRegister;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private ViewStreamTrackActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewFavoriteStreamTrackActionGrayOutInfoMask,
      @NonNull ImageView viewFavoriteStreamTrackActionLikedButton,
      @NonNull LinearLayout viewFavoriteStreamTrackActionLikedLayout,
      @NonNull ImageView viewFavoriteStreamTrackActionMyUtaButton,
      @NonNull ImageView viewFavoriteStreamTrackActionMyUtaPlay,
      @NonNull ImageView viewStreamTrackActionMore,
      @NonNull LinearLayout viewStreamTrackActionMoreLayout,
      @NonNull ImageView viewStreamTrackActionMyUtaPlay,
      @NonNull TextView viewStreamTrackActionMyUtaText,
      @NonNull LinearLayout viewStreamTrackActionMyutaPlayLayout,
      @NonNull RelativeLayout viewStreamTrackActionMyutaRegister) {
    this.rootView = rootView;
    this.viewFavoriteStreamTrackActionGrayOutInfoMask = viewFavoriteStreamTrackActionGrayOutInfoMask;
    this.viewFavoriteStreamTrackActionLikedButton = viewFavoriteStreamTrackActionLikedButton;
    this.viewFavoriteStreamTrackActionLikedLayout = viewFavoriteStreamTrackActionLikedLayout;
    this.viewFavoriteStreamTrackActionMyUtaButton = viewFavoriteStreamTrackActionMyUtaButton;
    this.viewFavoriteStreamTrackActionMyUtaPlay = viewFavoriteStreamTrackActionMyUtaPlay;
    this.viewStreamTrackActionMore = viewStreamTrackActionMore;
    this.viewStreamTrackActionMoreLayout = viewStreamTrackActionMoreLayout;
    this.viewStreamTrackActionMyUtaPlay = viewStreamTrackActionMyUtaPlay;
    this.viewStreamTrackActionMyUtaText = viewStreamTrackActionMyUtaText;
    this.viewStreamTrackActionMyutaPlayLayout = viewStreamTrackActionMyutaPlayLayout;
    this.viewStreamTrackActionMyutaRegister = viewStreamTrackActionMyutaRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root that callers add to their own hierarchy when they inflated without attaching.
    return rootView;
  }

  @NonNull
  public static ViewStreamTrackActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false; the root is created
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStreamTrackActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it without
    // attaching; addView below attaches when asked, and bind still receives the layout root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_stream_track_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamTrackActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field declaration order; any null result breaks out of this block with id
    // left at the ID just tried.
    missingId: {
      // The first lookup; if every child is missing, this is the ID the exception reports.
      id = R.id.viewFavoriteStreamTrackActionGrayOutInfoMask;
      View viewFavoriteStreamTrackActionGrayOutInfoMask = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteStreamTrackActionGrayOutInfoMask == null) {
        break missingId;
      }

      id = R.id.viewFavoriteStreamTrackActionLikedButton;
      ImageView viewFavoriteStreamTrackActionLikedButton = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteStreamTrackActionLikedButton == null) {
        break missingId;
      }

      id = R.id.viewFavoriteStreamTrackActionLikedLayout;
      LinearLayout viewFavoriteStreamTrackActionLikedLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteStreamTrackActionLikedLayout == null) {
        break missingId;
      }

      id = R.id.viewFavoriteStreamTrackActionMyUtaButton;
      ImageView viewFavoriteStreamTrackActionMyUtaButton = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteStreamTrackActionMyUtaButton == null) {
        break missingId;
      }

      id = R.id.viewFavoriteStreamTrackActionMyUtaPlay;
      ImageView viewFavoriteStreamTrackActionMyUtaPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteStreamTrackActionMyUtaPlay == null) {
        break missingId;
      }

      id = R.id.viewStreamTrackActionMore;
      ImageView viewStreamTrackActionMore = ViewBindings.findChildViewById(rootView, id);
      if (viewStreamTrackActionMore == null) {
        break missingId;
      }

      // Checked only after the five lookups above succeed, so a layout missing both this and
      // viewStreamTrackActionMore reports viewStreamTrackActionMore.
      id = R.id.viewStreamTrackActionMoreLayout;
      LinearLayout viewStreamTrackActionMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewStreamTrackActionMoreLayout == null) {
        break missingId;
      }

      id = R.id.viewStreamTrackActionMyUtaPlay;
      ImageView viewStreamTrackActionMyUtaPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewStreamTrackActionMyUtaPlay == null) {
        break missingId;
      }

      id = R.id.viewStreamTrackActionMyUtaText;
      TextView viewStreamTrackActionMyUtaText = ViewBindings.findChildViewById(rootView, id);
      if (viewStreamTrackActionMyUtaText == null) {
        break missingId;
      }

      id = R.id.viewStreamTrackActionMyutaPlayLayout;
      LinearLayout viewStreamTrackActionMyutaPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewStreamTrackActionMyutaPlayLayout == null) {
        break missingId;
      }

      id = R.id.viewStreamTrackActionMyutaRegister;
      RelativeLayout viewStreamTrackActionMyutaRegister = ViewBindings.findChildViewById(rootView, id);
      if (viewStreamTrackActionMyutaRegister == null) {
        break missingId;
      }

      // All eleven lookups returned non-null views by this point; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewStreamTrackActionBinding((ConstraintLayout) rootView,
          viewFavoriteStreamTrackActionGrayOutInfoMask, viewFavoriteStreamTrackActionLikedButton,
          viewFavoriteStreamTrackActionLikedLayout, viewFavoriteStreamTrackActionMyUtaButton,
          viewFavoriteStreamTrackActionMyUtaPlay, viewStreamTrackActionMore,
          viewStreamTrackActionMoreLayout, viewStreamTrackActionMyUtaPlay,
          viewStreamTrackActionMyUtaText, viewStreamTrackActionMyutaPlayLayout,
          viewStreamTrackActionMyutaRegister);
    }
    // Reachable only through a break; getResourceName turns the numeric ID into its full resource
    // name, e.g. the name of viewStreamTrackActionMyutaRegister when only that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
