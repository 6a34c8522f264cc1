/*
 * Binds the item_detail_user_intro layout, a RelativeLayout root holding two TextViews. inflate
 * builds the root and passes it to bind, which requires both TextViews by id and reports the first
 * absent one by name through a NullPointerException. Otherwise bind stores the root twice, as
 * rootView and detailUserLayout, along with the two text views.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemDetailUserIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detailUserDescription;

  @NonNull
  public final RelativeLayout detailUserLayout;

  @NonNull
  public final TextView detailUserTitle;

  private ItemDetailUserIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView detailUserDescription, @NonNull RelativeLayout detailUserLayout,
      @NonNull TextView detailUserTitle) {
    this.rootView = rootView;
    this.detailUserDescription = detailUserDescription;
    this.detailUserLayout = detailUserLayout;
    this.detailUserTitle = detailUserTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailUserIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailUserIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through the explicit addView below, and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_user_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailUserIntroBinding bind(@NonNull View rootView) {
    // id holds the last looked-up required view so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw with id still set to the failed id.
    // Description is checked before title, so if both are absent only detail_user_description is
    // named.
    missingId: {
      id = R.id.detail_user_description;
      TextView detailUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailUserDescription == null) {
        break missingId;
      }

      // The root is the layout itself, not a child, so it is cast rather than found. A root that
      // is not a RelativeLayout throws ClassCastException.
      RelativeLayout detailUserLayout = (RelativeLayout) rootView;

      id = R.id.detail_user_title;
      TextView detailUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailUserTitle == null) {
        break missingId;
      }

      return new ItemDetailUserIntroBinding((RelativeLayout) rootView, detailUserDescription,
          detailUserLayout, detailUserTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
