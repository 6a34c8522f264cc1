/*
 * Binds MyUtaAdsDialog's four title and detail labels and its "more" layout, and attaches
 * debounced click listeners to the more, close and confirm views. The more layout is both a field
 * and a click target, so it is found once without a type, cast for the field and kept for listener
 * removal. The close and confirm views are held only by this binding. unbind nulls every field on
 * the target, detaches all three listeners and throws if it runs a second time.
 */
package com.lanretix.android.UtaPass.stream.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class MyUtaAdsDialog_ViewBinding implements Unbinder {
  private MyUtaAdsDialog target;

  private View view7f0903ff;

  private View view7f0903fb;

  private View view7f0903fc;

  @UiThread
  public MyUtaAdsDialog_ViewBinding(MyUtaAdsDialog target, View source) {
    this.target = target;

    View view;
    // All four lookups must succeed before getCustomView changes their visibility, and any missing
    // view throws here.
    target.myUtaAdsConfirmTitle = Utils.findRequiredViewAsType(source, R.id.myuta_ads_confirm_title, "field 'myUtaAdsConfirmTitle'", TextView.class);
    target.myUtaAdsConfirmDetail = Utils.findRequiredViewAsType(source, R.id.myuta_ads_confirm_detail, "field 'myUtaAdsConfirmDetail'", TextView.class);
    target.myUtaAdsRegisterTitle = Utils.findRequiredViewAsType(source, R.id.myuta_ads_register_title, "field 'myUtaAdsRegisterTitle'", TextView.class);
    target.myUtaAdsRegisterDetail = Utils.findRequiredViewAsType(source, R.id.myuta_ads_register_detail, "field 'myUtaAdsRegisterDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myuta_ads_more, "field 'moreLayout' and method 'onClickMore'");
    // castView fails with the moreLayout description if the view is not a LinearLayout.
    target.moreLayout = Utils.castView(view, R.id.myuta_ads_more, "field 'moreLayout'", LinearLayout.class);
    view7f0903ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // None of the three handlers takes a view, so p0 is unused in every callback.
        target.onClickMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.myuta_ads_close, "method 'onClickClose'");
    view7f0903fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.myuta_ads_confirm, "method 'onClickConfirm'");
    view7f0903fc = view;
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
    MyUtaAdsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind throw on the check
    // above.
    this.target = null;

    target.myUtaAdsConfirmTitle = null;
    target.myUtaAdsConfirmDetail = null;
    target.myUtaAdsRegisterTitle = null;
    target.myUtaAdsRegisterDetail = null;
    target.moreLayout = null;

    // Detaching the listeners stops taps on the inflated views from reaching a dialog whose fields
    // are already null.
    view7f0903ff.setOnClickListener(null);
    view7f0903ff = null;
    view7f0903fb.setOnClickListener(null);
    view7f0903fb = null;
    view7f0903fc.setOnClickListener(null);
    view7f0903fc = null;
  }
}
