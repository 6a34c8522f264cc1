/*
 * Binds the widget_control_stream layout, a LinearLayout with dislike, like, next and play/pause
 * image views, to typed fields. Unlike the local control bindings it has no previous, repeat or
 * shuffle views. inflate builds the view and passes it to bind, which resolves the four in a fixed
 * order and throws on the first absent.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class WidgetControlStreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDislike;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlayPause;

  private WidgetControlStreamBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDislike,
      @NonNull ImageView btnLike, @NonNull ImageView btnNext, @NonNull ImageView btnPlayPause) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetControlStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetControlStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params for parent yet stays detached until addView, which needs a
    // non-null parent.
    View view = inflater.inflate(R.layout.widget_control_stream, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static WidgetControlStreamBinding bind(@NonNull View rootView) {
    // Resolves each required child view, stopping at the first missing ID.
    int id;
    missingId: {
      // id tracks the current lookup so the failure path reports the missing one; with btn_dislike
      // present but btn_like and btn_next absent, it names btn_like.
      id = R.id.btn_dislike;
      ImageView btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups pass.
      return new WidgetControlStreamBinding((LinearLayout) rootView, btnDislike, btnLike, btnNext,
          btnPlayPause);
    }
    // Builds a message from the resource name of the failed ID and throws; no binding is returned
    // on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
