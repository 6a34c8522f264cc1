/*
 * Holds typed references to the views of the item_history_playlist layout. inflate builds the
 * layout and hands its root to bind. bind looks up the divider image under that root and wraps it,
 * with the root, in an instance whose fields never change. The root also serves as playlistButton,
 * so the two fields point at the same ConstraintLayout. A missing divider ends binding with a
 * NullPointerException that names its id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemHistoryPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemHistoryProgramDivider;

  @NonNull
  public final ConstraintLayout playlistButton;

  private ItemHistoryPlaylistBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView itemHistoryProgramDivider,
      @NonNull ConstraintLayout playlistButton) {
    this.rootView = rootView;
    this.itemHistoryProgramDivider = itemHistoryProgramDivider;
    this.playlistButton = playlistButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, and attaching is done
    // separately by addView. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_history_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPlaylistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_history_program_divider;
      // The search covers the root's children, not the root itself. If rootView is not a
      // ViewGroup, nothing is found, and this first id is the one reported.
      ImageView itemHistoryProgramDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryProgramDivider == null) {
        break missingId;
      }

      // No lookup here: playlistButton is the root itself, so it and getRoot() return the same
      // object. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout playlistButton = (ConstraintLayout) rootView;

      return new ItemHistoryPlaylistBinding((ConstraintLayout) rootView, itemHistoryProgramDivider,
          playlistButton);
    }
    // getResourceName gives package:type/entry, e.g.
    // "com.lanretix.android.UtaPass:id/item_history_program_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
