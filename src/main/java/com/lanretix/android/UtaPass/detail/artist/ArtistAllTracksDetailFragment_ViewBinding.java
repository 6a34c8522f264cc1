/*
 * Binds the views of an ArtistAllTracksDetailFragment by finding each one by id under a single
 * root view and storing it in a fragment field. These are its collapsing header, app bar and
 * toolbar, its info layout, its artist images, its description text and its track list. All
 * binding happens in the constructor. unbind then drops the stored fragment and sets every bound
 * field to null, so the fragment no longer holds views after teardown and a repeated unbind
 * throws.
 */
package com.lanretix.android.UtaPass.detail.artist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanretix.android.UtaPass.R;

public class ArtistAllTracksDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null afterwards is how unbind detects
   * that the bindings were already cleared.
   */
  private ArtistAllTracksDetailFragment target;

  @UiThread
  public ArtistAllTracksDetailFragment_ViewBinding(ArtistAllTracksDetailFragment target,
      View source) {
    this.target = target;

    // Every lookup is required: if the layout lacks an id, or the view there has a different
    // class, construction fails with the quoted field name in the message.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.detail_artist_all_tracks_collapse_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.artistAllTrackInfoLayout = Utils.findRequiredViewAsType(source, R.id.detail_artist_all_tracks_info_layout, "field 'artistAllTrackInfoLayout'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.detail_artist_all_tracks_appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_artist_all_tracks_toolbar, "field 'toolbar'", Toolbar.class);
    target.artistImage = Utils.findRequiredViewAsType(source, R.id.detail_artist_all_tracks_image_normal, "field 'artistImage'", ImageView.class);
    target.artistImageBlur = Utils.findRequiredViewAsType(source, R.id.detail_artist_all_tracks_image_blur, "field 'artistImageBlur'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.detail_artist_all_tracks_description, "field 'description'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.detail_artist_all_tracks_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistAllTracksDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the state check above rejects a second unbind.
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.artistAllTrackInfoLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.artistImage = null;
    target.artistImageBlur = null;
    target.description = null;
    target.recyclerView = null;
  }
}
