/*
 * Binds the item_live_title layout: a TextView is found by id under a LinearLayout root, and the
 * root is also exposed as viewLiveTitleLayout. inflate builds the tree and passes the root to
 * bind, which returns the binding or throws if the title is missing.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemLiveTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewLiveTitle;

  /**
   * Same LinearLayout as the private root, so changes through one show in the other.
   */
  @NonNull
  public final LinearLayout viewLiveTitleLayout;

  private ItemLiveTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView viewLiveTitle,
      @NonNull LinearLayout viewLiveTitleLayout) {
    this.rootView = rootView;
    this.viewLiveTitle = viewLiveTitle;
    this.viewLiveTitleLayout = viewLiveTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does so only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.view_live_title;
      TextView viewLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveTitle == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout viewLiveTitleLayout = (LinearLayout) rootView;

      return new ItemLiveTitleBinding((LinearLayout) rootView, viewLiveTitle, viewLiveTitleLayout);
    }
    // Only the title lookup can break out, so the message always names view_live_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
