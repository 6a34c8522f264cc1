/*
 * Binds the item_live_preview_list layout, whose LinearLayout root holds one RecyclerView found by
 * id. inflate builds the tree and passes the root to bind, which returns both or throws if the
 * RecyclerView is missing.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemLivePreviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemLivePreviewRecyclerview;

  private ItemLivePreviewListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemLivePreviewRecyclerview) {
    this.rootView = rootView;
    this.itemLivePreviewRecyclerview = itemLivePreviewRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call itself never attaches. The view is attached through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_preview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePreviewListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // There is a single lookup, so a break always means item_live_preview_recyclerview was not
    // found, and that name is the one in the message.
    missingId: {
      id = R.id.item_live_preview_recyclerview;
      RecyclerView itemLivePreviewRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemLivePreviewRecyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemLivePreviewListBinding((LinearLayout) rootView, itemLivePreviewRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
