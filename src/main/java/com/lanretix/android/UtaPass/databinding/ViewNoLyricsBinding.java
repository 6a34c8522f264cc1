/*
 * Binds the no-lyrics layout: a root LinearLayout plus six text views, in request and search
 * groups of action, content and subtitle, exposed as final fields. inflate loads the layout, may
 * attach it to a parent, and passes the view to bind. bind checks the children in a fixed order
 * and reports only the first missing one. Unlike most bindings, it casts the root before any child
 * lookup, so a wrong root type fails before any id is checked.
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

public final class ViewNoLyricsBinding implements ViewBinding {
  /**
   * Returned by getRoot; viewNoLyricsLayout points at the same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id; it is the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout viewNoLyricsLayout;

  @NonNull
  public final TextView viewNoLyricsRequestAction;

  @NonNull
  public final TextView viewNoLyricsRequestContent;

  @NonNull
  public final TextView viewNoLyricsRequestSubtitle;

  @NonNull
  public final TextView viewNoLyricsSearchAction;

  @NonNull
  public final TextView viewNoLyricsSearchContent;

  @NonNull
  public final TextView viewNoLyricsSearchSubtitle;

  private ViewNoLyricsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewNoLyricsLayout, @NonNull TextView viewNoLyricsRequestAction,
      @NonNull TextView viewNoLyricsRequestContent, @NonNull TextView viewNoLyricsRequestSubtitle,
      @NonNull TextView viewNoLyricsSearchAction, @NonNull TextView viewNoLyricsSearchContent,
      @NonNull TextView viewNoLyricsSearchSubtitle) {
    this.rootView = rootView;
    this.viewNoLyricsLayout = viewNoLyricsLayout;
    this.viewNoLyricsRequestAction = viewNoLyricsRequestAction;
    this.viewNoLyricsRequestContent = viewNoLyricsRequestContent;
    this.viewNoLyricsRequestSubtitle = viewNoLyricsRequestSubtitle;
    this.viewNoLyricsSearchAction = viewNoLyricsSearchAction;
    this.viewNoLyricsSearchContent = viewNoLyricsSearchContent;
    this.viewNoLyricsSearchSubtitle = viewNoLyricsSearchSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no layout params from a container, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot so that the returned view is the layout's root rather than
    // the parent; attachToParent then triggers an explicit addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_no_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoLyricsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Done before every lookup, so a root that is not a LinearLayout throws ClassCastException
      // even if every child exists.
      LinearLayout viewNoLyricsLayout = (LinearLayout) rootView;

      // The three request views are checked before the three search views; if, say, both
      // request_content and search_action are missing, request_content is the id reported.
      id = R.id.view_no_lyrics_request_action;
      TextView viewNoLyricsRequestAction = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLyricsRequestAction == null) {
        break missingId;
      }

      id = R.id.view_no_lyrics_request_content;
      TextView viewNoLyricsRequestContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLyricsRequestContent == null) {
        break missingId;
      }

      id = R.id.view_no_lyrics_request_subtitle;
      TextView viewNoLyricsRequestSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLyricsRequestSubtitle == null) {
        break missingId;
      }

      id = R.id.view_no_lyrics_search_action;
      TextView viewNoLyricsSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLyricsSearchAction == null) {
        break missingId;
      }

      id = R.id.view_no_lyrics_search_content;
      TextView viewNoLyricsSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLyricsSearchContent == null) {
        break missingId;
      }

      id = R.id.view_no_lyrics_search_subtitle;
      TextView viewNoLyricsSearchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLyricsSearchSubtitle == null) {
        break missingId;
      }

      // rootView fills both the private root and viewNoLyricsLayout, so getRoot() and that field
      // return the same view.
      return new ViewNoLyricsBinding((LinearLayout) rootView, viewNoLyricsLayout,
          viewNoLyricsRequestAction, viewNoLyricsRequestContent, viewNoLyricsRequestSubtitle,
          viewNoLyricsSearchAction, viewNoLyricsSearchContent, viewNoLyricsSearchSubtitle);
    }
    // For example, with only the search subtitle missing this yields
    // "com.lanretix.android.UtaPass:id/view_no_lyrics_search_subtitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
