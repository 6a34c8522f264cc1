/*
 * Binds the single TextView with ID done in the view_action_next layout, whose root is a
 * LinearLayout. inflate inflates the layout and calls bind, which returns the binding or throws,
 * naming the missing ID.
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

public final class ViewActionNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView done;

  private ViewActionNextBinding(@NonNull LinearLayout rootView, @NonNull TextView done) {
    this.rootView = rootView;
    this.done = done;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the new root rather than parent, which bind needs;
    // addView below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_action_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // Reached only after done is found; the root cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ViewActionNextBinding((LinearLayout) rootView, done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
