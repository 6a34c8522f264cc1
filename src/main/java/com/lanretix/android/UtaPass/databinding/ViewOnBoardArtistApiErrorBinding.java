/*
 * Wraps the view tree inflated from the view_on_board_artist_api_error layout and exposes seven of
 * its views as typed fields, one of which is the root itself. Callers get an instance from
 * inflate, which inflates the layout and passes the root to bind, or they call bind on a tree
 * inflated elsewhere. bind looks up each child by ID in a fixed order and stops at the first one
 * it cannot find, throwing with that ID's resource name. Otherwise every field is non-null and
 * fixed for the life of the object.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewOnBoardArtistApiErrorBinding implements ViewBinding {
  /**
   * Same object as viewOnBoardArtistApiErrorLayout, since bind passes the root for both; it is
   * private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewOnBoardArtistApiErrorLayout;

  @NonNull
  public final Button viewOnBoardErrorBackToStreamButton;

  @NonNull
  public final Button viewOnBoardErrorRetryButton;

  @NonNull
  public final TextView viewServiceUnavailableContent;

  @NonNull
  public final LinearLayout viewServiceUnavailableContentLayout;

  @NonNull
  public final ImageView viewServiceUnavailableIcon;

  @NonNull
  public final TextView viewServiceUnavailableTitle;

  /**
   * Private, so instances come only from bind, which has already checked every lookup for null.
   */
  private ViewOnBoardArtistApiErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewOnBoardArtistApiErrorLayout,
      @NonNull Button viewOnBoardErrorBackToStreamButton,
      @NonNull Button viewOnBoardErrorRetryButton,
      @NonNull TextView viewServiceUnavailableContent,
      @NonNull LinearLayout viewServiceUnavailableContentLayout,
      @NonNull ImageView viewServiceUnavailableIcon,
      @NonNull TextView viewServiceUnavailableTitle) {
    this.rootView = rootView;
    this.viewOnBoardArtistApiErrorLayout = viewOnBoardArtistApiErrorLayout;
    this.viewOnBoardErrorBackToStreamButton = viewOnBoardErrorBackToStreamButton;
    this.viewOnBoardErrorRetryButton = viewOnBoardErrorRetryButton;
    this.viewServiceUnavailableContent = viewServiceUnavailableContent;
    this.viewServiceUnavailableContentLayout = viewServiceUnavailableContentLayout;
    this.viewServiceUnavailableIcon = viewServiceUnavailableIcon;
    this.viewServiceUnavailableTitle = viewServiceUnavailableTitle;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers can use layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnBoardArtistApiErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnBoardArtistApiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs, rather
    // than the parent, while a given parent still supplies layout params. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_on_board_artist_api_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnBoardArtistApiErrorBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The layout's root serves as this view, so it is cast rather than looked up; a root that is
      // not a LinearLayout throws ClassCastException before any ID is checked.
      LinearLayout viewOnBoardArtistApiErrorLayout = (LinearLayout) rootView;

      id = R.id.view_on_board_error_back_to_stream_button;
      Button viewOnBoardErrorBackToStreamButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOnBoardErrorBackToStreamButton == null) {
        // Leaves the labeled block with id still holding the failed lookup's ID, so control goes
        // straight to the throw below.
        break missingId;
      }

      id = R.id.view_on_board_error_retry_button;
      Button viewOnBoardErrorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOnBoardErrorRetryButton == null) {
        break missingId;
      }

      id = R.id.view_service_unavailable_content;
      TextView viewServiceUnavailableContent = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableContent == null) {
        break missingId;
      }

      id = R.id.view_service_unavailable_content_layout;
      LinearLayout viewServiceUnavailableContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableContentLayout == null) {
        break missingId;
      }

      id = R.id.view_service_unavailable_icon;
      ImageView viewServiceUnavailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableIcon == null) {
        break missingId;
      }

      id = R.id.view_service_unavailable_title;
      TextView viewServiceUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableTitle == null) {
        break missingId;
      }

      return new ViewOnBoardArtistApiErrorBinding((LinearLayout) rootView,
          viewOnBoardArtistApiErrorLayout, viewOnBoardErrorBackToStreamButton,
          viewOnBoardErrorRetryButton, viewServiceUnavailableContent,
          viewServiceUnavailableContentLayout, viewServiceUnavailableIcon,
          viewServiceUnavailableTitle);
    }
    // Turns the ID into its package:type/entry name; if the retry button were missing, the message
    // would end with id/view_on_board_error_retry_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
