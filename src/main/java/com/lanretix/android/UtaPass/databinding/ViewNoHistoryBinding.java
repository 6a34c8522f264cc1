/*
 * Wraps the view_no_history layout: inflate builds the tree, and bind finds the content text, icon
 * and title by id under a LinearLayout root, which also fills the layout field. bind checks each
 * child in a fixed order and throws on the first one that is missing. The result is either a
 * binding with every field set or an exception.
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

public final class ViewNoHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewNoHistoryContent;

  @NonNull
  public final ImageView viewNoHistoryIcon;

  @NonNull
  public final LinearLayout viewNoHistoryLayout;

  @NonNull
  public final TextView viewNoHistoryTitle;

  private ViewNoHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewNoHistoryContent, @NonNull ImageView viewNoHistoryIcon,
      @NonNull LinearLayout viewNoHistoryLayout, @NonNull TextView viewNoHistoryTitle) {
    this.rootView = rootView;
    this.viewNoHistoryContent = viewNoHistoryContent;
    this.viewNoHistoryIcon = viewNoHistoryIcon;
    this.viewNoHistoryLayout = viewNoHistoryLayout;
    this.viewNoHistoryTitle = viewNoHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is added below, so attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_no_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the return; id still holds that lookup's
    // value, so if content and icon are found but the title is not, the message names
    // view_no_history_title.
    missingId: {
      id = R.id.view_no_history_content;
      TextView viewNoHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoHistoryContent == null) {
        break missingId;
      }

      id = R.id.view_no_history_icon;
      ImageView viewNoHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoHistoryIcon == null) {
        break missingId;
      }

      // The root is cast only after content and icon are found, so a root of the wrong type with a
      // missing content child reports the missing id instead of a ClassCastException.
      LinearLayout viewNoHistoryLayout = (LinearLayout) rootView;

      id = R.id.view_no_history_title;
      TextView viewNoHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoHistoryTitle == null) {
        break missingId;
      }

      return new ViewNoHistoryBinding((LinearLayout) rootView, viewNoHistoryContent,
          viewNoHistoryIcon, viewNoHistoryLayout, viewNoHistoryTitle);
    }
    // Maps the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
