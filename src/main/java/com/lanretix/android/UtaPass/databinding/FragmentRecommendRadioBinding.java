/*
 * Gives typed access to the views of the recommend radio layout: a play/pause button, a program
 * button, a content list, and an included error layout. inflate builds
 * R.layout.fragment_recommend_radio and passes the root to bind. bind requires every child,
 * checked in a fixed order, and throws on the first missing one. The root is cast to
 * ConstraintLayout and stored both as rootView and as rootLayout.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentRecommendRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button playPauseRadioButton;

  @NonNull
  public final RecyclerView radioContentRecyclerView;

  @NonNull
  public final Button radioProgramButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Required: bind fails when viewErrorLayout is missing, so this binding always holds a non-null
   * error layout binding.
   */
  @NonNull
  public final ViewErrorInRadioBinding viewErrorLayout;

  private FragmentRecommendRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button playPauseRadioButton, @NonNull RecyclerView radioContentRecyclerView,
      @NonNull Button radioProgramButton, @NonNull ConstraintLayout rootLayout,
      @NonNull ViewErrorInRadioBinding viewErrorLayout) {
    this.rootView = rootView;
    this.playPauseRadioButton = playPauseRadioButton;
    this.radioContentRecyclerView = radioContentRecyclerView;
    this.radioProgramButton = radioProgramButton;
    this.rootLayout = rootLayout;
    this.viewErrorLayout = viewErrorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually below, so bind receives the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendRadioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.playPauseRadioButton;
      Button playPauseRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseRadioButton == null) {
        break missingId;
      }

      id = R.id.radioContentRecyclerView;
      RecyclerView radioContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (radioContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.radioProgramButton;
      Button radioProgramButton = ViewBindings.findChildViewById(rootView, id);
      if (radioProgramButton == null) {
        break missingId;
      }

      // The root doubles as rootLayout; a root of any other type throws ClassCastException rather
      // than the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.viewErrorLayout;
      View viewErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorLayout == null) {
        break missingId;
      }
      // The nested bind checks the error layout's own children and can throw after this view was
      // found.
      ViewErrorInRadioBinding binding_viewErrorLayout = ViewErrorInRadioBinding.bind(viewErrorLayout);

      return new FragmentRecommendRadioBinding((ConstraintLayout) rootView, playPauseRadioButton,
          radioContentRecyclerView, radioProgramButton, rootLayout, binding_viewErrorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
