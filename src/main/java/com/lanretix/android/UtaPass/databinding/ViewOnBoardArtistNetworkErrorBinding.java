/*
 * Binds the view_on_board_artist_network_error layout, exposing its no-network title, message,
 * icon, two layouts and two buttons. One of the layout fields is the LinearLayout root itself.
 * inflate inflates the layout without attaching it, adds it to the parent only when asked, and
 * passes it to bind. bind checks six child IDs in order and reports the first missing one by
 * resource name through a NullPointerException, so a returned binding has every field non-null.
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

public final class ViewOnBoardArtistNetworkErrorBinding implements ViewBinding {
  /**
   * Same view as viewOnBoardArtistNoNetworkLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewNoNetworkContent;

  @NonNull
  public final LinearLayout viewNoNetworkContentLayout;

  @NonNull
  public final ImageView viewNoNetworkIcon;

  @NonNull
  public final TextView viewNoNetworkTitle;

  @NonNull
  public final LinearLayout viewOnBoardArtistNoNetworkLayout;

  @NonNull
  public final Button viewOnBoardNetworkBackToStreamButton;

  @NonNull
  public final Button viewOnBoardNetworkRetryButton;

  /**
   * Private: only bind calls it, after every lookup has succeeded.
   */
  private ViewOnBoardArtistNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewNoNetworkContent,
      @NonNull LinearLayout viewNoNetworkContentLayout, @NonNull ImageView viewNoNetworkIcon,
      @NonNull TextView viewNoNetworkTitle,
      @NonNull LinearLayout viewOnBoardArtistNoNetworkLayout,
      @NonNull Button viewOnBoardNetworkBackToStreamButton,
      @NonNull Button viewOnBoardNetworkRetryButton) {
    this.rootView = rootView;
    this.viewNoNetworkContent = viewNoNetworkContent;
    this.viewNoNetworkContentLayout = viewNoNetworkContentLayout;
    this.viewNoNetworkIcon = viewNoNetworkIcon;
    this.viewNoNetworkTitle = viewNoNetworkTitle;
    this.viewOnBoardArtistNoNetworkLayout = viewOnBoardArtistNoNetworkLayout;
    this.viewOnBoardNetworkBackToStreamButton = viewOnBoardNetworkBackToStreamButton;
    this.viewOnBoardNetworkRetryButton = viewOnBoardNetworkRetryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnBoardArtistNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnBoardArtistNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root for bind; the parent only supplies layout
    // params. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_on_board_artist_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnBoardArtistNetworkErrorBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_no_network_content;
      TextView viewNoNetworkContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkContent == null) {
        break missingId;
      }

      id = R.id.view_no_network_content_layout;
      LinearLayout viewNoNetworkContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkContentLayout == null) {
        break missingId;
      }

      id = R.id.view_no_network_icon;
      ImageView viewNoNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkIcon == null) {
        break missingId;
      }

      id = R.id.view_no_network_title;
      TextView viewNoNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkTitle == null) {
        break missingId;
      }

      // The root serves as this layout, so it needs no lookup. The cast sits between lookups, so a
      // missing content view is reported before a wrong root type throws ClassCastException.
      LinearLayout viewOnBoardArtistNoNetworkLayout = (LinearLayout) rootView;

      id = R.id.view_on_board_network_back_to_stream_button;
      Button viewOnBoardNetworkBackToStreamButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOnBoardNetworkBackToStreamButton == null) {
        break missingId;
      }

      id = R.id.view_on_board_network_retry_button;
      Button viewOnBoardNetworkRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOnBoardNetworkRetryButton == null) {
        break missingId;
      }

      return new ViewOnBoardArtistNetworkErrorBinding((LinearLayout) rootView, viewNoNetworkContent,
          viewNoNetworkContentLayout, viewNoNetworkIcon, viewNoNetworkTitle,
          viewOnBoardArtistNoNetworkLayout, viewOnBoardNetworkBackToStreamButton,
          viewOnBoardNetworkRetryButton);
    }
    // id still holds the ID whose lookup failed; getResourceName gives its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
