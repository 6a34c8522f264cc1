/*
 * Binds a local track row: title, artist, cover, overflow menu, divider, two masks and the
 * download controls, including a donut progress view. Five views take clicks. The row calls
 * onClickItem, the overflow calls onClickMore, the download text calls onClickDownload, and both
 * masks call onClickGrayMask. Each clickable view is also kept here so unbind can remove its
 * listener after clearing the ten holder fields.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.DonutProgress;

public class DetailLocalTrackViewHolder_ViewBinding implements Unbinder {
  private DetailLocalTrackViewHolder target;

  /**
   * Five clickable views are held, one per listener; the holder's own fields for them are nulled
   * before these listeners are cleared.
   */
  private View view2131296864;

  private View view2131296582;

  private View view2131296669;

  private View view2131296862;

  private View view2131296961;

  @UiThread
  public DetailLocalTrackViewHolder_ViewBinding(final DetailLocalTrackViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.trackTitle = Utils.findRequiredViewAsType(source, R.id.item_detail_local_audio_title, "field 'trackTitle'", TextView.class);
    target.trackArtist = Utils.findRequiredViewAsType(source, R.id.item_detail_local_audio_artist, "field 'trackArtist'", TextView.class);
    target.trackImage = Utils.findRequiredViewAsType(source, R.id.item_detail_local_audio_image, "field 'trackImage'", ImageView.class);
    // The overflow view is found once, cast to LinearLayout for the field and reused as the click
    // target for onClickMore.
    view = Utils.findRequiredView(source, R.id.view_local_track_action_more_layout, "field 'overflowLayout' and method 'onClickMore'");
    target.overflowLayout = Utils.castView(view, R.id.view_local_track_action_more_layout, "field 'overflowLayout'", LinearLayout.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    target.divider = Utils.findRequiredView(source, R.id.detail_local_audio_divider, "field 'divider'");
    // Mask views are stored as plain Views with no cast, and a tap on either one reaches the same
    // onClickGrayMask handler.
    view = Utils.findRequiredView(source, R.id.item_track_gray_out_info_mask, "field 'grayOutInfoMask' and method 'onClickGrayMask'");
    target.grayOutInfoMask = view;
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGrayMask();
      }
    });
    // With two masks on one handler, the handler alone cannot tell which mask was tapped.
    view = Utils.findRequiredView(source, R.id.item_track_need_redownload_mask, "field 'needReDownloadMask' and method 'onClickGrayMask'");
    target.needReDownloadMask = view;
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGrayMask();
      }
    });
    // Only the download text takes clicks; the surrounding download layout is bound as a field
    // without a listener.
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.view_local_track_action_download_layout, "field 'downloadLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_local_track_action_download_text, "field 'downloadText' and method 'onClickDownload'");
    target.downloadText = Utils.castView(view, R.id.view_local_track_action_download_text, "field 'downloadText'", TextView.class);
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownload();
      }
    });
    // The progress view must be this class's own DonutProgress type, or binding fails here.
    target.downloadProgress = Utils.findRequiredViewAsType(source, R.id.view_local_track_action_download_progress, "field 'downloadProgress'", DonutProgress.class);
    // The row itself is bound last and calls onClickItem for taps outside the other click targets.
    view = Utils.findRequiredView(source, R.id.item_detail_local_audio_layout, "method 'onClickItem'");
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailLocalTrackViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already null.
    this.target = null;

    target.trackTitle = null;
    target.trackArtist = null;
    target.trackImage = null;
    target.overflowLayout = null;
    target.divider = null;
    target.grayOutInfoMask = null;
    target.needReDownloadMask = null;
    target.downloadLayout = null;
    target.downloadText = null;
    target.downloadProgress = null;

    // All five listeners are removed in the order they were set, so no view keeps a callback into
    // the released holder.
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296862.setOnClickListener(null);
    view2131296862 = null;
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
  }
}
