/*
 * Binds PromoFragment's root layout, toolbar and list to views in its layout, and routes the retry
 * button's clicks to onClickRetryNetwork, using the ButterKnife Unbinder pattern. unbind nulls
 * those fields and detaches the listener, and it may run only once.
 */
package com.lanretix.android.UtaPass.stream.promo;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class PromoFragment_ViewBinding implements Unbinder {
  private PromoFragment target;

  private View view7f0906c9;

  @UiThread
  public PromoFragment_ViewBinding(PromoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the layout lacks the id or holds a different view type there.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.promo_layout, "field 'rootLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.promo_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.promo_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.error_retry_network, "method 'onClickRetryNetwork'");
    view7f0906c9 = view;
    // Debounced, so a fast double tap on retry makes a single reload request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoFragment target = this.target;
    // Any use after unbind is rejected with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.toolbar = null;
    target.recyclerView = null;

    view7f0906c9.setOnClickListener(null);
    view7f0906c9 = null;
  }
}
