/*
 * Binds the skip-suggestion layout. inflate builds it from R.layout.view_skip_suggestion, and bind
 * collects eight children (channel title, image, info layout, like count, like image, no, play and
 * text) plus the root, then calls the private constructor with all of them. The root must be a
 * LinearLayout and is stored twice, as rootView and as skipSuggestionLayout. A binding is built
 * only when all eight lookups succeed; otherwise bind throws with the name of the first missing
 * id.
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

public final class ViewSkipSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView skipSuggestionChannelTitle;

  @NonNull
  public final ImageView skipSuggestionImage;

  /**
   * Declared as RelativeLayout. Because the lookup in bind is generic, a view with this id of
   * another type fails with ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout skipSuggestionInfoLayout;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout skipSuggestionLayout;

  @NonNull
  public final TextView skipSuggestionLikeCount;

  @NonNull
  public final ImageView skipSuggestionLikeImage;

  @NonNull
  public final TextView skipSuggestionNo;

  @NonNull
  public final TextView skipSuggestionPlay;

  @NonNull
  public final TextView skipSuggestionText;

  private ViewSkipSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView skipSuggestionChannelTitle, @NonNull ImageView skipSuggestionImage,
      @NonNull RelativeLayout skipSuggestionInfoLayout, @NonNull LinearLayout skipSuggestionLayout,
      @NonNull TextView skipSuggestionLikeCount, @NonNull ImageView skipSuggestionLikeImage,
      @NonNull TextView skipSuggestionNo, @NonNull TextView skipSuggestionPlay,
      @NonNull TextView skipSuggestionText) {
    this.rootView = rootView;
    this.skipSuggestionChannelTitle = skipSuggestionChannelTitle;
    this.skipSuggestionImage = skipSuggestionImage;
    this.skipSuggestionInfoLayout = skipSuggestionInfoLayout;
    this.skipSuggestionLayout = skipSuggestionLayout;
    this.skipSuggestionLikeCount = skipSuggestionLikeCount;
    this.skipSuggestionLikeImage = skipSuggestionLikeImage;
    this.skipSuggestionNo = skipSuggestionNo;
    this.skipSuggestionPlay = skipSuggestionPlay;
    this.skipSuggestionText = skipSuggestionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkipSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkipSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root gets parent's layout params without being added. bind then
    // runs on that same root whether or not addView follows.
    View root = inflater.inflate(R.layout.view_skip_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkipSuggestionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; when one is missing, id holds the missing resource.
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the error message. One early
    // break skips all later lookups.
    missingId: {
      id = R.id.skip_suggestion_channel_title;
      TextView skipSuggestionChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (skipSuggestionChannelTitle == null) {
        break missingId;
      }

      id = R.id.skip_suggestion_image;
      ImageView skipSuggestionImage = ViewBindings.findChildViewById(rootView, id);
      if (skipSuggestionImage == null) {
        break missingId;
      }

      id = R.id.skip_suggestion_info_layout;
      RelativeLayout skipSuggestionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipSuggestionInfoLayout == null) {
        break missingId;
      }

      // Sits between lookups but is not one itself. The cast needs the root to be a LinearLayout
      // and throws ClassCastException otherwise, before the like count and the rest are checked.
      LinearLayout skipSuggestionLayout = (LinearLayout) rootView;

      id = R.id.skip_suggestion_like_count;
      TextView skipSuggestionLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (skipSuggestionLikeCount == null) {
        break missingId;
      }

      id = R.id.skip_suggestion_like_image;
      ImageView skipSuggestionLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (skipSuggestionLikeImage == null) {
        break missingId;
      }

      id = R.id.skip_suggestion_no;
      TextView skipSuggestionNo = ViewBindings.findChildViewById(rootView, id);
      if (skipSuggestionNo == null) {
        break missingId;
      }

      id = R.id.skip_suggestion_play;
      TextView skipSuggestionPlay = ViewBindings.findChildViewById(rootView, id);
      if (skipSuggestionPlay == null) {
        break missingId;
      }

      id = R.id.skip_suggestion_text;
      TextView skipSuggestionText = ViewBindings.findChildViewById(rootView, id);
      if (skipSuggestionText == null) {
        break missingId;
      }

      // Argument order must match the constructor: rootView first, then the fields in declaration
      // order.
      return new ViewSkipSuggestionBinding((LinearLayout) rootView, skipSuggestionChannelTitle,
          skipSuggestionImage, skipSuggestionInfoLayout, skipSuggestionLayout,
          skipSuggestionLikeCount, skipSuggestionLikeImage, skipSuggestionNo, skipSuggestionPlay,
          skipSuggestionText);
    }
    // Only reached through a break; turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
