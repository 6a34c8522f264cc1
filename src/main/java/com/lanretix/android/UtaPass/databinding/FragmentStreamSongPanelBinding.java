/*
 * Wraps the inflated stream song panel layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_stream_song_panel and pass it to bind. bind resolves each required child by id
 * in a fixed order. It then either returns a fully populated binding or throws, naming the first
 * id it could not find. The favoriteToast child is wrapped in its own ViewButtonProcessingBinding,
 * and streamSongListPanel is not looked up at all but is the root itself.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

/**
 * Instances come only from bind, since the constructor is private and bind holds its sole call;
 * every field is assigned once there and never reassigned.
 */
public final class FragmentStreamSongPanelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as streamSongListPanel.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a plain view: bind hands the found favoriteToast child to
   * ViewButtonProcessingBinding.bind and stores the result.
   */
  @NonNull
  public final ViewButtonProcessingBinding favoriteToast;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView labelUpgrade;

  @NonNull
  public final Button offlineButton;

  /**
   * Not a separate child: bind fills it with the root view cast to ConstraintLayout, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout streamSongListPanel;

  @NonNull
  public final ProgressBar streamSongListPanelLoading;

  @NonNull
  public final ImageView streamSongListPanelRefresh;

  @NonNull
  public final TextView streamSongListPanelTitle;

  @NonNull
  public final RecyclerView streamSongListRecyclerView;

  private FragmentStreamSongPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewButtonProcessingBinding favoriteToast, @NonNull TextView header,
      @NonNull TextView labelUpgrade, @NonNull Button offlineButton,
      @NonNull ConstraintLayout streamSongListPanel,
      @NonNull ProgressBar streamSongListPanelLoading,
      @NonNull ImageView streamSongListPanelRefresh, @NonNull TextView streamSongListPanelTitle,
      @NonNull RecyclerView streamSongListRecyclerView) {
    this.rootView = rootView;
    this.favoriteToast = favoriteToast;
    this.header = header;
    this.labelUpgrade = labelUpgrade;
    this.offlineButton = offlineButton;
    this.streamSongListPanel = streamSongListPanel;
    this.streamSongListPanelLoading = streamSongListPanelLoading;
    this.streamSongListPanelRefresh = streamSongListPanelRefresh;
    this.streamSongListPanelTitle = streamSongListPanelTitle;
    this.streamSongListRecyclerView = streamSongListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamSongPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root attributes get no container to build layout
    // params from, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamSongPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below. The parent is still given so the
    // inflater can build layout params that match it.
    View root = inflater.inflate(R.layout.fragment_stream_song_panel, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view was added, so a missing child throws while the view is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStreamSongPanelBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first required child that is absent.
    int id;
    // id is set before each lookup, so on break it still names the view that was absent, and later
    // ids are never checked. Example: with header and offlineButton both missing, the message
    // names header.
    missingId: {
      id = R.id.favoriteToast;
      View favoriteToast = ViewBindings.findChildViewById(rootView, id);
      if (favoriteToast == null) {
        break missingId;
      }
      // The nested binding is built here, so any exception from its own bind surfaces before
      // header is looked up.
      ViewButtonProcessingBinding binding_favoriteToast = ViewButtonProcessingBinding.bind(favoriteToast);

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.labelUpgrade;
      TextView labelUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (labelUpgrade == null) {
        break missingId;
      }

      id = R.id.offlineButton;
      Button offlineButton = ViewBindings.findChildViewById(rootView, id);
      if (offlineButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; that can only
      // happen after the four children above were found.
      ConstraintLayout streamSongListPanel = (ConstraintLayout) rootView;

      id = R.id.streamSongListPanelLoading;
      ProgressBar streamSongListPanelLoading = ViewBindings.findChildViewById(rootView, id);
      if (streamSongListPanelLoading == null) {
        break missingId;
      }

      id = R.id.streamSongListPanelRefresh;
      ImageView streamSongListPanelRefresh = ViewBindings.findChildViewById(rootView, id);
      if (streamSongListPanelRefresh == null) {
        break missingId;
      }

      id = R.id.stream_song_list_panel_title;
      TextView streamSongListPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (streamSongListPanelTitle == null) {
        break missingId;
      }

      id = R.id.streamSongListRecyclerView;
      RecyclerView streamSongListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (streamSongListRecyclerView == null) {
        break missingId;
      }

      return new FragmentStreamSongPanelBinding((ConstraintLayout) rootView, binding_favoriteToast,
          header, labelUpgrade, offlineButton, streamSongListPanel, streamSongListPanelLoading,
          streamSongListPanelRefresh, streamSongListPanelTitle, streamSongListRecyclerView);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
