/*
 * Binds the item_simple_header layout, a LinearLayout root with a single title TextView, through
 * inflate or bind; bind throws if the title is absent, so a returned binding always has both
 * references.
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

public final class ItemSimpleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView simpleHeaderTitle;

  /**
   * Private so that instances exist only after bind has found the title.
   */
  private ItemSimpleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView simpleHeaderTitle) {
    this.rootView = rootView;
    this.simpleHeaderTitle = simpleHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the parent only supplies layout params. If attachToParent is true, parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_simple_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only failure is a missing title; id then still holds
    // R.id.simple_header_title for the message below.
    missingId: {
      id = R.id.simple_header_title;
      TextView simpleHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (simpleHeaderTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemSimpleHeaderBinding((LinearLayout) rootView, simpleHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
