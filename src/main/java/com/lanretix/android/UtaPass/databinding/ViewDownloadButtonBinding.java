/*
 * Wraps the download button layout in a binding whose final fields give typed access to its
 * overflow icon, play control, status texts, album-download row and song progress view. The
 * inflate overloads build the tree and hand its root to bind. bind looks up seven children by id
 * in a fixed order and throws on the first one absent, so a returned binding holds no null field.
 * The root RelativeLayout is kept apart from the children and returned by getRoot.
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
import com.lanretix.android.UtaPass.view.DonutProgress;

/**
 * Binding for persistent view {@code R.layout#view_download_button}.
 */
public final class ViewDownloadButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewDownloadOverflow;

  @NonNull
  public final ImageView viewDownloadPlay;

  @NonNull
  public final LinearLayout viewDownloadPlayLayout;

  @NonNull
  public final TextView viewDownloadRefundText;

  @NonNull
  public final TextView viewDownloadText;

  @NonNull
  public final LinearLayout viewDownloadingAlbum;

  /**
   * The view found under this id is assigned as a DonutProgress, so a view of another type there
   * fails with a ClassCastException in bind.
   */
  @NonNull
  public final DonutProgress viewDownloadingSongProgress;

  private ViewDownloadButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewDownloadOverflow, @NonNull ImageView viewDownloadPlay,
      @NonNull LinearLayout viewDownloadPlayLayout, @NonNull TextView viewDownloadRefundText,
      @NonNull TextView viewDownloadText, @NonNull LinearLayout viewDownloadingAlbum,
      @NonNull DonutProgress viewDownloadingSongProgress) {
    this.rootView = rootView;
    this.viewDownloadOverflow = viewDownloadOverflow;
    this.viewDownloadPlay = viewDownloadPlay;
    this.viewDownloadPlayLayout = viewDownloadPlayLayout;
    this.viewDownloadRefundText = viewDownloadRefundText;
    this.viewDownloadText = viewDownloadText;
    this.viewDownloadingAlbum = viewDownloadingAlbum;
    this.viewDownloadingSongProgress = viewDownloadingSongProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then attaches by addView only when asked; with
   * attachToParent true a null parent fails at addView.
   */
  @NonNull
  public static ViewDownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_download_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and id is updated before each one, so the thrown message names
    // exactly the first missing child, even if later ones are also absent.
    missingId: {
      id = R.id.view_download_overflow;
      ImageView viewDownloadOverflow = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadOverflow == null) {
        break missingId;
      }

      id = R.id.view_download_play;
      ImageView viewDownloadPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadPlay == null) {
        break missingId;
      }

      id = R.id.view_download_play_layout;
      LinearLayout viewDownloadPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadPlayLayout == null) {
        break missingId;
      }

      id = R.id.view_download_refund_text;
      TextView viewDownloadRefundText = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadRefundText == null) {
        break missingId;
      }

      id = R.id.view_download_text;
      TextView viewDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadText == null) {
        break missingId;
      }

      id = R.id.view_downloading_album;
      LinearLayout viewDownloadingAlbum = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadingAlbum == null) {
        break missingId;
      }

      id = R.id.view_downloading_song_progress;
      DonutProgress viewDownloadingSongProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadingSongProgress == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here after all seven children were found.
      return new ViewDownloadButtonBinding((RelativeLayout) rootView, viewDownloadOverflow,
          viewDownloadPlay, viewDownloadPlayLayout, viewDownloadRefundText, viewDownloadText,
          viewDownloadingAlbum, viewDownloadingSongProgress);
    }
    // Only a break reaches this line, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
