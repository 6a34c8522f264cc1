/*
 * Wraps the inflated view_unauthorized_hint layout, a LinearLayout root with one TextView child.
 * inflate builds the layout and passes its root to bind, which finds the text by ID and either
 * returns the binding or throws, naming the missing ID.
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

public final class ViewUnauthorizedHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nowplayingUnauthorizedText;

  private ViewUnauthorizedHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nowplayingUnauthorizedText) {
    this.rootView = rootView;
    this.nowplayingUnauthorizedText = nowplayingUnauthorizedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnauthorizedHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnauthorizedHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching, so bind still gets
    // the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_unauthorized_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnauthorizedHintBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID this block can report missing is
    // nowplaying_unauthorized_text.
    missingId: {
      id = R.id.nowplaying_unauthorized_text;
      TextView nowplayingUnauthorizedText = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingUnauthorizedText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewUnauthorizedHintBinding((LinearLayout) rootView, nowplayingUnauthorizedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
