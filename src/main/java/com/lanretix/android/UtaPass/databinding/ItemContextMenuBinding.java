/*
 * Provides a binding for the item_context_menu layout: an image, a title and a subtitle inside a
 * LinearLayout root. The static inflate methods produce the views and delegate to bind, which
 * resolves the three children by ID and throws on the first one missing. contextMenuLayout and the
 * private root are the same view.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemContextMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contextMenuImage;

  @NonNull
  public final LinearLayout contextMenuLayout;

  @NonNull
  public final TextView contextMenuSubtitle;

  @NonNull
  public final TextView contextMenuTitle;

  private ItemContextMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contextMenuImage, @NonNull LinearLayout contextMenuLayout,
      @NonNull TextView contextMenuSubtitle, @NonNull TextView contextMenuTitle) {
    this.rootView = rootView;
    this.contextMenuImage = contextMenuImage;
    this.contextMenuLayout = contextMenuLayout;
    this.contextMenuSubtitle = contextMenuSubtitle;
    this.contextMenuTitle = contextMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachment off, so the returned root is detached and must be
    // added to a container by the caller if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_context_menu, parent, false);
    // Attaching only after inflation lets bind run on the same root either way; parent must be
    // non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContextMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.context_menu_image;
      ImageView contextMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search only covers descendants
      // of rootView. The cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout contextMenuLayout = (LinearLayout) rootView;

      id = R.id.context_menu_subtitle;
      TextView contextMenuSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuSubtitle == null) {
        break missingId;
      }

      id = R.id.context_menu_title;
      TextView contextMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuTitle == null) {
        break missingId;
      }

      return new ItemContextMenuBinding((LinearLayout) rootView, contextMenuImage,
          contextMenuLayout, contextMenuSubtitle, contextMenuTitle);
    }
    // Example: with context_menu_image and context_menu_subtitle found but context_menu_title
    // absent, id holds the title's ID and the message names context_menu_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
