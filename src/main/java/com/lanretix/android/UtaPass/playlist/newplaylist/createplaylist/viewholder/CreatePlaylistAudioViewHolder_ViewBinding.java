/*
 * Binds a CreatePlaylistAudioViewHolder to its track row. The constructor puts the cover image,
 * checkbox, drag layout, titles, gray-out mask and downloaded icon into the holder's fields. It
 * sends debounced checkbox clicks to onClickSelectIcon and passes each raw touch on the drag
 * layout to the holder's onTouch. Two view references are kept so that unbind, which can run only
 * once, can detach both listeners after it nulls the holder's fields.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.viewholder;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class CreatePlaylistAudioViewHolder_ViewBinding implements Unbinder {
  private CreatePlaylistAudioViewHolder target;

  private View view7f0a02f5;

  private View view7f0a02f7;

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public CreatePlaylistAudioViewHolder_ViewBinding(final CreatePlaylistAudioViewHolder target,
      View source) {
    this.target = target;

    target.albumCover = Utils.findRequiredViewAsType(source, R.id.item_create_playlist_album_icon, "field 'albumCover'", ImageView.class);
    view7f0a02f5 = Utils.findRequiredView(source, R.id.item_create_playlist_checkbox, "field 'checkBox' and method 'onClickSelectIcon'");
    target.checkBox = Utils.castView(view7f0a02f5, R.id.item_create_playlist_checkbox, "field 'checkBox'", CheckBox.class);
    view7f0a02f5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectIcon();
      }
    });
    view7f0a02f7 = Utils.findRequiredView(source, R.id.item_create_playlist_drag_layout, "field 'dragLayout' and method 'onTouch'");
    target.dragLayout = Utils.castView(view7f0a02f7, R.id.item_create_playlist_drag_layout, "field 'dragLayout'", LinearLayout.class);
    // Touch events are not debounced: each down, move and up event reaches the holder, so a
    // continuous gesture arrives unfiltered.
    view7f0a02f7.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The holder's result is returned unchanged. true consumes the event, so the view's own
        // touch handling is skipped, and false lets the event fall through to it.
        return target.onTouch(p1);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.item_create_playlist_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.item_create_playlist_subtitle, "field 'subTitle'", TextView.class);
    // Only the plain View type is needed here, so no cast is made.
    target.grayOutInfoMask = Utils.findRequiredView(source, R.id.item_track_gray_out_info_mask, "field 'grayOutInfoMask'");
    target.downloadedIconImage = Utils.findRequiredViewAsType(source, R.id.downloadedIcon, "field 'downloadedIconImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePlaylistAudioViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumCover = null;
    target.checkBox = null;
    target.dragLayout = null;
    target.title = null;
    target.subTitle = null;
    target.grayOutInfoMask = null;
    target.downloadedIconImage = null;

    view7f0a02f5.setOnClickListener(null);
    view7f0a02f5 = null;
    view7f0a02f7.setOnTouchListener(null);
    view7f0a02f7 = null;
  }
}
