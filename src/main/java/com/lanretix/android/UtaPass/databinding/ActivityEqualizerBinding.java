/*
 * Binds the equalizer layout and keeps the toolbar and radio group, found by ID under the root
 * RelativeLayout, as fields. The inflate overloads inflate the layout and pass the root to bind,
 * which throws a NullPointerException naming the first missing view.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivityEqualizerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar equalizerToolbar;

  @NonNull
  public final RadioGroup radioGroupEqualizer;

  private ActivityEqualizerBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar equalizerToolbar, @NonNull RadioGroup radioGroupEqualizer) {
    this.rootView = rootView;
    this.equalizerToolbar = equalizerToolbar;
    this.radioGroupEqualizer = radioGroupEqualizer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens afterward through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_equalizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEqualizerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The toolbar is checked before the radio group. When a view is missing, id keeps that view's
    // ID for the message.
    missingId: {
      id = R.id.equalizer_toolbar;
      Toolbar equalizerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (equalizerToolbar == null) {
        break missingId;
      }

      id = R.id.radio_group_equalizer;
      RadioGroup radioGroupEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupEqualizer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityEqualizerBinding((RelativeLayout) rootView, equalizerToolbar,
          radioGroupEqualizer);
    }
    // Resolves the numeric ID to its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
