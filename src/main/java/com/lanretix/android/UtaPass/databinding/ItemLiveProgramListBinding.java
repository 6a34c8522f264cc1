/*
 * Binds the item_live_program_list layout: a LinearLayout root holding one RecyclerView found by
 * id. inflate builds the tree and calls bind, which returns both or throws if the RecyclerView is
 * absent.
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

public final class ItemLiveProgramListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id among the root's descendants, so it is a separate view from rootView.
   */
  @NonNull
  public final RecyclerView itemLiveProgramList;

  private ItemLiveProgramListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemLiveProgramList) {
    this.rootView = rootView;
    this.itemLiveProgramList = itemLiveProgramList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The addView below does so only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_program_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveProgramListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_live_program_list;
      RecyclerView itemLiveProgramList = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveProgramList == null) {
        break missingId;
      }

      return new ItemLiveProgramListBinding((LinearLayout) rootView, itemLiveProgramList);
    }
    // The RecyclerView is the only lookup, so the message always names item_live_program_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
