/*
 * Binds the two views of a pricing benefit item onto its view holder with ButterKnife: the
 * constructor finds the text and its enclosing layout by id and assigns them, and unbind clears
 * both fields so the holder stops holding the views.
 */
package com.lanretix.android.UtaPass.pricing.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class PricingBenefitViewHolder_ViewBinding implements Unbinder {
  private PricingBenefitViewHolder target;

  @UiThread
  public PricingBenefitViewHolder_ViewBinding(PricingBenefitViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_pricing_benefit_text, "field 'title'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_pricing_benefit_text_layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PricingBenefitViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.layout = null;
  }
}
