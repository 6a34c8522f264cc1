/*
 * Wraps the item_multi_checked_text layout, whose root is itself a CheckedTextView, so no child
 * lookup is needed. bind only checks for null and casts, so the root and checkedTitle fields refer
 * to the same view object.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

/**
 * Layout binding for R.layout.item_multi_checked_text
 */
public final class ItemMultiCheckedTextBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView checkedTitle;

  private ItemMultiCheckedTextBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView checkedTitle) {
    this.rootView = rootView;
    this.checkedTitle = checkedTitle;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiCheckedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiCheckedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. A true attachToParent adds the view just below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_multi_checked_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiCheckedTextBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, and a cast of null does not throw.
    // Without this check, a null argument would pass the cast and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the checked title.
    CheckedTextView checkedTitle = (CheckedTextView) rootView;

    // The cast throws ClassCastException if the layout's root is not a CheckedTextView.
    return new ItemMultiCheckedTextBinding((CheckedTextView) rootView, checkedTitle);
  }
}
