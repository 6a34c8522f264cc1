/*
 * Finds the plan card's six views by id in the item view and stores them in the holder's fields.
 * It also reads the card padding in pixels from resources. unbind releases the view references
 * once, and a second call throws because target is cleared first.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class PlanCardViewHolder_ViewBinding implements Unbinder {
  private PlanCardViewHolder target;

  @UiThread
  public PlanCardViewHolder_ViewBinding(PlanCardViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view is of another class, so a layout that drops or retypes one of these views
    // fails here.
    target.planCardLayout = Utils.findRequiredViewAsType(source, R.id.plan_card_layout, "field 'planCardLayout'", RelativeLayout.class);
    target.planCardImage = Utils.findRequiredViewAsType(source, R.id.plan_card_image, "field 'planCardImage'", ImageView.class);
    target.planCardLabel = Utils.findRequiredViewAsType(source, R.id.plan_card_label, "field 'planCardLabel'", ImageView.class);
    target.planTitle = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'planTitle'", TextView.class);
    target.planPrice = Utils.findRequiredViewAsType(source, R.id.plan_price, "field 'planPrice'", TextView.class);
    target.planCrown = Utils.findRequiredViewAsType(source, R.id.plan_crown_image, "field 'planCrown'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // getDimensionPixelSize converts the dimension to whole pixels for the current display
    // density.
    target.cardPadding = res.getDimensionPixelSize(R.dimen.plan_activity_card_padding);
  }

  @CallSuper
  @Override
  public void unbind() {
    PlanCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; cardPadding is a plain int and keeps its value.
    target.planCardLayout = null;
    target.planCardImage = null;
    target.planCardLabel = null;
    target.planTitle = null;
    target.planPrice = null;
    target.planCrown = null;
  }
}
