/*
 * Binds the expanded indicator layout, whose arrow and playlist title views are exposed as typed
 * fields. inflate loads view_indicator_expand and then calls bind. bind looks up each child by ID
 * and builds the binding only when all of them exist. Otherwise it throws, naming the first
 * missing ID. The root itself must be a RelativeLayout and doubles as the indicatorExpandLayout
 * field.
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

public final class ViewIndicatorExpandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView indicatorExpandArrowIcon;

  @NonNull
  public final LinearLayout indicatorExpandArrowLayout;

  /**
   * Same object as the private rootView: bind assigns it by casting the root, not by searching for
   * it.
   */
  @NonNull
  public final RelativeLayout indicatorExpandLayout;

  @NonNull
  public final TextView indicatorExpandPlaylistSubtitle;

  @NonNull
  public final TextView indicatorExpandPlaylistTitle;

  @NonNull
  public final LinearLayout indicatorExpandPlaylistTitleLayout;

  private ViewIndicatorExpandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView indicatorExpandArrowIcon,
      @NonNull LinearLayout indicatorExpandArrowLayout,
      @NonNull RelativeLayout indicatorExpandLayout,
      @NonNull TextView indicatorExpandPlaylistSubtitle,
      @NonNull TextView indicatorExpandPlaylistTitle,
      @NonNull LinearLayout indicatorExpandPlaylistTitleLayout) {
    this.rootView = rootView;
    this.indicatorExpandArrowIcon = indicatorExpandArrowIcon;
    this.indicatorExpandArrowLayout = indicatorExpandArrowLayout;
    this.indicatorExpandLayout = indicatorExpandLayout;
    this.indicatorExpandPlaylistSubtitle = indicatorExpandPlaylistSubtitle;
    this.indicatorExpandPlaylistTitle = indicatorExpandPlaylistTitle;
    this.indicatorExpandPlaylistTitleLayout = indicatorExpandPlaylistTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicatorExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent only shapes layout parameters; when attachToParent is
   * true, addView attaches the root, which requires parent to be non-null.
   */
  @NonNull
  public static ViewIndicatorExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_indicator_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout, or the cast throws ClassCastException. Each lookup
   * only searches descendants of rootView. The first null result stops the sequence with id still
   * set to that lookup's ID.
   */
  @NonNull
  public static ViewIndicatorExpandBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.indicator_expand_arrow_icon;
      ImageView indicatorExpandArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (indicatorExpandArrowIcon == null) {
        break missingId;
      }

      id = R.id.indicator_expand_arrow_layout;
      LinearLayout indicatorExpandArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorExpandArrowLayout == null) {
        break missingId;
      }

      // Placed between lookups but needs no null check, because it reuses rootView, which is
      // already non-null.
      RelativeLayout indicatorExpandLayout = (RelativeLayout) rootView;

      id = R.id.indicator_expand_playlist_subtitle;
      TextView indicatorExpandPlaylistSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (indicatorExpandPlaylistSubtitle == null) {
        break missingId;
      }

      id = R.id.indicator_expand_playlist_title;
      TextView indicatorExpandPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (indicatorExpandPlaylistTitle == null) {
        break missingId;
      }

      id = R.id.indicator_expand_playlist_title_layout;
      LinearLayout indicatorExpandPlaylistTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorExpandPlaylistTitleLayout == null) {
        break missingId;
      }

      return new ViewIndicatorExpandBinding((RelativeLayout) rootView, indicatorExpandArrowIcon,
          indicatorExpandArrowLayout, indicatorExpandLayout, indicatorExpandPlaylistSubtitle,
          indicatorExpandPlaylistTitle, indicatorExpandPlaylistTitleLayout);
    }
    // The ID becomes a readable resource name; for example, a missing subtitle view gives a name
    // ending in id/indicator_expand_playlist_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
