/*
 * Wraps the view_action_edit layout, a RelativeLayout root holding the label_edit TextView, in a
 * binding. inflate inflates the layout and passes its root to bind, which looks the label up and
 * returns the binding or throws.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewActionEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelEdit;

  private ViewActionEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelEdit) {
    this.rootView = rootView;
    this.labelEdit = labelEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than parent; the
    // attach flag is honored by the addView call below.
    View root = inflater.inflate(R.layout.view_action_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the exception path can report which resource was missing.
      id = R.id.label_edit;
      TextView labelEdit = ViewBindings.findChildViewById(rootView, id);
      if (labelEdit == null) {
        break missingId;
      }

      return new ViewActionEditBinding((RelativeLayout) rootView, labelEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
