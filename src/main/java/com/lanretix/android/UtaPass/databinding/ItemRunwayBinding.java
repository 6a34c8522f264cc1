/*
 * Binds the runway item layout, a LinearLayout root holding one RunwayViewPager, to typed fields.
 * inflate builds it from R.layout.item_runway, and bind checks that the pager exists before
 * building the binding.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.RunwayViewPager;

public final class ItemRunwayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RunwayViewPager viewpagerRunway;

  private ItemRunwayBinding(@NonNull LinearLayout rootView,
      @NonNull RunwayViewPager viewpagerRunway) {
    this.rootView = rootView;
    this.viewpagerRunway = viewpagerRunway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent for layout params but not attached, so bind receives
    // the item's own root. Attaching, if requested, is done by addView.
    View root = inflater.inflate(R.layout.item_runway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunwayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw below with id still set to the pager's id.
    missingId: {
      id = R.id.viewpager_runway;
      RunwayViewPager viewpagerRunway = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerRunway == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRunwayBinding((LinearLayout) rootView, viewpagerRunway);
    }
    // The full resource name of the missing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
