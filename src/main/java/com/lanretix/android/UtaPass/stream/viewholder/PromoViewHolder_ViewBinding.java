/*
 * Connects PromoViewHolder's image, title, subtitle and type-row fields to views looked up by id,
 * and routes clicks on the whole promo layout to onClickPromo. unbind nulls those fields and
 * detaches the listener, and it may be called only once.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class PromoViewHolder_ViewBinding implements Unbinder {
  private PromoViewHolder target;

  /**
   * Held only so unbind can detach the listener set on it.
   */
  private View promoListLayout;

  @UiThread
  public PromoViewHolder_ViewBinding(final PromoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, and the
    // quoted field name goes into the error message.
    target.image = Utils.findRequiredViewAsType(source, R.id.promo_list_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.promo_list_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.promo_list_subtitle, "field 'subTitle'", TextView.class);
    target.typesLayout = Utils.findRequiredViewAsType(source, R.id.promo_list_type_layout, "field 'typesLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.promo_list_layout, "method 'onClickPromo'");
    promoListLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPromo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoViewHolder target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.subTitle = null;
    target.typesLayout = null;

    // Removes the click listener so the layout no longer calls into the cleared holder.
    promoListLayout.setOnClickListener(null);
    promoListLayout = null;
  }
}
