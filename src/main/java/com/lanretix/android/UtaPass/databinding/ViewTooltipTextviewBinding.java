/*
 * Binds the view_tooltip_textview layout, a LinearLayout holding a close button and two text
 * views, to typed fields. inflate builds the view and hands it to bind, which resolves the three
 * children in a fixed order and throws on the first one absent.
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

import com.google.android.material.button.MaterialButton;
import com.lanretix.android.UtaPass.R;

public final class ViewTooltipTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  private ViewTooltipTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull TextView text1, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the explicit addView, which
    // requires parent to be non-null.
    View view = inflater.inflate(R.layout.view_tooltip_textview, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewTooltipTextviewBinding bind(@NonNull View rootView) {
    // Resolves each required child view, stopping at the first missing ID.
    int id;
    missingId: {
      // These IDs come from the platform's android.R.id, not the app's R, so the layout must
      // declare them with @android:id names or every bind fails here.
      id = android.R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Order matters for the error: if text1 and title are both missing, the message names text1.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only after all three lookups succeed.
      return new ViewTooltipTextviewBinding((LinearLayout) rootView, closeButton, text1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
