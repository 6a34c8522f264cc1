/*
 * Binds the download edit songs layout. Its only referenced view is the root ConstraintLayout, so
 * bind just checks the root and casts it.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

public final class ActivityDownloadEditSongsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDownloadEditSongsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadEditSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadEditSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_download_edit_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadEditSongsBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and give a binding whose getRoot returns
    // null; here a null root fails at binding instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityDownloadEditSongsBinding((ConstraintLayout) rootView);
  }
}
