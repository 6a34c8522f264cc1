/*
 * Butter Knife binding that fills the artist detail fragment's view fields from an inflated layout
 * and clears them again. The constructor resolves eight views by id and casts each to the field's
 * type; unbind() drops the fragment reference and nulls the same eight fields. Construction must
 * come first, and unbind() may run only once per binding.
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

public class ArtistDetailFragment_ViewBinding implements Unbinder {
    private ArtistDetailFragment target;

    @UiThread
    public ArtistDetailFragment_ViewBinding(ArtistDetailFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
        // is absent from source, so a layout missing any of these views fails here rather than
        // with a later NullPointerException.
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.detail_artist_collapse_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.artistInfoLayout = Utils.findRequiredViewAsType(source, R.id.detail_artist_info_layout, "field 'artistInfoLayout'", RelativeLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.detail_artist_appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_artist_toolbar, "field 'toolbar'", Toolbar.class);
        // The two image fields bind the artist image ids under the field names the fragment
        // declares.
        target.playlistImage = Utils.findRequiredViewAsType(source, R.id.detail_artist_image_normal, "field 'playlistImage'", ImageView.class);
        target.playlistImageBlur = Utils.findRequiredViewAsType(source, R.id.detail_artist_image_blur, "field 'playlistImageBlur'", ImageView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.detail_artist_description, "field 'description'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.detail_artist_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArtistDetailFragment target = this.target;
        // A null target means unbind() already ran; a second call throws instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared before the fields so this binding no longer holds the
            // fragment even as the view fields are released.
            this.target = null;
            target.collapsingToolbarLayout = null;
            target.artistInfoLayout = null;
            target.appBarLayout = null;
            target.toolbar = null;
            target.playlistImage = null;
            target.playlistImageBlur = null;
            target.description = null;
            target.recyclerView = null;
        }
    }
}
