/*
 * View binding for the live view angle dialog layout, pairing a LinearLayout root with one
 * required RecyclerView. inflate builds the tree, and bind returns the binding or throws naming
 * the missing id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class DialogLiveViewAngleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView liveViewAngleRecyclerView;

  private DialogLiveViewAngleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView liveViewAngleRecyclerView) {
    this.rootView = rootView;
    this.liveViewAngleRecyclerView = liveViewAngleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveViewAngleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveViewAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent is honoured by the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_view_angle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveViewAngleBinding bind(@NonNull View rootView) {
    int id;
    // A missing RecyclerView breaks out to the throw with id set to its id; otherwise the block
    // returns.
    missingId: {
      id = R.id.live_view_angle_recycler_view;
      RecyclerView liveViewAngleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveViewAngleRecyclerView == null) {
        break missingId;
      }

      return new DialogLiveViewAngleBinding((LinearLayout) rootView, liveViewAngleRecyclerView);
    }
    // The resource name of the failed id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
