/*
 * Wires a StreamPlaylistDetailFragment to the views of an inflated layout using ButterKnife. The
 * constructor looks up each required view by resource id, casts it to the field's type and assigns
 * it to the fragment. It then attaches a click handler to the coordinator layout, but only if that
 * view exists. unbind reverses this by clearing every view field and detaching the click handler,
 * and it can run only once per binding. The fragment has to call unbind when its views go away;
 * until then, its fields keep references to those views.
 */
package com.lanretix.android.UtaPass.detail.streamplaylist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanretix.android.UtaPass.R;

public class StreamPlaylistDetailFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a null target means the bindings were already cleared.
   */
  private StreamPlaylistDetailFragment target;

  /**
   * Holds the coordinator layout only when it was found and given a listener, so unbind can tell
   * whether there is a listener to remove.
   */
  private View view7f0a01b6;

  @UiThread
  public StreamPlaylistDetailFragment_ViewBinding(final StreamPlaylistDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given type. The quoted field name is used only in that error message.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.detail_playlist_collapse_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.normalToolbar = Utils.findRequiredViewAsType(source, R.id.detail_playlist_normal_toolbar, "field 'normalToolbar'", Toolbar.class);
    target.noAuthorizedToolbar = Utils.findRequiredViewAsType(source, R.id.noAuthorizedViewToolbar, "field 'noAuthorizedToolbar'", Toolbar.class);
    target.playlistImage = Utils.findRequiredViewAsType(source, R.id.detail_playlist_image_normal, "field 'playlistImage'", ImageView.class);
    target.playlistImageBlur = Utils.findRequiredViewAsType(source, R.id.detail_playlist_image_blur, "field 'playlistImageBlur'", ImageView.class);
    target.playlistImageLayer = Utils.findRequiredViewAsType(source, R.id.detail_playlist_image_layer, "field 'playlistImageLayer'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.detail_playlist_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.playlistLayout = Utils.findRequiredViewAsType(source, R.id.detail_playlist_list_layout, "field 'playlistLayout'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.detail_playlist_appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.processingView = Utils.findRequiredViewAsType(source, R.id.detail_playlist_processing_view, "field 'processingView'", Button.class);
    target.playlistImageMask = Utils.findRequiredViewAsType(source, R.id.detail_image_blur_mask, "field 'playlistImageMask'", ImageView.class);
    target.playlistCoverShadow = Utils.findRequiredViewAsType(source, R.id.detail_playlist_cover_shadow_image, "field 'playlistCoverShadow'", CardView.class);
    target.downloadAllSongImage = Utils.findRequiredViewAsType(source, R.id.download_all_song_image_view, "field 'downloadAllSongImage'", ImageView.class);
    target.favoriteImage = Utils.findRequiredViewAsType(source, R.id.favorite_image_view, "field 'favoriteImage'", ImageView.class);
    target.favoriteMoreLayout = Utils.findRequiredViewAsType(source, R.id.favorite_more_layout, "field 'favoriteMoreLayout'", LinearLayout.class);
    target.shareImageView = Utils.findRequiredViewAsType(source, R.id.share_image_view, "field 'shareImageView'", ImageView.class);
    target.refreshImageView = Utils.findRequiredViewAsType(source, R.id.refresh_image_view, "field 'refreshImageView'", ImageView.class);
    target.moreImageView = Utils.findRequiredViewAsType(source, R.id.more_image_view, "field 'moreImageView'", ImageView.class);
    target.detailEditorTitle = Utils.findRequiredViewAsType(source, R.id.detailEditorTitle, "field 'detailEditorTitle'", TextView.class);
    target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.detail_toolbar_gradient, "field 'toolbarGradient'", ImageView.class);
    target.refreshLoadingView = Utils.findRequiredViewAsType(source, R.id.refresh_loading_view, "field 'refreshLoadingView'", ProgressBar.class);
    // Unlike the views above, this one is optional: findViewById returns null for a layout without
    // it. In that case no listener is set and view7f0a01b6 stays null.
    view = source.findViewById(R.id.detail_playlist_coordinator_layout);
    if (view != null) {
      view7f0a01b6 = view;
      // The debouncing listener ignores further clicks until the main thread runs the re-enable
      // step it posts, so a burst of rapid taps leads to one avoidClickOtherContainer call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.avoidClickOtherContainer();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and nulls the field before clearing any views. A second unbind
    // then hits the null check and throws IllegalStateException instead of running again.
    StreamPlaylistDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.normalToolbar = null;
    target.noAuthorizedToolbar = null;
    target.playlistImage = null;
    target.playlistImageBlur = null;
    target.playlistImageLayer = null;
    target.recyclerView = null;
    target.playlistLayout = null;
    target.appBarLayout = null;
    target.processingView = null;
    target.playlistImageMask = null;
    target.playlistCoverShadow = null;
    target.downloadAllSongImage = null;
    target.favoriteImage = null;
    target.favoriteMoreLayout = null;
    target.shareImageView = null;
    target.refreshImageView = null;
    target.moreImageView = null;
    target.detailEditorTitle = null;
    target.toolbarGradient = null;
    target.refreshLoadingView = null;

    // The anonymous listener captures the fragment, so it is removed from the coordinator layout
    // to stop that view from referring to the fragment after unbind.
    if (view7f0a01b6 != null) {
      view7f0a01b6.setOnClickListener(null);
      view7f0a01b6 = null;
    }
  }
}
