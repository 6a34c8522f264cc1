/*
 * Connects LitePlanSellingAdsDialog's pager, page indicator and "more" label to its layout, and
 * hooks its close and confirm views to the matching handlers. The class is final and its unbind
 * has no CallSuper, so it cannot be subclassed. The close and confirm views are not stored on the
 * target; only this binding holds them, so that their listeners can be removed.
 */
package com.lanretix.android.UtaPass.stream.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.viewpagerindicator.IconPageIndicator;

public final class LitePlanSellingAdsDialog_ViewBinding implements Unbinder {
  private LitePlanSellingAdsDialog target;

  private View view7f090351;

  private View view7f090352;

  @UiThread
  public LitePlanSellingAdsDialog_ViewBinding(LitePlanSellingAdsDialog target, View source) {
    this.target = target;

    View view;
    // All three field lookups are required, so a missing or wrongly typed view throws here instead
    // of leaving a field null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.lite_plan_selling_ads_viewpager, "field 'viewPager'", ViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.lite_plan_selling_ads_indicator, "field 'pagerIndicator'", IconPageIndicator.class);
    target.sellingAdsMore = Utils.findRequiredViewAsType(source, R.id.lite_plan_selling_ads_more, "field 'sellingAdsMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lite_plan_selling_ads_close, "method 'onClickClose'");
    view7f090351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener is debounced, so a second tap that arrives before the first has been
        // processed is dropped.
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.lite_plan_selling_ads_confirm, "method 'onClickConfirm'");
    view7f090352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like onClickClose, this handler takes no view, so p0 goes unused.
        target.onClickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    LitePlanSellingAdsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pagerIndicator = null;
    target.sellingAdsMore = null;

    // Removing the listeners stops the detached views from calling into a target whose fields have
    // just been cleared.
    view7f090351.setOnClickListener(null);
    view7f090351 = null;
    view7f090352.setOnClickListener(null);
    view7f090352 = null;
  }
}
