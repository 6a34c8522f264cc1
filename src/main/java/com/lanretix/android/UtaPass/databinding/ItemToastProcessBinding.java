/*
 * Binds the item_toast_process layout, a RelativeLayout root containing one button,
 * streamProcessingView. inflate builds the tree and passes its root to bind, which looks up the
 * button and either returns the binding or throws with the button's resource name.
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

public final class ItemToastProcessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button streamProcessingView;

  private ItemToastProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button streamProcessingView) {
    this.rootView = rootView;
    this.streamProcessingView = streamProcessingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToastProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToastProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_toast_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToastProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.streamProcessingView;
      Button streamProcessingView = ViewBindings.findChildViewById(rootView, id);
      if (streamProcessingView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a layout with another root type fails with
      // ClassCastException rather than the missing-view message.
      return new ItemToastProcessBinding((RelativeLayout) rootView, streamProcessingView);
    }
    // Only the button lookup can break, so this always names streamProcessingView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
