/*
 * Attaches the description text view of a pricing description item to its holder at construction
 * and detaches it in unbind, which throws if called twice.
 */
package com.lanretix.android.UtaPass.pricing.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class PricingDescriptionViewHolder_ViewBinding implements Unbinder {
    private PricingDescriptionViewHolder target;

    @UiThread
    public PricingDescriptionViewHolder_ViewBinding(PricingDescriptionViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a
        // layout mismatch fails at bind time rather than on first use.
        target.description = Utils.findRequiredViewAsType(source, R.id.item_pricing_description_text, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        PricingDescriptionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.description = null;
    }
}
