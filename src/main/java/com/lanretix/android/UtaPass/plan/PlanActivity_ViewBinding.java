/*
 * Connects a PlanActivity to its layout. The constructor finds the toolbar, gradient, recycler
 * view and the premium and basic plan cards with their confirm buttons, notes and masks, and
 * stores them on the activity. Debounced clicks on the two confirm buttons go to
 * onClickPremiumConfirm and onClickBasicConfirm. The card padding dimension is also read into the
 * activity. unbind nulls the view fields, removes both click listeners, and may run only once.
 */
package com.lanretix.android.UtaPass.plan;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class PlanActivity_ViewBinding implements Unbinder {
  private PlanActivity target;

  private View viewPremiumConfirm;

  private View viewBasicConfirm;

  @UiThread
  public PlanActivity_ViewBinding(PlanActivity target) {
    // Binding from the activity alone searches its window's decor view, so the content view must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanActivity_ViewBinding(final PlanActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.plan_toolbar, "field 'toolbar'", Toolbar.class);
    target.planGradient = Utils.findRequiredViewAsType(source, R.id.plan_gradient, "field 'planGradient'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.plan_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.planPremiumLayout = Utils.findRequiredViewAsType(source, R.id.plan_premium_layout, "field 'planPremiumLayout'", RelativeLayout.class);
    // planPremiumConfirm is both a stored field and clickable, so the raw view is also kept in
    // viewPremiumConfirm for unbind to detach.
    view = Utils.findRequiredView(source, R.id.plan_premium_confirm, "field 'planPremiumConfirm' and method 'onClickPremiumConfirm'");
    target.planPremiumConfirm = Utils.castView(view, R.id.plan_premium_confirm, "field 'planPremiumConfirm'", TextView.class);
    viewPremiumConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPremiumConfirm();
      }
    });
    target.planPremiumConfirmNote = Utils.findRequiredViewAsType(source, R.id.plan_premium_confirm_note, "field 'planPremiumConfirmNote'", TextView.class);
    target.planPremiumMask = Utils.findRequiredViewAsType(source, R.id.plan_premium_mask, "field 'planPremiumMask'", ImageView.class);
    target.planBasicLayout = Utils.findRequiredViewAsType(source, R.id.plan_basic_layout, "field 'planBasicLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.plan_basic_confirm, "field 'planBasicConfirm' and method 'onClickBasicConfirm'");
    target.planBasicConfirm = Utils.castView(view, R.id.plan_basic_confirm, "field 'planBasicConfirm'", TextView.class);
    viewBasicConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBasicConfirm();
      }
    });
    target.planBasicConfirmNote = Utils.findRequiredViewAsType(source, R.id.plan_basic_confirm_note, "field 'planBasicConfirmNote'", TextView.class);
    target.planBasicMask = Utils.findRequiredViewAsType(source, R.id.plan_basic_mask, "field 'planBasicMask'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current density. The
    // result is a plain int that unbind leaves in place, since it holds no view reference.
    target.cardPadding = res.getDimensionPixelSize(R.dimen.plan_activity_card_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.planGradient = null;
    target.recyclerView = null;
    target.planPremiumLayout = null;
    target.planPremiumConfirm = null;
    target.planPremiumConfirmNote = null;
    target.planPremiumMask = null;
    target.planBasicLayout = null;
    target.planBasicConfirm = null;
    target.planBasicConfirmNote = null;
    target.planBasicMask = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    viewPremiumConfirm.setOnClickListener(null);
    viewPremiumConfirm = null;
    viewBasicConfirm.setOnClickListener(null);
    viewBasicConfirm = null;
  }
}
