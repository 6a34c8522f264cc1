/*
 * Binds the view_live_chat_error layout. inflate builds the view tree and hands it to bind. bind
 * casts the root, then finds a text container, a title and a try view by id, and stores them in
 * final fields. A missing child ends binding with an exception that names it.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewLiveChatErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout liveChatErrorLayout;

  @NonNull
  public final LinearLayout liveChatErrorTextLayout;

  @NonNull
  public final TextView liveChatErrorTitle;

  @NonNull
  public final TextView liveChatErrorTry;

  private ViewLiveChatErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout liveChatErrorLayout,
      @NonNull LinearLayout liveChatErrorTextLayout, @NonNull TextView liveChatErrorTitle,
      @NonNull TextView liveChatErrorTry) {
    this.rootView = rootView;
    this.liveChatErrorLayout = liveChatErrorLayout;
    this.liveChatErrorTextLayout = liveChatErrorTextLayout;
    this.liveChatErrorTitle = liveChatErrorTitle;
    this.liveChatErrorTry = liveChatErrorTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveChatErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveChatErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and adds the root by hand, so a given parent only supplies layout
    // params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_chat_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveChatErrorBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the failure path below knows which view was not found.
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a RelativeLayout throws
      // ClassCastException before any lookup runs; this field then holds the same object as
      // rootView.
      RelativeLayout liveChatErrorLayout = (RelativeLayout) rootView;

      // Lookups go in this order: if both the title and the try view are missing, only
      // live_chat_error_title is reported, since the first failure breaks out.
      id = R.id.live_chat_error_text_layout;
      LinearLayout liveChatErrorTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveChatErrorTextLayout == null) {
        break missingId;
      }

      id = R.id.live_chat_error_title;
      TextView liveChatErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveChatErrorTitle == null) {
        break missingId;
      }

      id = R.id.live_chat_error_try;
      TextView liveChatErrorTry = ViewBindings.findChildViewById(rootView, id);
      if (liveChatErrorTry == null) {
        break missingId;
      }

      return new ViewLiveChatErrorBinding((RelativeLayout) rootView, liveChatErrorLayout,
          liveChatErrorTextLayout, liveChatErrorTitle, liveChatErrorTry);
    }
    // id holds the value set just before the failed lookup, so the resource name matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
