/*
 * Binds the runway card layout, a LinearLayout root with a single ImageView, to typed fields.
 * inflate builds it from R.layout.item_runway_card, and bind finds the image by id and fails if it
 * is absent.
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

public final class ItemRunwayCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewRunway;

  private ItemRunwayCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewRunway) {
    this.rootView = rootView;
    this.viewRunway = viewRunway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunwayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunwayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params, then attaches explicitly when asked. bind
    // therefore always gets the card root rather than parent.
    View root = inflater.inflate(R.layout.item_runway_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunwayCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this block by break, skips the return and reaches the throw with id
    // naming the image view's id.
    missingId: {
      id = R.id.view_runway;
      ImageView viewRunway = ViewBindings.findChildViewById(rootView, id);
      if (viewRunway == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ItemRunwayCardBinding((LinearLayout) rootView, viewRunway);
    }
    // The numeric id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
