/*
 * Binds GracePeriodAdsDialog's content label and sends its close and confirm taps through
 * debouncing listeners. It keeps the two clickable views here so that unbind can detach them.
 * unbind clears the label and both listeners and refuses to run a second time.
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

public class GracePeriodAdsDialog_ViewBinding implements Unbinder {
  private GracePeriodAdsDialog target;

  private View view7f0901b5;

  private View view7f0901b6;

  @UiThread
  public GracePeriodAdsDialog_ViewBinding(GracePeriodAdsDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this TextView, which is why getCustomView can set
    // its text without a null check.
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.grace_period_ads_content, "field 'contentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.grace_period_ads_close, "method 'onClickClose'");
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers take no view, so the clicked view p0 is ignored in each callback.
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.grace_period_ads_confirm, "method 'onClickConfirm'");
    view7f0901b6 = view;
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
    GracePeriodAdsDialog target = this.target;
    // A cleared target marks the binding as used up, and any unbind after that throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;

    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
  }
}
