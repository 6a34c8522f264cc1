/*
 * Gives typed access to the three views of the playing radio layout: a play/pause button, a
 * content list and a program button. inflate builds R.layout.fragment_recommend_radio_playing and
 * passes the root to bind. bind looks up the same three ids as the paused-state binding and throws
 * on the first one that is missing. The two bindings differ only in the layout resource that
 * inflate loads.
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

public final class FragmentRecommendRadioPlayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button playPauseRadioButton;

  @NonNull
  public final RecyclerView radioContentRecyclerView;

  @NonNull
  public final Button radioProgramButton;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private FragmentRecommendRadioPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button playPauseRadioButton, @NonNull RecyclerView radioContentRecyclerView,
      @NonNull Button radioProgramButton) {
    this.rootView = rootView;
    this.playPauseRadioButton = playPauseRadioButton;
    this.radioContentRecyclerView = radioContentRecyclerView;
    this.radioProgramButton = radioProgramButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendRadioPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendRadioPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added manually, so bind receives the layout root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend_radio_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendRadioPlayingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so whichever lookup fails is the one reported by the code
    // after this block.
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

      // The root is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentRecommendRadioPlayingBinding((ConstraintLayout) rootView,
          playPauseRadioButton, radioContentRecyclerView, radioProgramButton);
    }
    // Reached only via a break; the failing id is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
