/*
 * Wires SellingAdsDialog's annotated TextView fields and its two click handlers to views in the
 * inflated dialog layout, and is handed back by ButterKnife.bind as an Unbinder. The constructor
 * looks up each view by id and fails if one is missing or of the wrong type. unbind reverses every
 * assignment and may run only once.
 */
package com.lanretix.android.UtaPass.stream.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SellingAdsDialog_ViewBinding implements Unbinder {
  private SellingAdsDialog target;

  /**
   * Kept so that unbind can remove the close button's listener.
   */
  private View view7f090557;

  private View view7f090558;

  @UiThread
  public SellingAdsDialog_ViewBinding(SellingAdsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not a TextView; the
    // quoted string names the field in that message.
    target.sellingAdsConfirmTitle = Utils.findRequiredViewAsType(source, R.id.selling_ads_confirm_title, "field 'sellingAdsConfirmTitle'", TextView.class);
    target.sellingAdsConfirmDetail = Utils.findRequiredViewAsType(source, R.id.selling_ads_confirm_detail, "field 'sellingAdsConfirmDetail'", TextView.class);
    target.sellingAdsRegisterTitle = Utils.findRequiredViewAsType(source, R.id.selling_ads_register_title, "field 'sellingAdsRegisterTitle'", TextView.class);
    target.sellingAdsRegisterDetail = Utils.findRequiredViewAsType(source, R.id.selling_ads_register_detail, "field 'sellingAdsRegisterDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selling_ads_close, "method 'onClickClose'");
    view7f090557 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap runs onClickClose
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_ads_confirm, "method 'onClickConfirm'");
    view7f090558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellingAdsDialog target = this.target;
    // A second unbind call throws here, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sellingAdsConfirmTitle = null;
    target.sellingAdsConfirmDetail = null;
    target.sellingAdsRegisterTitle = null;
    target.sellingAdsRegisterDetail = null;

    // Detaching the listeners stops the views from keeping this binding, and through it the
    // dialog, reachable.
    view7f090557.setOnClickListener(null);
    view7f090557 = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
  }
}
