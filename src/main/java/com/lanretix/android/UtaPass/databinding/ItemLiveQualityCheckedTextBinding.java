/*
 * Binds the item_live_quality_checked_text layout: a LinearLayout root holding one
 * AppCompatRadioButton found by id. inflate builds the tree and hands its root to bind, which
 * returns the binding or throws if the button is missing.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemLiveQualityCheckedTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child the binding exposes. Callers reach the root only through getRoot.
   */
  @NonNull
  public final AppCompatRadioButton checkedRadioButton;

  private ItemLiveQualityCheckedTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton checkedRadioButton) {
    this.rootView = rootView;
    this.checkedRadioButton = checkedRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveQualityCheckedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveQualityCheckedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below attaches only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_quality_checked_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveQualityCheckedTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.checked_radio_button;
      AppCompatRadioButton checkedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (checkedRadioButton == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout whose root is another type makes this throw
      // ClassCastException.
      return new ItemLiveQualityCheckedTextBinding((LinearLayout) rootView, checkedRadioButton);
    }
    // Reached only after the single lookup fails, so the message always names
    // checked_radio_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
