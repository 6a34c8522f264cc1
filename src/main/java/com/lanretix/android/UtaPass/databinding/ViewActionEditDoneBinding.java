/*
 * Binds the edit_done TextView of the view_action_edit_done layout, whose root is a LinearLayout.
 * Instances come from inflate, which inflates the layout and then calls bind, or from bind on an
 * already inflated view; bind throws if edit_done is absent.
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

public final class ViewActionEditDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editDone;

  private ViewActionEditDoneBinding(@NonNull LinearLayout rootView, @NonNull TextView editDone) {
    this.rootView = rootView;
    this.editDone = editDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionEditDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionEditDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_action_edit_done, parent, false);
    // Attaching here rather than through the inflater keeps root as the inflated layout; a true
    // flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionEditDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_done;
      TextView editDone = ViewBindings.findChildViewById(rootView, id);
      if (editDone == null) {
        break missingId;
      }

      return new ViewActionEditDoneBinding((LinearLayout) rootView, editDone);
    }
    // Reached only through the break above; getResourceName turns the int ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
