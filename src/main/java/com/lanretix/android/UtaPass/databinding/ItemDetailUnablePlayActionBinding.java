/*
 * Binds the item_detail_unable_play_action layout, whose root is a ConstraintLayout with no child
 * views to look up. inflate builds that root and passes it to bind, which casts it and stores it
 * twice, as rootView and as itemDetailActionRoot.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

public final class ItemDetailUnablePlayActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemDetailActionRoot;

  private ItemDetailUnablePlayActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDetailActionRoot) {
    this.rootView = rootView;
    this.itemDetailActionRoot = itemDetailActionRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailUnablePlayActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailUnablePlayActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_unable_play_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailUnablePlayActionBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast below unnoticed and yield a binding
    // whose views are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the only bound view, so it is cast rather than searched for. Any root
    // other than a ConstraintLayout throws ClassCastException.
    ConstraintLayout itemDetailActionRoot = (ConstraintLayout) rootView;

    return new ItemDetailUnablePlayActionBinding((ConstraintLayout) rootView, itemDetailActionRoot);
  }
}
