/*
 * Binds a top search result track row where most views are optional: title, artist, image,
 * divider, download status views, a subtitle download frame and a play image may each be absent
 * and left null. Three views are required because they take debounced clicks: the more button
 * calls onClickMore, the unauthorized mask calls onClickUnauthorizedMask, and the row layout calls
 * onClickLayout. unbind nulls the eleven holder fields, removes the three listeners and drops the
 * holder, so a repeat call throws.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class SearchTopResultStreamAudioViewHolder_ViewBinding implements Unbinder {
  private SearchTopResultStreamAudioViewHolder target;

  /**
   * This field and the two after it keep the clicked views, so unbind can remove their listeners.
   */
  private View moreClickView;

  private View unauthorizedMaskClickView;

  private View layoutClickView;

  @UiThread
  public SearchTopResultStreamAudioViewHolder_ViewBinding(
      final SearchTopResultStreamAudioViewHolder target, View source) {
    this.target = target;

    View view;
    // Optional lookups give null when the id is absent, but they still throw if a view is present
    // with the wrong class.
    target.trackTitle = Utils.findOptionalViewAsType(source, R.id.itemDetailStreamAudioTitle, "field 'trackTitle'", TextView.class);
    target.trackArtist = Utils.findOptionalViewAsType(source, R.id.itemDetailStreamAudioArtist, "field 'trackArtist'", TextView.class);
    target.trackImage = Utils.findOptionalViewAsType(source, R.id.itemDetailStreamAudioImage, "field 'trackImage'", ImageView.class);
    // The divider comes from a plain findViewById, so it is null when absent and is never
    // type-checked.
    target.divider = source.findViewById(R.id.itemDetailStreamAudioDivider);
    // The more view is required even though the error text names only the method, and castView
    // still requires an ImageView before it is stored in moreImage.
    view = Utils.findRequiredView(source, R.id.itemDetailStreamTrackActionViewMore, "method 'onClickMore'");
    target.moreImage = Utils.castView(view, R.id.itemDetailStreamTrackActionViewMore, "field 'moreImage'", ImageView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    target.downloadingProgress = Utils.findOptionalViewAsType(source, R.id.downloadingProgress, "field 'downloadingProgress'", ProgressBar.class);
    target.downloadedIcon = Utils.findOptionalViewAsType(source, R.id.downloadedIcon, "field 'downloadedIcon'", ImageView.class);
    target.waitDownloadIconImage = Utils.findOptionalViewAsType(source, R.id.waitDownloadIcon, "field 'waitDownloadIconImage'", ImageView.class);
    // The mask is required because it takes clicks; it is stored as a plain View with no class
    // check.
    view = Utils.findRequiredView(source, R.id.itemUnauthorizedMask, "method 'onClickUnauthorizedMask'");
    target.itemUnauthorizedMask = view;
    unauthorizedMaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUnauthorizedMask();
      }
    });
    // The frame and the play image are optional, so the holder must handle null for both when the
    // layout lacks them.
    target.itemDetailStreamAudioSubtitleDownloadLayout = Utils.findOptionalViewAsType(source, R.id.itemDetailStreamAudioSubtitleDownloadLayout, "field 'itemDetailStreamAudioSubtitleDownloadLayout'", FrameLayout.class);
    target.itemDetailStreamAudioPlayImage = Utils.findOptionalViewAsType(source, R.id.itemDetailStreamAudioPlayImage, "field 'itemDetailStreamAudioPlayImage'", AppCompatImageView.class);
    // The row layout is required only for its click and is not stored in the holder.
    view = Utils.findRequiredView(source, R.id.itemDetailStreamAudioLayout, "method 'onClickLayout'");
    layoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayout();
      }
    });
  }

  @Override
  public void unbind() {
    SearchTopResultStreamAudioViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackTitle = null;
    target.trackArtist = null;
    target.trackImage = null;
    target.divider = null;
    target.moreImage = null;
    target.downloadingProgress = null;
    target.downloadedIcon = null;
    target.waitDownloadIconImage = null;
    target.itemUnauthorizedMask = null;
    target.itemDetailStreamAudioSubtitleDownloadLayout = null;
    target.itemDetailStreamAudioPlayImage = null;

    // All three listeners are removed so that none of the views keeps the holder reachable after
    // unbind.
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    unauthorizedMaskClickView.setOnClickListener(null);
    unauthorizedMaskClickView = null;
    layoutClickView.setOnClickListener(null);
    layoutClickView = null;
  }
}
