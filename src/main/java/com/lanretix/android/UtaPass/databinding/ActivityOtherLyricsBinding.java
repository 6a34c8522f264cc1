/*
 * Gives typed access to the activity_other_lyrics layout. inflate creates the view tree and
 * delegates to bind, which resolves five children by ID and builds the immutable binding. The root
 * RelativeLayout is exposed twice, through getRoot and as otherLyricsLayout. A missing child ends
 * binding with a NullPointerException that names its resource.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivityOtherLyricsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind obtains it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout otherLyricsLayout;

  @NonNull
  public final RecyclerView otherLyricsRecyclerView;

  @NonNull
  public final TextView otherLyricsRequestButton;

  @NonNull
  public final ImageView otherLyricsRequestDivider;

  @NonNull
  public final RelativeLayout otherLyricsRequestLayout;

  @NonNull
  public final Toolbar otherLyricsToolbar;

  private ActivityOtherLyricsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout otherLyricsLayout, @NonNull RecyclerView otherLyricsRecyclerView,
      @NonNull TextView otherLyricsRequestButton, @NonNull ImageView otherLyricsRequestDivider,
      @NonNull RelativeLayout otherLyricsRequestLayout, @NonNull Toolbar otherLyricsToolbar) {
    this.rootView = rootView;
    this.otherLyricsLayout = otherLyricsLayout;
    this.otherLyricsRecyclerView = otherLyricsRecyclerView;
    this.otherLyricsRequestButton = otherLyricsRequestButton;
    this.otherLyricsRequestDivider = otherLyricsRequestDivider;
    this.otherLyricsRequestLayout = otherLyricsRequestLayout;
    this.otherLyricsToolbar = otherLyricsToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent; attaching is
    // then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_other_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherLyricsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    missingId: {
      // The cast happens before any id is set, so a wrong root type fails with ClassCastException
      // rather than through the missing-view path.
      RelativeLayout otherLyricsLayout = (RelativeLayout) rootView;

      // Lookups run in this order, so if both the recycler view and the toolbar are missing, only
      // other_lyrics_recycler_view is reported.
      id = R.id.other_lyrics_recycler_view;
      RecyclerView otherLyricsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherLyricsRecyclerView == null) {
        break missingId;
      }

      id = R.id.other_lyrics_request_button;
      TextView otherLyricsRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (otherLyricsRequestButton == null) {
        break missingId;
      }

      id = R.id.other_lyrics_request_divider;
      ImageView otherLyricsRequestDivider = ViewBindings.findChildViewById(rootView, id);
      if (otherLyricsRequestDivider == null) {
        break missingId;
      }

      id = R.id.other_lyrics_request_layout;
      RelativeLayout otherLyricsRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLyricsRequestLayout == null) {
        break missingId;
      }

      id = R.id.other_lyrics_toolbar;
      Toolbar otherLyricsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (otherLyricsToolbar == null) {
        break missingId;
      }

      return new ActivityOtherLyricsBinding((RelativeLayout) rootView, otherLyricsLayout,
          otherLyricsRecyclerView, otherLyricsRequestButton, otherLyricsRequestDivider,
          otherLyricsRequestLayout, otherLyricsToolbar);
    }
    // getResourceName returns package:type/entry, so the message ends in id/ followed by the
    // missing view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
