/*
 * Wraps the view_no_download_song layout. Its only bound view is the NestedScrollView root, so
 * bind needs no child lookups and cannot fail on a missing id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

public final class ViewNoDownloadSongBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView viewEmptyDownloadSongLayout;

  private ViewNoDownloadSongBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView viewEmptyDownloadSongLayout) {
    this.rootView = rootView;
    this.viewEmptyDownloadSongLayout = viewEmptyDownloadSongLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDownloadSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDownloadSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_no_download_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDownloadSongBinding bind(@NonNull View rootView) {
    // This check is the only failure path besides the cast, and its message names the argument
    // rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout field and the root are the same NestedScrollView; a different root type throws
    // ClassCastException.
    NestedScrollView viewEmptyDownloadSongLayout = (NestedScrollView) rootView;

    return new ViewNoDownloadSongBinding((NestedScrollView) rootView,
        viewEmptyDownloadSongLayout);
  }
}
