/*
 * ButterKnife binder that finds the heading text view and the recycler view by id in the source
 * view and assigns them to the LismoRankingView fields; unbind sets them back to null.
 */
package com.lanretix.android.UtaPass.library;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LismoRankingView_ViewBinding implements Unbinder {
  private LismoRankingView target;

  @UiThread
  public LismoRankingView_ViewBinding(LismoRankingView target) {
    this(target, target);
  }

  @UiThread
  public LismoRankingView_ViewBinding(LismoRankingView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // message names the field.
    target.displayTermText = Utils.findRequiredViewAsType(source, R.id.lismo_ranking_display_term, "field 'displayTermText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lismo_ranking_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LismoRankingView target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.displayTermText = null;
    target.recyclerView = null;
  }
}
