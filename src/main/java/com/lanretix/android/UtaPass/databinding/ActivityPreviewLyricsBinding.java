/*
 * Connects the activity_preview_lyrics layout to typed fields: composer and lyricist text views,
 * an error message, a progress bar, a toolbar, an SpLyricsView and an included no-lyrics
 * sub-layout. The inflate overloads create the tree and pass its root to bind. bind checks each
 * required view by ID, wraps the included layout in its own binding, and only then calls the
 * private constructor. The root RelativeLayout is reachable both through getRoot and as
 * previewLyricsLayout. A missing view stops binding with a NullPointerException naming that view's
 * resource.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

import jp.welmerex.sdk.SpLyricsView;

public final class ActivityPreviewLyricsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView previewLyricsComposer;

  @NonNull
  public final TextView previewLyricsErrorMsg;

  @NonNull
  public final RelativeLayout previewLyricsLayout;

  @NonNull
  public final ProgressBar previewLyricsLoading;

  @NonNull
  public final TextView previewLyricsLyricist;

  @NonNull
  public final Toolbar previewLyricsToolbar;

  /**
   * Typed as SpLyricsView from the imported SDK package, so the layout must place a view of that
   * type at this ID for the lookup's result to be assignable.
   */
  @NonNull
  public final SpLyricsView previewLyricsViewWelmerex;

  /**
   * Holds the binding of the included no-lyrics layout rather than its root view; its own fields
   * reach into that sub-tree.
   */
  @NonNull
  public final ViewNoLyricsBinding viewNoLyricsLayout;

  private ActivityPreviewLyricsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView previewLyricsComposer, @NonNull TextView previewLyricsErrorMsg,
      @NonNull RelativeLayout previewLyricsLayout, @NonNull ProgressBar previewLyricsLoading,
      @NonNull TextView previewLyricsLyricist, @NonNull Toolbar previewLyricsToolbar,
      @NonNull SpLyricsView previewLyricsViewWelmerex,
      @NonNull ViewNoLyricsBinding viewNoLyricsLayout) {
    this.rootView = rootView;
    this.previewLyricsComposer = previewLyricsComposer;
    this.previewLyricsErrorMsg = previewLyricsErrorMsg;
    this.previewLyricsLayout = previewLyricsLayout;
    this.previewLyricsLoading = previewLyricsLoading;
    this.previewLyricsLyricist = previewLyricsLyricist;
    this.previewLyricsToolbar = previewLyricsToolbar;
    this.previewLyricsViewWelmerex = previewLyricsViewWelmerex;
    this.viewNoLyricsLayout = viewNoLyricsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Attachment, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewLyricsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    missingId: {
      id = R.id.preview_lyrics_composer;
      TextView previewLyricsComposer = ViewBindings.findChildViewById(rootView, id);
      if (previewLyricsComposer == null) {
        break missingId;
      }

      id = R.id.preview_lyrics_error_msg;
      TextView previewLyricsErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (previewLyricsErrorMsg == null) {
        break missingId;
      }

      // Taken by cast between two lookups, without touching id. A root that is not a
      // RelativeLayout throws ClassCastException here, before the later lookups run.
      RelativeLayout previewLyricsLayout = (RelativeLayout) rootView;

      id = R.id.preview_lyrics_loading;
      ProgressBar previewLyricsLoading = ViewBindings.findChildViewById(rootView, id);
      if (previewLyricsLoading == null) {
        break missingId;
      }

      id = R.id.preview_lyrics_lyricist;
      TextView previewLyricsLyricist = ViewBindings.findChildViewById(rootView, id);
      if (previewLyricsLyricist == null) {
        break missingId;
      }

      id = R.id.preview_lyrics_toolbar;
      Toolbar previewLyricsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (previewLyricsToolbar == null) {
        break missingId;
      }

      id = R.id.preview_lyrics_view_welmerex;
      SpLyricsView previewLyricsViewWelmerex = ViewBindings.findChildViewById(rootView, id);
      if (previewLyricsViewWelmerex == null) {
        break missingId;
      }

      // Example: with every other view present but view_no_lyrics_layout absent, id holds that ID
      // at the break, and the nested binding's bind is never called.
      id = R.id.view_no_lyrics_layout;
      View viewNoLyricsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLyricsLayout == null) {
        break missingId;
      }
      ViewNoLyricsBinding binding_viewNoLyricsLayout = ViewNoLyricsBinding.bind(viewNoLyricsLayout);

      return new ActivityPreviewLyricsBinding((RelativeLayout) rootView, previewLyricsComposer,
          previewLyricsErrorMsg, previewLyricsLayout, previewLyricsLoading, previewLyricsLyricist,
          previewLyricsToolbar, previewLyricsViewWelmerex, binding_viewNoLyricsLayout);
    }
    // getResourceName yields package:type/entry, so a missing loading view is reported with an
    // entry of id/preview_lyrics_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
