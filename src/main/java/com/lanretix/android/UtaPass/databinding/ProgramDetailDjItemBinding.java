/*
 * Binds the program_detail_dj_item layout, a RelativeLayout root holding an image and a name text,
 * to typed references. inflate builds the tree, and bind resolves both children by ID or throws,
 * naming the first one absent.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ProgramDetailDjItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView djImage;

  @NonNull
  public final TextView djName;

  private ProgramDetailDjItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView djImage,
      @NonNull TextView djName) {
    this.rootView = rootView;
    this.djImage = djImage;
    this.djName = djName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramDetailDjItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramDetailDjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and attaches separately, so bind always receives the item
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.program_detail_dj_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramDetailDjItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dj_image;
      ImageView djImage = ViewBindings.findChildViewById(rootView, id);
      if (djImage == null) {
        break missingId;
      }

      id = R.id.dj_name;
      TextView djName = ViewBindings.findChildViewById(rootView, id);
      if (djName == null) {
        break missingId;
      }

      // Both lookups passed; the root is then cast, so a root of another type fails with
      // ClassCastException even though both children were found.
      return new ProgramDetailDjItemBinding((RelativeLayout) rootView, djImage, djName);
    }
    // `id` still holds the failing lookup's ID, for example dj_name's when dj_image is found but
    // dj_name is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
