/*
 * Binds the list-notice item, whose LinearLayout root holds one required RecyclerView. inflate
 * creates the layout, and bind resolves that list by id or throws a NullPointerException with the
 * id name if it is absent.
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

public final class ItemListNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemListNotice;

  @NonNull
  public final LinearLayout itemListRootLayout;

  private ItemListNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemListNotice, @NonNull LinearLayout itemListRootLayout) {
    this.rootView = rootView;
    this.itemListNotice = itemListNotice;
    this.itemListRootLayout = itemListRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens below, so the new
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_list_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNoticeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.item_list_notice;
      RecyclerView itemListNotice = ViewBindings.findChildViewById(rootView, id);
      if (itemListNotice == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it needs no null check; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout itemListRootLayout = (LinearLayout) rootView;

      return new ItemListNoticeBinding((LinearLayout) rootView, itemListNotice, itemListRootLayout);
    }
    // Only the RecyclerView lookup can break out, so id here is always R.id.item_list_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
