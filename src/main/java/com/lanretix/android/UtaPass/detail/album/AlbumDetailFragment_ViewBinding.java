/*
 * Binds the album detail fragment's layout views into its fields and later clears them. The
 * constructor looks up each view in the given root and assigns it to the target. unbind() reverses
 * this and may be called only once per binding.
 */
package com.lanretix.android.UtaPass.detail.album;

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

public class AlbumDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks the binding as cleared.
   */
  private AlbumDetailFragment target;

  @UiThread
  public AlbumDetailFragment_ViewBinding(AlbumDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view is not of the expected class, so the layout must contain all nine views.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.detail_album_collapse_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.detail_album_appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_album_toolbar, "field 'toolbar'", Toolbar.class);
    target.playlistImage = Utils.findRequiredViewAsType(source, R.id.detail_album_image_normal, "field 'playlistImage'", ImageView.class);
    target.playlistImageBlur = Utils.findRequiredViewAsType(source, R.id.detail_album_image_blur, "field 'playlistImageBlur'", ImageView.class);
    target.artistName = Utils.findRequiredViewAsType(source, R.id.detail_album_subtitle, "field 'artistName'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.detail_album_description, "field 'description'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.detail_album_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.albumInfoLayout = Utils.findRequiredViewAsType(source, R.id.detail_album_info_layout, "field 'albumInfoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind() fails at the check above.
    this.target = null;

    // Dropping the view references lets the views be collected while the fragment object itself
    // lives on.
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.playlistImage = null;
    target.playlistImageBlur = null;
    target.artistName = null;
    target.description = null;
    target.recyclerView = null;
    target.albumInfoLayout = null;
  }
}
