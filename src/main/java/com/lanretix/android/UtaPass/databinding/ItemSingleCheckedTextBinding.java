/*
 * Binds item_single_checked_text, whose root view is itself the radio button, so bind does no
 * child lookup and cannot fail for a missing ID; only a null root or a root of the wrong type
 * fails.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

public final class ItemSingleCheckedTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  /**
   * Same object as the root, exposed under a second name for callers that want the button rather
   * than the root.
   */
  @NonNull
  public final AppCompatRadioButton checkedRadioButton;

  private ItemSingleCheckedTextBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton checkedRadioButton) {
    this.rootView = rootView;
    this.checkedRadioButton = checkedRadioButton;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleCheckedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleCheckedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_single_checked_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleCheckedTextBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast without error and yield a binding whose fields
    // are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatRadioButton throws ClassCastException here.
    AppCompatRadioButton checkedRadioButton = (AppCompatRadioButton) rootView;

    return new ItemSingleCheckedTextBinding((AppCompatRadioButton) rootView, checkedRadioButton);
  }
}
