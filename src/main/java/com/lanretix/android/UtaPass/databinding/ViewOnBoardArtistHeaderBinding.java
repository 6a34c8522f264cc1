/*
 * Binds the view_on_board_artist_header layout, whose ConstraintLayout root holds a header image,
 * its text and a CustomSearchView. inflate inflates the layout and passes the root to bind. bind
 * finds the three children by ID in order and throws on the first that is absent, so a returned
 * binding always has every field set. The root itself is only reachable through getRoot.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.CustomSearchView;

public final class ViewOnBoardArtistHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onBoardArtistHeader;

  @NonNull
  public final TextView onBoardArtistHeaderText;

  @NonNull
  public final CustomSearchView onBoardArtistSearchView;

  private ViewOnBoardArtistHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onBoardArtistHeader, @NonNull TextView onBoardArtistHeaderText,
      @NonNull CustomSearchView onBoardArtistSearchView) {
    this.rootView = rootView;
    this.onBoardArtistHeader = onBoardArtistHeader;
    this.onBoardArtistHeaderText = onBoardArtistHeaderText;
    this.onBoardArtistSearchView = onBoardArtistSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnBoardArtistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnBoardArtistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root instead of the parent. Attaching
    // is done afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_on_board_artist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnBoardArtistHeaderBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's ID; only full
    // success reaches the return.
    missingId: {
      id = R.id.onBoardArtistHeader;
      ImageView onBoardArtistHeader = ViewBindings.findChildViewById(rootView, id);
      if (onBoardArtistHeader == null) {
        break missingId;
      }

      id = R.id.onBoardArtistHeaderText;
      TextView onBoardArtistHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (onBoardArtistHeaderText == null) {
        break missingId;
      }

      id = R.id.on_board_artist_search_view;
      // The lookup is generic, so this declaration sets the result's type. A view with this ID but
      // of another class fails with ClassCastException, not the missing-view error.
      CustomSearchView onBoardArtistSearchView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardArtistSearchView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and it runs only after all three
      // children are found.
      return new ViewOnBoardArtistHeaderBinding((ConstraintLayout) rootView, onBoardArtistHeader,
          onBoardArtistHeaderText, onBoardArtistSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
