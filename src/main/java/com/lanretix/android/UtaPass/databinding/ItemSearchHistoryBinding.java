/*
 * Binds the search history row layout to typed fields: two image views, a title TextView and the
 * RelativeLayout root. inflate builds it from R.layout.item_search_history and hands it to bind.
 * bind looks up the three children in field order and throws on the first one missing.
 * searchHistoryLayout is the root cast in place, so it and getRoot return the same view.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView searchHistoryDeleteIcon;

  @NonNull
  public final ImageView searchHistoryIcon;

  /**
   * Not searched for: bind assigns the root cast to RelativeLayout, so this aliases rootView.
   */
  @NonNull
  public final RelativeLayout searchHistoryLayout;

  @NonNull
  public final TextView searchHistoryTitle;

  /**
   * Private, reached only from bind after every lookup has succeeded. It stores the references
   * unchanged.
   */
  private ItemSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView searchHistoryDeleteIcon, @NonNull ImageView searchHistoryIcon,
      @NonNull RelativeLayout searchHistoryLayout, @NonNull TextView searchHistoryTitle) {
    this.rootView = rootView;
    this.searchHistoryDeleteIcon = searchHistoryDeleteIcon;
    this.searchHistoryIcon = searchHistoryIcon;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryTitle = searchHistoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params and leaves attaching to addView. This way bind is
    // always given the row root, not parent.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block to the throw, with id holding the id that was not
    // found.
    missingId: {
      // Lookup order decides which id is reported. With both search_history_delete_icon and
      // search_history_title absent, the message names the delete icon.
      id = R.id.search_history_delete_icon;
      ImageView searchHistoryDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryDeleteIcon == null) {
        break missingId;
      }

      id = R.id.search_history_icon;
      ImageView searchHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryIcon == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, after both icons have been
      // found.
      RelativeLayout searchHistoryLayout = (RelativeLayout) rootView;

      id = R.id.search_history_title;
      TextView searchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding((RelativeLayout) rootView, searchHistoryDeleteIcon,
          searchHistoryIcon, searchHistoryLayout, searchHistoryTitle);
    }
    // The failed id's full resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
