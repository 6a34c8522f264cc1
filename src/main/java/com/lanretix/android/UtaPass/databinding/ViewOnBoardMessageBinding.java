/*
 * Binds the view_on_board_message layout, a RelativeLayout with a background image, a close icon,
 * a start button and a text. inflate inflates the layout detached, adds it to the parent only when
 * asked, and passes it to bind. bind looks up the four children by ID in order and throws a
 * NullPointerException naming the first one missing. A returned binding therefore holds four
 * non-null views that stay fixed.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewOnBoardMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView streamOnBoardBackgroundImg;

  @NonNull
  public final ImageView streamOnBoardClose;

  @NonNull
  public final Button streamOnBoardStart;

  @NonNull
  public final TextView streamOnBoardText;

  /**
   * Private, so only views that have passed the checks in bind get wrapped; bind is the only
   * caller.
   */
  private ViewOnBoardMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView streamOnBoardBackgroundImg, @NonNull ImageView streamOnBoardClose,
      @NonNull Button streamOnBoardStart, @NonNull TextView streamOnBoardText) {
    this.rootView = rootView;
    this.streamOnBoardBackgroundImg = streamOnBoardBackgroundImg;
    this.streamOnBoardClose = streamOnBoardClose;
    this.streamOnBoardStart = streamOnBoardStart;
    this.streamOnBoardText = streamOnBoardText;
  }

  /**
   * Narrowed to RelativeLayout, the root's type, which the cast in bind enforces.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnBoardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnBoardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not the parent; with attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_on_board_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnBoardMessageBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    // Breaks from this block land on the throw with id naming the failed lookup, e.g.
    // R.id.stream_on_board_start if the button is absent.
    missingId: {
      id = R.id.stream_on_board_background_img;
      ImageView streamOnBoardBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (streamOnBoardBackgroundImg == null) {
        break missingId;
      }

      id = R.id.stream_on_board_close;
      ImageView streamOnBoardClose = ViewBindings.findChildViewById(rootView, id);
      if (streamOnBoardClose == null) {
        break missingId;
      }

      id = R.id.stream_on_board_start;
      Button streamOnBoardStart = ViewBindings.findChildViewById(rootView, id);
      if (streamOnBoardStart == null) {
        break missingId;
      }

      id = R.id.stream_on_board_text;
      TextView streamOnBoardText = ViewBindings.findChildViewById(rootView, id);
      if (streamOnBoardText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ViewOnBoardMessageBinding((RelativeLayout) rootView, streamOnBoardBackgroundImg,
          streamOnBoardClose, streamOnBoardStart, streamOnBoardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
