/*
 * Binds the single text view that shows an artist's album count, and clears it again on unbind.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class DetailArtistAlbumCountViewHolder_ViewBinding implements Unbinder {
  private DetailArtistAlbumCountViewHolder target;

  @UiThread
  public DetailArtistAlbumCountViewHolder_ViewBinding(DetailArtistAlbumCountViewHolder target,
      View source) {
    this.target = target;

    // Required and typed: a missing id or a view that is not a TextView fails here.
    target.albumCount = Utils.findRequiredViewAsType(source, R.id.item_detail_artist_album_count, "field 'albumCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailArtistAlbumCountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing twice.
    this.target = null;

    target.albumCount = null;
  }
}
