/*
 * Binds RedeemActivity's toolbar, billing WebView, error text and loading layout to views in its
 * layout; unbind() releases them.
 */
package com.lanretix.android.UtaPass.redeem;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class RedeemActivity_ViewBinding implements Unbinder {
  private RedeemActivity target;

  @UiThread
  public RedeemActivity_ViewBinding(RedeemActivity target) {
    // With only the activity, its window's decor view is the root searched for the four ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedeemActivity_ViewBinding(RedeemActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing under the root or the view has another
    // type; the quoted field name goes into that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.billing_toolbar, "field 'toolbar'", Toolbar.class);
    target.billingPage = Utils.findRequiredViewAsType(source, R.id.billing_page, "field 'billingPage'", WebView.class);
    target.errorMsgText = Utils.findRequiredViewAsType(source, R.id.error_msg_text, "field 'errorMsgText'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw instead of running again.
    this.target = null;

    target.toolbar = null;
    target.billingPage = null;
    target.errorMsgText = null;
    target.loadingLayout = null;
  }
}
