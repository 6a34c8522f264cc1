/*
 * Wraps the ConstraintLayout root of the ic_favorite_mix_badge_in_nav layout: inflate builds the
 * tree and bind turns its root into the binding.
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

public final class IcFavoriteMixBadgeInNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout icFavoriteMixBadge;

  private IcFavoriteMixBadgeInNavBinding(@NonNull ConstraintLayout rootView,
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
  public static IcFavoriteMixBadgeInNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcFavoriteMixBadgeInNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when asked, so bind gets the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.ic_favorite_mix_badge_in_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcFavoriteMixBadgeInNavBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this is the only check on the argument; a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The badge field is the root itself, so it and getRoot() give the same object; a root of
    // another type fails this cast.
    ConstraintLayout icFavoriteMixBadge = (ConstraintLayout) rootView;

    return new IcFavoriteMixBadgeInNavBinding((ConstraintLayout) rootView, icFavoriteMixBadge);
  }
}
