/*
 * Holds references to the processing-button layout: a RelativeLayout root and one Button child.
 * Inflation and binding share bind, which builds the holder only when the button is found.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewButtonProcessingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button detailPlaylistProcessingView;

  private ViewButtonProcessingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button detailPlaylistProcessingView) {
    this.rootView = rootView;
    this.detailPlaylistProcessingView = detailPlaylistProcessingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the manual addView below handles it and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_button_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonProcessingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block's only normal exit is the return; breaking out on the one failed lookup reaches
    // the throw with id at R.id.detail_playlist_processing_view.
    missingId: {
      id = R.id.detail_playlist_processing_view;
      Button detailPlaylistProcessingView = ViewBindings.findChildViewById(rootView, id);
      if (detailPlaylistProcessingView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view is not a RelativeLayout, even if the
      // button was found.
      return new ViewButtonProcessingBinding((RelativeLayout) rootView,
          detailPlaylistProcessingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
