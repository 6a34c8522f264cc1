/*
 * Binds a list row whose root is a ConstraintLayout and exposes thirteen of its views as final
 * fields. The inflate overloads build the tree from
 * R.layout.item_detail_now_playing_playlist_track and delegate to bind. bind casts the root, then
 * finds twelve child views by id in a fixed order, and constructs the binding only once every one
 * is present. A missing view makes bind throw a NullPointerException naming that view's resource
 * id, so a returned binding never holds a null field.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.NowplayingAnimatorBar;

public final class ItemDetailNowPlayingPlaylistTrackBinding implements ViewBinding {
  /**
   * This is the same object as layoutNowPlayingPlaylistTrack, since bind casts the one root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelSubtitle;

  @NonNull
  public final TextView labelTrackTitle;

  @NonNull
  public final ConstraintLayout layoutNowPlayingPlaylistTrack;

  @NonNull
  public final LinearLayout layoutSubtitle;

  @NonNull
  public final FrameLayout layoutSubtitleDownload;

  @NonNull
  public final LinearLayout layoutTrackInfo;

  @NonNull
  public final ProgressBar progressBarDownloading;

  @NonNull
  public final ImageView viewDownloaded;

  /**
   * Typed as the app's NowplayingAnimatorBar, so the view found under that id must be of that
   * class. findChildViewById returns it through an unchecked generic cast, so any other type fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final NowplayingAnimatorBar viewNowPlayingAnimatorBar;

  @NonNull
  public final AppCompatImageView viewOnDemandPlay;

  @NonNull
  public final ShapeableImageView viewTrackImage;

  @NonNull
  public final View viewUnauthorizedMask;

  @NonNull
  public final ImageView viewWaitDownload;

  /**
   * Private, so the only way to get an instance is bind, after all twelve lookups and the root
   * cast have succeeded.
   */
  private ItemDetailNowPlayingPlaylistTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelSubtitle, @NonNull TextView labelTrackTitle,
      @NonNull ConstraintLayout layoutNowPlayingPlaylistTrack,
      @NonNull LinearLayout layoutSubtitle, @NonNull FrameLayout layoutSubtitleDownload,
      @NonNull LinearLayout layoutTrackInfo, @NonNull ProgressBar progressBarDownloading,
      @NonNull ImageView viewDownloaded, @NonNull NowplayingAnimatorBar viewNowPlayingAnimatorBar,
      @NonNull AppCompatImageView viewOnDemandPlay, @NonNull ShapeableImageView viewTrackImage,
      @NonNull View viewUnauthorizedMask, @NonNull ImageView viewWaitDownload) {
    this.rootView = rootView;
    this.labelSubtitle = labelSubtitle;
    this.labelTrackTitle = labelTrackTitle;
    this.layoutNowPlayingPlaylistTrack = layoutNowPlayingPlaylistTrack;
    this.layoutSubtitle = layoutSubtitle;
    this.layoutSubtitleDownload = layoutSubtitleDownload;
    this.layoutTrackInfo = layoutTrackInfo;
    this.progressBarDownloading = progressBarDownloading;
    this.viewDownloaded = viewDownloaded;
    this.viewNowPlayingAnimatorBar = viewNowPlayingAnimatorBar;
    this.viewOnDemandPlay = viewOnDemandPlay;
    this.viewTrackImage = viewTrackImage;
    this.viewUnauthorizedMask = viewUnauthorizedMask;
    this.viewWaitDownload = viewWaitDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailNowPlayingPlaylistTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without container LayoutParams until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNowPlayingPlaylistTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. The inflater returns the layout's own root,
    // which is what bind expects, and addView attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.item_detail_now_playing_playlist_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailNowPlayingPlaylistTrackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before every search, so at a break it names the first view not found. For
    // example, if both labels and layout_subtitle exist but layout_subtitle_download does not, id
    // holds R.id.layout_subtitle_download, and the later lookups from layout_track_info onward
    // never run.
    missingId: {
      id = R.id.label_subtitle;
      TextView labelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtitle == null) {
        break missingId;
      }

      id = R.id.label_track_title;
      TextView labelTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTrackTitle == null) {
        break missingId;
      }

      // The root itself is the ConstraintLayout, so it is cast instead of searched for. A root of
      // another type throws ClassCastException here, before the missing-view path can be reached.
      ConstraintLayout layoutNowPlayingPlaylistTrack = (ConstraintLayout) rootView;

      id = R.id.layout_subtitle;
      LinearLayout layoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_subtitle_download;
      FrameLayout layoutSubtitleDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtitleDownload == null) {
        break missingId;
      }

      id = R.id.layout_track_info;
      LinearLayout layoutTrackInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar_downloading;
      ProgressBar progressBarDownloading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownloading == null) {
        break missingId;
      }

      id = R.id.view_downloaded;
      ImageView viewDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloaded == null) {
        break missingId;
      }

      id = R.id.view_now_playing_animator_bar;
      // The declared type forces a cast at this assignment, so a view of another class under this
      // id throws ClassCastException here rather than taking the null branch.
      NowplayingAnimatorBar viewNowPlayingAnimatorBar = ViewBindings.findChildViewById(rootView, id);
      if (viewNowPlayingAnimatorBar == null) {
        break missingId;
      }

      id = R.id.view_on_demand_play;
      AppCompatImageView viewOnDemandPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOnDemandPlay == null) {
        break missingId;
      }

      id = R.id.view_track_image;
      ShapeableImageView viewTrackImage = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackImage == null) {
        break missingId;
      }

      id = R.id.view_unauthorized_mask;
      View viewUnauthorizedMask = ViewBindings.findChildViewById(rootView, id);
      if (viewUnauthorizedMask == null) {
        break missingId;
      }

      id = R.id.view_wait_download;
      ImageView viewWaitDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewWaitDownload == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is cast again, producing the same
      // object already stored in layoutNowPlayingPlaylistTrack.
      return new ItemDetailNowPlayingPlaylistTrackBinding((ConstraintLayout) rootView, labelSubtitle,
          labelTrackTitle, layoutNowPlayingPlaylistTrack, layoutSubtitle, layoutSubtitleDownload,
          layoutTrackInfo, progressBarDownloading, viewDownloaded, viewNowPlayingAnimatorBar,
          viewOnDemandPlay, viewTrackImage, viewUnauthorizedMask, viewWaitDownload);
    }
    // Only a break reaches this line. The message uses the package:type/entry resource name of the
    // failing id, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
