/*
 * Binds a searched track row with required lookups: title, artist, image, divider, download status
 * views, a play image and a subtitle download frame. Four views also take debounced clicks: the
 * more button to onClickMore, the unauthorized mask to onClickUnauthorizedMask, the favorite
 * button to onClickFavorite, and the row layout to onClickLayout. Each clickable view is kept in
 * its own field so that unbind can detach it. unbind nulls all twelve holder fields, removes the
 * four listeners and drops the holder, so a second call throws. The class is not final and unbind
 * carries @CallSuper, so subclasses must chain to it.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SearchStreamAudioViewHolder_ViewBinding implements Unbinder {
  private SearchStreamAudioViewHolder target;

  /**
   * This field and the three after it each keep one clicked view, so its listener can be removed
   * in unbind.
   */
  private View moreClickView;

  private View unauthorizedMaskClickView;

  private View favoriteClickView;

  private View layoutClickView;

  @UiThread
  public SearchStreamAudioViewHolder_ViewBinding(final SearchStreamAudioViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.trackTitle = Utils.findRequiredViewAsType(source, R.id.itemDetailStreamAudioTitle, "field 'trackTitle'", TextView.class);
    target.trackArtist = Utils.findRequiredViewAsType(source, R.id.itemDetailStreamAudioArtist, "field 'trackArtist'", TextView.class);
    target.trackImage = Utils.findRequiredViewAsType(source, R.id.itemDetailStreamAudioImage, "field 'trackImage'", ImageView.class);
    // The divider is bound as a plain View with no class check, so any view type under this id is
    // accepted.
    target.divider = Utils.findRequiredView(source, R.id.itemDetailStreamAudioDivider, "field 'divider'");
    // The more button is both the moreImage field and a click target, so one required lookup
    // serves both and the error text names both.
    view = Utils.findRequiredView(source, R.id.itemDetailStreamTrackActionViewMore, "field 'moreImage' and method 'onClickMore'");
    // castView checks that the view is an ImageView before it is stored and before its listener is
    // set.
    target.moreImage = Utils.castView(view, R.id.itemDetailStreamTrackActionViewMore, "field 'moreImage'", ImageView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    target.downloadingProgress = Utils.findRequiredViewAsType(source, R.id.downloadingProgress, "field 'downloadingProgress'", ProgressBar.class);
    target.downloadedIcon = Utils.findRequiredViewAsType(source, R.id.downloadedIcon, "field 'downloadedIcon'", ImageView.class);
    target.waitDownloadIconImage = Utils.findRequiredViewAsType(source, R.id.waitDownloadIcon, "field 'waitDownloadIconImage'", ImageView.class);
    // The mask is stored as a plain View without castView, so it can be of any view type; it also
    // receives clicks.
    view = Utils.findRequiredView(source, R.id.itemUnauthorizedMask, "field 'itemUnauthorizedMask' and method 'onClickUnauthorizedMask'");
    target.itemUnauthorizedMask = view;
    unauthorizedMaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUnauthorizedMask();
      }
    });
    // The subtitle download frame must be a FrameLayout and the play image an AppCompatImageView;
    // either mismatch throws during binding.
    target.itemDetailStreamAudioSubtitleDownloadLayout = Utils.findRequiredViewAsType(source, R.id.itemDetailStreamAudioSubtitleDownloadLayout, "field 'itemDetailStreamAudioSubtitleDownloadLayout'", FrameLayout.class);
    target.itemDetailStreamAudioPlayImage = Utils.findRequiredViewAsType(source, R.id.itemDetailStreamAudioPlayImage, "field 'itemDetailStreamAudioPlayImage'", AppCompatImageView.class);
    // The favorite button is fetched once for both its typed field and its click handler,
    // following the same pattern as the more button.
    view = Utils.findRequiredView(source, R.id.itemDetailStreamTrackActionViewFavorite, "field 'itemDetailStreamTrackActionViewFavorite' and method 'onClickFavorite'");
    target.itemDetailStreamTrackActionViewFavorite = Utils.castView(view, R.id.itemDetailStreamTrackActionViewFavorite, "field 'itemDetailStreamTrackActionViewFavorite'", AppCompatImageView.class);
    favoriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFavorite();
      }
    });
    // The row layout only reports taps, so it is kept in layoutClickView and not in any holder
    // field.
    view = Utils.findRequiredView(source, R.id.itemDetailStreamAudioLayout, "method 'onClickLayout'");
    layoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayout();
      }
    });
  }

  /**
   * Nulls all twelve holder fields set in the constructor, then detaches the four listeners in the
   * order they were attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchStreamAudioViewHolder target = this.target;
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
    target.itemDetailStreamTrackActionViewFavorite = null;

    // Setting each listener to null breaks the path from the view back to the holder through the
    // anonymous listener.
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    unauthorizedMaskClickView.setOnClickListener(null);
    unauthorizedMaskClickView = null;
    favoriteClickView.setOnClickListener(null);
    favoriteClickView = null;
    layoutClickView.setOnClickListener(null);
    layoutClickView = null;
  }
}
