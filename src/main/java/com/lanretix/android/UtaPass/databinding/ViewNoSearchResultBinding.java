/*
 * Binds the view_no_search_result layout to typed fields for a title, content text and an icon.
 * Its LinearLayout root also fills the layout field. Both inflate overloads inflate the layout and
 * hand the root to bind. bind finds the three children by id in a set order and treats the root as
 * the layout. A missing child stops binding with an exception that names it.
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

public final class ViewNoSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewNoSearchResultContent;

  @NonNull
  public final ImageView viewNoSearchResultIcon;

  /**
   * This is the same instance as rootView, taken from the root by a cast rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout viewNoSearchResultLayout;

  @NonNull
  public final TextView viewNoSearchResultTitle;

  private ViewNoSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewNoSearchResultContent, @NonNull ImageView viewNoSearchResultIcon,
      @NonNull LinearLayout viewNoSearchResultLayout, @NonNull TextView viewNoSearchResultTitle) {
    this.rootView = rootView;
    this.viewNoSearchResultContent = viewNoSearchResultContent;
    this.viewNoSearchResultIcon = viewNoSearchResultIcon;
    this.viewNoSearchResultLayout = viewNoSearchResultLayout;
    this.viewNoSearchResultTitle = viewNoSearchResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, so inflate returns the layout root whether or
    // not it will be attached.
    View root = inflater.inflate(R.layout.view_no_search_result, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before each search, so a break leaves the failing id behind. A full pass
    // returns from inside the block. For example, if the content view is found but the icon is
    // not, the message names view_no_search_result_icon.
    missingId: {
      id = R.id.view_no_search_result_content;
      TextView viewNoSearchResultContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoSearchResultContent == null) {
        break missingId;
      }

      id = R.id.view_no_search_result_icon;
      ImageView viewNoSearchResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoSearchResultIcon == null) {
        break missingId;
      }

      // Casting here, before the title lookup, means a wrongly typed root fails with
      // ClassCastException even if the title is also missing.
      LinearLayout viewNoSearchResultLayout = (LinearLayout) rootView;

      id = R.id.view_no_search_result_title;
      TextView viewNoSearchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoSearchResultTitle == null) {
        break missingId;
      }

      return new ViewNoSearchResultBinding((LinearLayout) rootView, viewNoSearchResultContent,
          viewNoSearchResultIcon, viewNoSearchResultLayout, viewNoSearchResultTitle);
    }
    // Resolves the numeric id to its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
