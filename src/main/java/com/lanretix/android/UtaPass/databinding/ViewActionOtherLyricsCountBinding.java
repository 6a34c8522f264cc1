/*
 * Gives typed access to the label_other_lyrics_count TextView of the
 * view_action_other_lyrics_count layout, whose root is a LinearLayout. inflate inflates the layout
 * and hands its root to bind; bind either finds the label and builds the binding or throws with
 * the label's resource name.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewActionOtherLyricsCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelOtherLyricsCount;

  private ViewActionOtherLyricsCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelOtherLyricsCount) {
    this.rootView = rootView;
    this.labelOtherLyricsCount = labelOtherLyricsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionOtherLyricsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionOtherLyricsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root, not parent, so bind gets the layout root;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_action_other_lyrics_count, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionOtherLyricsCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_other_lyrics_count;
      TextView labelOtherLyricsCount = ViewBindings.findChildViewById(rootView, id);
      if (labelOtherLyricsCount == null) {
        break missingId;
      }

      return new ViewActionOtherLyricsCountBinding((LinearLayout) rootView, labelOtherLyricsCount);
    }
    // Only the break above leads here, with id still holding R.id.label_other_lyrics_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
