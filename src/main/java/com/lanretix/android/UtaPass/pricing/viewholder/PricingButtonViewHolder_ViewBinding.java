/*
 * Connects a pricing button item's views to its view holder with ButterKnife: the constructor
 * finds the subscribe layout, title, subtitle and link text by id and stores them in the holder,
 * failing if any is missing or of the wrong type; unbind nulls all four fields and may run only
 * once.
 */
package com.lanretix.android.UtaPass.pricing.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class PricingButtonViewHolder_ViewBinding implements Unbinder {
    private PricingButtonViewHolder target;

    @UiThread
    public PricingButtonViewHolder_ViewBinding(PricingButtonViewHolder target, View source) {
        this.target = target;

        target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.item_pricing_button_title_layout, "field 'subscribeLayout'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_pricing_button_title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.item_pricing_button_subtitle, "field 'subTitle'", TextView.class);
        target.linkTitle = Utils.findRequiredViewAsType(source, R.id.item_pricing_button_link, "field 'linkTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PricingButtonViewHolder target = this.target;
        // The target reference is cleared before the fields, so a repeated unbind throws instead
        // of touching a released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subscribeLayout = null;
        target.title = null;
        target.subTitle = null;
        target.linkTitle = null;
    }
}
