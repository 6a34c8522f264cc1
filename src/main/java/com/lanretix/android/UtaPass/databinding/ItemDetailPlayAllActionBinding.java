/*
 * Binds an action row whose ConstraintLayout root holds two included button layouts, each wrapped
 * in its own nested binding class. inflate builds the tree from
 * R.layout.item_detail_play_all_action and calls bind. bind casts the root, then finds the play
 * view and then the shuffle-play view by id. It binds each through ViewActionButtonPlayBinding or
 * ViewActionButtonShufflePlayBinding before moving on, and a missing view ends in a
 * NullPointerException naming its id.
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

public final class ItemDetailPlayAllActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemDetailActionRoot;

  @NonNull
  public final ViewActionButtonPlayBinding playActionButton;

  @NonNull
  public final ViewActionButtonShufflePlayBinding shufflePlayActionButton;

  private ItemDetailPlayAllActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDetailActionRoot,
      @NonNull ViewActionButtonPlayBinding playActionButton,
      @NonNull ViewActionButtonShufflePlayBinding shufflePlayActionButton) {
    this.rootView = rootView;
    this.itemDetailActionRoot = itemDetailActionRoot;
    this.playActionButton = playActionButton;
    this.shufflePlayActionButton = shufflePlayActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPlayAllActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPlayAllActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_play_all_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPlayAllActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No id is stored before this cast. A root that is not a ConstraintLayout fails here with
      // ClassCastException and never reaches the missing-view path, which needs id to hold a
      // looked-up id.
      ConstraintLayout itemDetailActionRoot = (ConstraintLayout) rootView;

      id = R.id.playActionButton;
      View playActionButton = ViewBindings.findChildViewById(rootView, id);
      if (playActionButton == null) {
        break missingId;
      }
      // The nested bind runs before the shuffle lookup, so an exception thrown from it stops bind
      // before the second button is searched for.
      ViewActionButtonPlayBinding binding_playActionButton = ViewActionButtonPlayBinding.bind(playActionButton);

      id = R.id.shufflePlayActionButton;
      View shufflePlayActionButton = ViewBindings.findChildViewById(rootView, id);
      if (shufflePlayActionButton == null) {
        break missingId;
      }
      ViewActionButtonShufflePlayBinding binding_shufflePlayActionButton = ViewActionButtonShufflePlayBinding.bind(shufflePlayActionButton);

      return new ItemDetailPlayAllActionBinding((ConstraintLayout) rootView, itemDetailActionRoot,
          binding_playActionButton, binding_shufflePlayActionButton);
    }
    // For example, if the play button is found but the shuffle one is not, id still holds
    // R.id.shufflePlayActionButton. The message then names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
