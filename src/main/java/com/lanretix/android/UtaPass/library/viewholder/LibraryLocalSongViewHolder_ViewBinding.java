/*
 * Wires a LibraryLocalSongViewHolder with thirteen fields: the row, play icon, year spacer, cover,
 * two texts, the gray-out and re-download masks, the swipe menu, the more area and three download
 * controls. It also attaches six click handlers. Taps on the row go to onClickItem, on either mask
 * to onClickGrayMask, on the more area to onClickOverFlow, on the download text to onClickDownload
 * and on the delete button to onClickSwipeResultContent. Each clickable view is looked up once and
 * kept in its own field so that unbind can detach it. unbind clears every field and all six
 * listeners, and it throws when called twice.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.DonutProgress;
import com.lanretix.android.UtaPass.view.EasySwipeMenuLayout;

public class LibraryLocalSongViewHolder_ViewBinding implements Unbinder {
  private LibraryLocalSongViewHolder target;

  /**
   * There are six retained views, one for each listener set below, and each is needed only so
   * unbind can remove that listener.
   */
  private View view7f0a0326;

  private View view7f0a0380;

  private View view7f0a0383;

  private View view7f0a07e9;

  private View view7f0a07e8;

  private View view7f0a0192;

  /**
   * Each required lookup fails when its id is missing from source, so binding stops at the first
   * absent view and leaves the fields set before it in place.
   */
  @UiThread
  public LibraryLocalSongViewHolder_ViewBinding(final LibraryLocalSongViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_library_lazy_track_layout, "field 'layout' and method 'onClickItem'");
    target.layout = Utils.castView(view, R.id.item_library_lazy_track_layout, "field 'layout'", RelativeLayout.class);
    view7f0a0326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
    // playIcon comes from an id outside the item_library_lazy_track group, but the row layout must
    // still contain it or binding fails.
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.item_detail_stream_audio_play_image, "field 'playIcon'", AppCompatImageView.class);
    // yearHeaderSpace is held as a plain View, so no type check is made on it.
    target.yearHeaderSpace = Utils.findRequiredView(source, R.id.item_library_lazy_track_year_layout, "field 'yearHeaderSpace'");
    target.albumCover = Utils.findRequiredViewAsType(source, R.id.item_library_lazy_track_icon, "field 'albumCover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_library_lazy_track_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.item_library_lazy_track_subtitle, "field 'subTitle'", TextView.class);
    // The gray-out mask and the re-download mask below both call onClickGrayMask, so the holder
    // cannot tell from the call which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.item_track_gray_out_info_mask, "field 'grayOutInfoMask' and method 'onClickGrayMask'");
    target.grayOutInfoMask = view;
    view7f0a0380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGrayMask();
      }
    });
    // The swipe menu is bound only as a field; no click handler is attached to it here.
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", EasySwipeMenuLayout.class);
    view = Utils.findRequiredView(source, R.id.item_track_need_redownload_mask, "field 'needReDownloadMask' and method 'onClickGrayMask'");
    target.needReDownloadMask = view;
    view7f0a0383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGrayMask();
      }
    });
    // The more layout is cast to LinearLayout for its field and also receives the overflow
    // listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.view_local_track_action_more_layout, "field 'moreLayout' and method 'onClickOverFlow'");
    target.moreLayout = Utils.castView(view, R.id.view_local_track_action_more_layout, "field 'moreLayout'", LinearLayout.class);
    view7f0a07e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOverFlow();
      }
    });
    // downloadLayout is only a field, and download taps are handled on downloadText instead.
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.view_local_track_action_download_layout, "field 'downloadLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_local_track_action_download_text, "field 'downloadText' and method 'onClickDownload'");
    target.downloadText = Utils.castView(view, R.id.view_local_track_action_download_text, "field 'downloadText'", TextView.class);
    view7f0a07e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownload();
      }
    });
    target.downloadProgress = Utils.findRequiredViewAsType(source, R.id.view_local_track_action_download_progress, "field 'downloadProgress'", DonutProgress.class);
    // The delete button has no holder field, so its listener is reachable only through
    // view7f0a0192.
    view = Utils.findRequiredView(source, R.id.delete_btn, "method 'onClickSwipeResultContent'");
    view7f0a0192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwipeResultContent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target locally lets its fields be cleared after this.target is nulled, and that null
    // is what makes a repeat call throw.
    LibraryLocalSongViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen holder fields are nulled so the holder keeps no references to the unbound
    // views.
    target.layout = null;
    target.playIcon = null;
    target.yearHeaderSpace = null;
    target.albumCover = null;
    target.title = null;
    target.subTitle = null;
    target.grayOutInfoMask = null;
    target.swipeMenuLayout = null;
    target.needReDownloadMask = null;
    target.moreLayout = null;
    target.downloadLayout = null;
    target.downloadText = null;
    target.downloadProgress = null;

    // Each listener is detached before its reference is dropped, so none of the six views calls
    // into the holder after unbind.
    view7f0a0326.setOnClickListener(null);
    view7f0a0326 = null;
    view7f0a0380.setOnClickListener(null);
    view7f0a0380 = null;
    view7f0a0383.setOnClickListener(null);
    view7f0a0383 = null;
    view7f0a07e9.setOnClickListener(null);
    view7f0a07e9 = null;
    view7f0a07e8.setOnClickListener(null);
    view7f0a07e8 = null;
    view7f0a0192.setOnClickListener(null);
    view7f0a0192 = null;
  }
}
