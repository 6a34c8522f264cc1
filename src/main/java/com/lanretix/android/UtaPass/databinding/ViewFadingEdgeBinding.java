/*
 * Binds the fading edge layout: a ConstraintLayout root with one required child view, found by id
 * and exposed as fadingEdgeView; bind throws when that child is absent.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

/**
 * Binding for persistent view {@code R.layout#view_fading_edge}.
 */
public final class ViewFadingEdgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fadingEdgeView;

  private ViewFadingEdgeBinding(@NonNull ConstraintLayout rootView, @NonNull View fadingEdgeView) {
    this.rootView = rootView;
    this.fadingEdgeView = fadingEdgeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFadingEdgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFadingEdgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fading_edge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFadingEdgeBinding bind(@NonNull View rootView) {
    // With a single required child no labeled block is needed; the lookup and the throw sit
    // together.
    int id = R.id.fadingEdgeView;
    View fadingEdgeView = ViewBindings.findChildViewById(rootView, id);
    // Throws NullPointerException with the child's full resource name, so a layout missing this id
    // fails at bind time rather than on first use of the field.
    if (fadingEdgeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a root of another type throws ClassCastException.
    return new ViewFadingEdgeBinding((ConstraintLayout) rootView, fadingEdgeView);
  }
}
