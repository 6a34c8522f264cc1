/*
 * Binds the search autocomplete row layout to typed fields: the LinearLayout root and one
 * TextView. inflate builds the tree from R.layout.item_search_autocomplete and passes it to bind.
 * searchAutocompleteRootLayout is the root itself, so only the text view needs a lookup that can
 * fail.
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

public final class ItemSearchAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout searchAutocompleteRootLayout;

  @NonNull
  public final TextView searchAutocompleteText;

  private ItemSearchAutocompleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchAutocompleteRootLayout,
      @NonNull TextView searchAutocompleteText) {
    this.rootView = rootView;
    this.searchAutocompleteRootLayout = searchAutocompleteRootLayout;
    this.searchAutocompleteText = searchAutocompleteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind sees the row's own root. addView attaches
    // it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAutocompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only break comes after id is assigned, so the throw below always has an id to report.
    missingId: {
      // Done before any lookup. A root that is not a LinearLayout throws ClassCastException here,
      // before the text view is checked.
      LinearLayout searchAutocompleteRootLayout = (LinearLayout) rootView;

      id = R.id.search_autocomplete_text;
      TextView searchAutocompleteText = ViewBindings.findChildViewById(rootView, id);
      if (searchAutocompleteText == null) {
        break missingId;
      }

      return new ItemSearchAutocompleteBinding((LinearLayout) rootView,
          searchAutocompleteRootLayout, searchAutocompleteText);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
