/*
 * Connects a PurchasedAlbumMoreViewHolder to an album row's views. Three views are stored in the
 * holder's fields, and three clickable ones get debounced listeners that forward to
 * onClickProduct, onClickDownload and onClickPlay. Those clickable views are also kept in this
 * object so unbind can detach their listeners; none of them is stored in the holder.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.DownloadButton;

public class PurchasedAlbumMoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is rejected.
   */
  private PurchasedAlbumMoreViewHolder target;

  private View view7f0a03bd;

  private View view7f0a07cd;

  private View view7f0a07ca;

  @UiThread
  public PurchasedAlbumMoreViewHolder_ViewBinding(final PurchasedAlbumMoreViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'title'", TextView.class);
    target.artistName = Utils.findRequiredViewAsType(source, R.id.product_artist, "field 'artistName'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.item_purchased_album_download_button, "field 'downloadButton'", DownloadButton.class);
    // Throws if source lacks this id; the quoted text names the handler in the error message.
    view = Utils.findRequiredView(source, R.id.layout_product, "method 'onClickProduct'");
    view7f0a03bd = view;
    // Debounced, so a rapid repeat tap is dropped until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_download_text, "method 'onClickDownload'");
    view7f0a07cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownload();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_download_play, "method 'onClickPlay'");
    view7f0a07ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasedAlbumMoreViewHolder target = this.target;
    // A second unbind throws here, before touching the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.artistName = null;
    target.downloadButton = null;

    // Clearing listeners releases each anonymous listener's captured reference to the holder.
    view7f0a03bd.setOnClickListener(null);
    view7f0a03bd = null;
    view7f0a07cd.setOnClickListener(null);
    view7f0a07cd = null;
    view7f0a07ca.setOnClickListener(null);
    view7f0a07ca = null;
  }
}
