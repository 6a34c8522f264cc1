/*
 * Binds the item_detail_shuffle_play_action layout, a ConstraintLayout root with a child view
 * whose contents are exposed through a nested binding. bind casts the root, finds the child by
 * shufflePlayActionButton, hands it to ViewActionButtonShufflePlayBinding.bind and stores the
 * result. inflate only feeds a newly inflated root into bind. itemDetailActionRoot and getRoot
 * return the same view.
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

public final class ItemDetailShufflePlayActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemDetailActionRoot;

  /**
   * A binding, not a view: the views inside shufflePlayActionButton are reached through the fields
   * of the object that ViewActionButtonShufflePlayBinding.bind returned.
   */
  @NonNull
  public final ViewActionButtonShufflePlayBinding shufflePlayActionButton;

  private ItemDetailShufflePlayActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDetailActionRoot,
      @NonNull ViewActionButtonShufflePlayBinding shufflePlayActionButton) {
    this.rootView = rootView;
    this.itemDetailActionRoot = itemDetailActionRoot;
    this.shufflePlayActionButton = shufflePlayActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailShufflePlayActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailShufflePlayActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ConstraintLayout root that bind expects;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_shuffle_play_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailShufflePlayActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      ConstraintLayout itemDetailActionRoot = (ConstraintLayout) rootView;

      id = R.id.shufflePlayActionButton;
      // Kept as a plain View because it is handed whole to the nested bind rather than used
      // directly.
      View shufflePlayActionButton = ViewBindings.findChildViewById(rootView, id);
      if (shufflePlayActionButton == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives the found view;
      // anything that method throws passes straight out of this one.
      ViewActionButtonShufflePlayBinding binding_shufflePlayActionButton = ViewActionButtonShufflePlayBinding.bind(shufflePlayActionButton);

      return new ItemDetailShufflePlayActionBinding((ConstraintLayout) rootView,
          itemDetailActionRoot, binding_shufflePlayActionButton);
    }
    // id is always shufflePlayActionButton here, since that is the only lookup that breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
