/*
 * Binds the view_sync_music_again layout, a RelativeLayout root holding a close layout and an
 * HTMLTextView message. inflate loads the layout and passes it to bind, which finds the two
 * children by id and stops at the first one missing. bind reuses the root for
 * syncMusicAgainLayout, so that field and getRoot are one object.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.HTMLTextView;

public final class ViewSyncMusicAgainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout syncMusicAgainCloseLayout;

  @NonNull
  public final RelativeLayout syncMusicAgainLayout;

  @NonNull
  public final HTMLTextView syncMusicAgainText;

  private ViewSyncMusicAgainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout syncMusicAgainCloseLayout,
      @NonNull RelativeLayout syncMusicAgainLayout, @NonNull HTMLTextView syncMusicAgainText) {
    this.rootView = rootView;
    this.syncMusicAgainCloseLayout = syncMusicAgainCloseLayout;
    this.syncMusicAgainLayout = syncMusicAgainLayout;
    this.syncMusicAgainText = syncMusicAgainText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSyncMusicAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSyncMusicAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the layout params. Attaching is left to addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_sync_music_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSyncMusicAgainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The close layout is checked first. If it is absent, id still names it at the break and the
      // text view is never searched.
      id = R.id.sync_music_again_close_layout;
      LinearLayout syncMusicAgainCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncMusicAgainCloseLayout == null) {
        break missingId;
      }

      RelativeLayout syncMusicAgainLayout = (RelativeLayout) rootView;

      id = R.id.sync_music_again_text;
      // The generic lookup result is cast to HTMLTextView. A view of another type under this id
      // throws ClassCastException instead of producing the missing-id error.
      HTMLTextView syncMusicAgainText = ViewBindings.findChildViewById(rootView, id);
      if (syncMusicAgainText == null) {
        break missingId;
      }

      return new ViewSyncMusicAgainBinding((RelativeLayout) rootView, syncMusicAgainCloseLayout,
          syncMusicAgainLayout, syncMusicAgainText);
    }
    // This is reached only by a break. The last id assigned is the one that was not found, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
