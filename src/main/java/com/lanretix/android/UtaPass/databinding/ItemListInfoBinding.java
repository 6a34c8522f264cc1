/*
 * Binds the list-info item, which has a title section reached through a nested
 * ItemListTitleBinding and a RecyclerView under a LinearLayout root. inflate builds the layout and
 * passes its root to bind, which resolves both children or throws with the missing id.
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

public final class ItemListInfoBinding implements ViewBinding {
  /**
   * Same object as itemListRootLayout; both come from casting the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemListTitleBinding itemListInfoTitleView;

  @NonNull
  public final LinearLayout itemListRootLayout;

  @NonNull
  public final RecyclerView itemStreamList;

  private ItemListInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemListTitleBinding itemListInfoTitleView,
      @NonNull LinearLayout itemListRootLayout, @NonNull RecyclerView itemStreamList) {
    this.rootView = rootView;
    this.itemListInfoTitleView = itemListInfoTitleView;
    this.itemListRootLayout = itemListRootLayout;
    this.itemStreamList = itemStreamList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it after inflating
    // without attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.item_list_info_title_view;
      View itemListInfoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemListInfoTitleView == null) {
        break missingId;
      }
      // ItemListTitleBinding.bind looks up five more views inside this title view. A gap there
      // also ends in a NullPointerException, but it names that inner id rather than one checked
      // here.
      ItemListTitleBinding binding_itemListInfoTitleView = ItemListTitleBinding.bind(itemListInfoTitleView);

      LinearLayout itemListRootLayout = (LinearLayout) rootView;

      id = R.id.item_stream_list;
      RecyclerView itemStreamList = ViewBindings.findChildViewById(rootView, id);
      if (itemStreamList == null) {
        break missingId;
      }

      return new ItemListInfoBinding((LinearLayout) rootView, binding_itemListInfoTitleView, itemListRootLayout, itemStreamList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
