/*
 * Looks up the views of a DetailPlaylistTrackViewHolder by id and stores them in the holder's
 * fields. It also wires four clickable views (gray-out mask, more layout, download text and item
 * layout) to the holder's click methods. Each of those four views is also kept in a private field
 * of this binding so unbind can detach its listener. Unbind then nulls every holder field and may
 * run only once.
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

public class DetailPlaylistTrackViewHolder_ViewBinding implements Unbinder {
  private DetailPlaylistTrackViewHolder target;

  private View grayOutInfoMaskView;

  private View moreLayoutView;

  private View downloadTextView;

  /**
   * The item layout is not stored on the holder at all, so this field is the only reference unbind
   * has to it for removing the listener.
   */
  private View itemLayoutView;

  @UiThread
  public DetailPlaylistTrackViewHolder_ViewBinding(final DetailPlaylistTrackViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.trackTitle = Utils.findRequiredViewAsType(source, R.id.item_detail_local_audio_title, "field 'trackTitle'", TextView.class);
    target.trackArtist = Utils.findRequiredViewAsType(source, R.id.item_detail_local_audio_artist, "field 'trackArtist'", TextView.class);
    target.trackImage = Utils.findRequiredViewAsType(source, R.id.item_detail_local_audio_image, "field 'trackImage'", ImageView.class);
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.item_track_gray_out_info_mask, "field 'grayOutInfoMask' and method 'onClickGrayMask'");
    target.grayOutInfoMask = view;
    grayOutInfoMaskView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // quick double tap calls onClickGrayMask only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGrayMask();
      }
    });
    target.needReDownloadMask = Utils.findRequiredView(source, R.id.item_track_need_redownload_mask, "field 'needReDownloadMask'");
    view = Utils.findRequiredView(source, R.id.view_local_track_action_more_layout, "field 'moreLayout' and method 'onClickMore'");
    // castView throws if the found view is not a LinearLayout, so the layout must declare it with
    // that type or a subclass.
    target.moreLayout = Utils.castView(view, R.id.view_local_track_action_more_layout, "field 'moreLayout'", LinearLayout.class);
    moreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.view_local_track_action_download_layout, "field 'downloadLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_local_track_action_download_text, "field 'downloadText' and method 'onClickDownload'");
    target.downloadText = Utils.castView(view, R.id.view_local_track_action_download_text, "field 'downloadText'", TextView.class);
    downloadTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownload();
      }
    });
    target.downloadProgress = Utils.findRequiredViewAsType(source, R.id.view_local_track_action_download_progress, "field 'downloadProgress'", DonutProgress.class);
    // This view is bound only for its click, and the holder gets no field for it.
    view = Utils.findRequiredView(source, R.id.item_detail_local_audio_layout, "method 'onClickItem'");
    itemLayoutView = view;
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
    DetailPlaylistTrackViewHolder target = this.target;
    // Clearing target before nulling the fields means a second unbind call throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackTitle = null;
    target.trackArtist = null;
    target.trackImage = null;
    target.grayOutInfoMask = null;
    target.needReDownloadMask = null;
    target.moreLayout = null;
    target.downloadLayout = null;
    target.downloadText = null;
    target.downloadProgress = null;

    // Each anonymous listener captures target, so leaving it attached would keep the holder
    // reachable from a view that outlives this binding.
    grayOutInfoMaskView.setOnClickListener(null);
    grayOutInfoMaskView = null;
    moreLayoutView.setOnClickListener(null);
    moreLayoutView = null;
    downloadTextView.setOnClickListener(null);
    downloadTextView = null;
    itemLayoutView.setOnClickListener(null);
    itemLayoutView = null;
  }
}
