/*
 * Wraps the item_detail_related_title layout, whose root is a single TextView, so getRoot and
 * itemDetailRelatedTitle return that same view. inflate passes the new view to bind, which only
 * casts it; there are no child lookups that could fail.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

public final class ItemDetailRelatedTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemDetailRelatedTitle;

  private ItemDetailRelatedTitleBinding(@NonNull TextView rootView,
      @NonNull TextView itemDetailRelatedTitle) {
    this.rootView = rootView;
    this.itemDetailRelatedTitle = itemDetailRelatedTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailRelatedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailRelatedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the TextView itself, which bind's cast needs;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_related_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailRelatedTitleBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently in Java, so without this check a binding holding null views
    // could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemDetailRelatedTitle = (TextView) rootView;

    return new ItemDetailRelatedTitleBinding((TextView) rootView, itemDetailRelatedTitle);
  }
}
