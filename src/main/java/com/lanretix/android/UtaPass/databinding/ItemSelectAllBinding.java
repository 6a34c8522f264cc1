/*
 * Binds the select-all row layout to typed fields: a CheckBox, two TextViews and the
 * RelativeLayout root. inflate builds it from R.layout.item_select_all and hands it to bind. bind
 * casts the root into itemCreatePlaylistLayout, then looks up the three children in order and
 * throws on the first one absent.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemSelectAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The row's root, not a child: bind assigns the root cast here, so this and rootView are one
   * object.
   */
  @NonNull
  public final RelativeLayout itemCreatePlaylistLayout;

  @NonNull
  public final CheckBox itemSelectAllCheckbox;

  @NonNull
  public final TextView itemSelectAllCounter;

  @NonNull
  public final TextView itemSelectAllTitle;

  /**
   * Private, so instances come only from bind once the checkbox and both text views have been
   * found.
   */
  private ItemSelectAllBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemCreatePlaylistLayout, @NonNull CheckBox itemSelectAllCheckbox,
      @NonNull TextView itemSelectAllCounter, @NonNull TextView itemSelectAllTitle) {
    this.rootView = rootView;
    this.itemCreatePlaylistLayout = itemCreatePlaylistLayout;
    this.itemSelectAllCheckbox = itemSelectAllCheckbox;
    this.itemSelectAllCounter = itemSelectAllCounter;
    this.itemSelectAllTitle = itemSelectAllTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred to addView. bind therefore
    // receives the row root and not the parent.
    View root = inflater.inflate(R.layout.item_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves this block for the throw below, with id holding the id that returned
    // null.
    missingId: {
      // Cast before any lookup. A root of another type throws ClassCastException before the
      // checkbox is searched for.
      RelativeLayout itemCreatePlaylistLayout = (RelativeLayout) rootView;

      // Lookups stop at the first absence. If itemSelectAllCheckbox and itemSelectAllTitle were
      // both missing, only the checkbox id would be reported.
      id = R.id.itemSelectAllCheckbox;
      CheckBox itemSelectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.itemSelectAllCounter;
      TextView itemSelectAllCounter = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectAllCounter == null) {
        break missingId;
      }

      id = R.id.itemSelectAllTitle;
      TextView itemSelectAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectAllTitle == null) {
        break missingId;
      }

      return new ItemSelectAllBinding((RelativeLayout) rootView, itemCreatePlaylistLayout,
          itemSelectAllCheckbox, itemSelectAllCounter, itemSelectAllTitle);
    }
    // getResourceName converts the failed id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
