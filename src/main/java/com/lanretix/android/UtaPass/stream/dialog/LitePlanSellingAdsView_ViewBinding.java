/*
 * Binds the five child views of LitePlanSellingAdsView to its fields and clears them again on
 * unbind. The children are two images (a background and a picture) and three text labels. None of
 * them takes a click, so there are no listeners to keep track of.
 */
package com.lanretix.android.UtaPass.stream.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class LitePlanSellingAdsView_ViewBinding implements Unbinder {
  private LitePlanSellingAdsView target;

  @UiThread
  public LitePlanSellingAdsView_ViewBinding(LitePlanSellingAdsView target) {
    // The view searches its own subtree, and passing target as both arguments compiles because
    // LitePlanSellingAdsView is itself a View.
    this(target, target);
  }

  @UiThread
  public LitePlanSellingAdsView_ViewBinding(LitePlanSellingAdsView target, View source) {
    this.target = target;

    // Each lookup is required, so a missing or wrongly typed child throws here rather than leaving
    // a null field.
    target.background = Utils.findRequiredViewAsType(source, R.id.view_lite_plan_selling_ads_background, "field 'background'", ImageView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.view_lite_plan_selling_ads_intro, "field 'intro'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.view_lite_plan_selling_ads_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.view_lite_plan_selling_ads_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.view_lite_plan_selling_ads_content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    LitePlanSellingAdsView target = this.target;
    // Guards against a second unbind, which throws once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.intro = null;
    target.image = null;
    target.title = null;
    target.content = null;
  }
}
