/*
 * Binds the favorite-mix badge layout, whose only named view is its ConstraintLayout root. bind
 * does no child lookup; it checks the root for null and uses it for both rootView and
 * icFavoriteMixBadge, so the two fields always hold the same object.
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

/**
 * Binding for persistent view {@code R.layout#view_favorite_mix_badge}.
 */
public final class ViewFavoriteMixBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout icFavoriteMixBadge;

  private ViewFavoriteMixBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout icFavoriteMixBadge) {
    this.rootView = rootView;
    this.icFavoriteMixBadge = icFavoriteMixBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFavoriteMixBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFavoriteMixBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_favorite_mix_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFavoriteMixBadgeBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout icFavoriteMixBadge = (ConstraintLayout) rootView;

    return new ViewFavoriteMixBadgeBinding((ConstraintLayout) rootView, icFavoriteMixBadge);
  }
}
