/*
 * Binds the sync-music status layout, whose root is a RelativeLayout. inflate builds it from
 * R.layout.view_sync_music_status, and bind finds the close layout and notice text under it. The
 * root also fills syncMusicNoticeLayout. bind either returns a fully filled binding or throws,
 * naming the first missing id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewSyncMusicStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout syncMusicNoticeCloseLayout;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final RelativeLayout syncMusicNoticeLayout;

  @NonNull
  public final TextView syncMusicNoticeText;

  private ViewSyncMusicStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout syncMusicNoticeCloseLayout,
      @NonNull RelativeLayout syncMusicNoticeLayout, @NonNull TextView syncMusicNoticeText) {
    this.rootView = rootView;
    this.syncMusicNoticeCloseLayout = syncMusicNoticeCloseLayout;
    this.syncMusicNoticeLayout = syncMusicNoticeLayout;
    this.syncMusicNoticeText = syncMusicNoticeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSyncMusicStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSyncMusicStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater: parent only gives layout params. addView attaches when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sync_music_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSyncMusicStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; when one is missing, id holds the missing resource.
    int id;
    // The close layout is checked before the notice text, so if both are missing the message names
    // the close layout.
    missingId: {
      id = R.id.sync_music_notice_close_layout;
      LinearLayout syncMusicNoticeCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncMusicNoticeCloseLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; reached only after the
      // close layout was found.
      RelativeLayout syncMusicNoticeLayout = (RelativeLayout) rootView;

      id = R.id.sync_music_notice_text;
      TextView syncMusicNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (syncMusicNoticeText == null) {
        break missingId;
      }

      return new ViewSyncMusicStatusBinding((RelativeLayout) rootView, syncMusicNoticeCloseLayout,
          syncMusicNoticeLayout, syncMusicNoticeText);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
