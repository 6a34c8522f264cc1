/*
 * Connects a PurchasedMusicViewHolder to a purchased item row. Six child views are stored in the
 * holder's fields, and four clickable views get debounced listeners that forward to onClickMore,
 * onClickProduct, onClickDownload and onClickPlay. The clickable views are also held here so that
 * unbind can remove their listeners once it has cleared the holder's fields; unbind throws if
 * called twice.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.DownloadButton;

public class PurchasedMusicViewHolder_ViewBinding implements Unbinder {
  private PurchasedMusicViewHolder target;

  private View view7f0a00c1;

  private View view7f0a03bd;

  private View view7f0a07cd;

  private View view7f0a07ca;

  @UiThread
  public PurchasedMusicViewHolder_ViewBinding(final PurchasedMusicViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'title'", TextView.class);
    target.artistName = Utils.findRequiredViewAsType(source, R.id.product_artist, "field 'artistName'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.product_info, "field 'info'", TextView.class);
    // The more button is both a field and a click source, so it is found once as a plain View for
    // the listener and then cast to ImageView for the field; castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.btn_product_more, "field 'moreBtn' and method 'onClickMore'");
    target.moreBtn = Utils.castView(view, R.id.btn_product_more, "field 'moreBtn'", ImageView.class);
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    // Download button and hi-res icon are fields only; no listener is set on them in this class.
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.item_purchased_download_button, "field 'downloadButton'", DownloadButton.class);
    target.hiResIcon = Utils.findRequiredViewAsType(source, R.id.img_high_res, "field 'hiResIcon'", ImageView.class);
    // layout_product, view_download_text and view_download_play have no holder field and are
    // reachable only through this binding's own fields.
    view = Utils.findRequiredView(source, R.id.layout_product, "method 'onClickProduct'");
    view7f0a03bd = view;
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
    PurchasedMusicViewHolder target = this.target;
    // Rejects a second call, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.artistName = null;
    target.info = null;
    target.moreBtn = null;
    target.downloadButton = null;
    target.hiResIcon = null;

    // Detaching each listener stops it from forwarding clicks to a holder whose fields are now
    // null.
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a03bd.setOnClickListener(null);
    view7f0a03bd = null;
    view7f0a07cd.setOnClickListener(null);
    view7f0a07cd = null;
    view7f0a07ca.setOnClickListener(null);
    view7f0a07ca = null;
  }
}
