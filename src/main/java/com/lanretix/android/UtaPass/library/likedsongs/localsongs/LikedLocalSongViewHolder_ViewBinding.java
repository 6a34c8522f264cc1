/*
 * Binds the views of one liked local song row into a LikedLocalSongViewHolder and routes three
 * kinds of click to the holder's handlers. The constructor finds each view in source, assigns it
 * to a holder field, and keeps the three clickable views in its own fields so unbind can later
 * detach their listeners. unbind clears the holder's fields and this object's references, and it
 * can succeed only once.
 */
package com.lanretix.android.UtaPass.library.likedsongs.localsongs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LikedLocalSongViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a null here means the bindings are already cleared.
   */
  private LikedLocalSongViewHolder target;

  private View grayOutInfoMaskView;

  private View overflowView;

  private View rootLayoutView;

  @UiThread
  public LikedLocalSongViewHolder_ViewBinding(final LikedLocalSongViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source. The AsType form also checks
    // the view's class. The quoted text names the field in that error.
    target.albumCover = Utils.findRequiredViewAsType(source, R.id.item_liked_local_song_icon, "field 'albumCover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_liked_local_song_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.item_liked_local_song_subtitle, "field 'subtitle'", TextView.class);
    target.flacIcon = Utils.findRequiredViewAsType(source, R.id.item_liked_local_song_flac_icon, "field 'flacIcon'", ImageView.class);
    target.myUtaIcon = Utils.findRequiredViewAsType(source, R.id.item_myuta_icon, "field 'myUtaIcon'", ImageView.class);
    // The gray-out mask is both stored on the holder and made clickable, so it is kept here as
    // well for unbind.
    view = Utils.findRequiredView(source, R.id.item_track_gray_out_info_mask, "field 'grayOutInfoMask' and method 'onClickGrayMask'");
    target.grayOutInfoMask = view;
    grayOutInfoMaskView = view;
    // The debouncing listener ignores further clicks that come too close together, so a quick
    // double tap reaches onClickGrayMask only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickGrayMask();
      }
    });
    // The overflow and root views are not stored on the holder; only this binding keeps them, for
    // detaching their listeners later.
    view = Utils.findRequiredView(source, R.id.item_liked_local_song_overflow, "method 'onClickMore'");
    overflowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_liked_local_song_root_layout, "method 'onClickItem'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LikedLocalSongViewHolder target = this.target;
    // A second unbind fails here rather than calling methods on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumCover = null;
    target.title = null;
    target.subtitle = null;
    target.flacIcon = null;
    target.myUtaIcon = null;
    target.grayOutInfoMask = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the holder.
    grayOutInfoMaskView.setOnClickListener(null);
    grayOutInfoMaskView = null;
    overflowView.setOnClickListener(null);
    overflowView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
