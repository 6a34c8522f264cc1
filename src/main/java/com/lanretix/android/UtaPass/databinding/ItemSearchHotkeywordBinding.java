/*
 * Binds the hot-keyword search item layout to typed fields: its LinearLayout root and one
 * TextView. inflate builds it from R.layout.item_search_hotkeyword and passes it to bind.
 * itemSearchHotkeywordLayout is the root cast in place, so only the text view lookup can fail.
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

public final class ItemSearchHotkeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind never searches for it by id.
   */
  @NonNull
  public final LinearLayout itemSearchHotkeywordLayout;

  @NonNull
  public final TextView itemSearchHotkeywordText;

  private ItemSearchHotkeywordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSearchHotkeywordLayout,
      @NonNull TextView itemSearchHotkeywordText) {
    this.rootView = rootView;
    this.itemSearchHotkeywordLayout = itemSearchHotkeywordLayout;
    this.itemSearchHotkeywordText = itemSearchHotkeywordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotkeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotkeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the item's own root reaches bind. When
    // attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_search_hotkeyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotkeywordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single break follows the assignment of id, so the throw always names the text view's id.
    missingId: {
      // Runs before the lookup. A root that is not a LinearLayout throws ClassCastException here
      // instead of the missing-view error.
      LinearLayout itemSearchHotkeywordLayout = (LinearLayout) rootView;

      id = R.id.item_search_hotkeyword_text;
      TextView itemSearchHotkeywordText = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHotkeywordText == null) {
        break missingId;
      }

      return new ItemSearchHotkeywordBinding((LinearLayout) rootView, itemSearchHotkeywordLayout,
          itemSearchHotkeywordText);
    }
    // The numeric id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
