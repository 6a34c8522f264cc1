/*
 * Looks up the dialog's five views by id in the inflated layout, assigns them to its public
 * fields, and sets those fields back to null in unbind. findRequiredViewAsType throws if an id is
 * absent or the view has a different type, so the layout must contain all five views.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LiveQualityDialog_ViewBinding implements Unbinder {
  private LiveQualityDialog target;

  @UiThread
  public LiveQualityDialog_ViewBinding(LiveQualityDialog target, View source) {
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.live_quality_nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.live_quality_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.live_quality_notice, "field 'noticeText'", TextView.class);
    target.topDivider = Utils.findRequiredViewAsType(source, R.id.live_quality_top_divider, "field 'topDivider'", ImageView.class);
    target.bottomDivider = Utils.findRequiredViewAsType(source, R.id.live_quality_bottom_divider, "field 'bottomDivider'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveQualityDialog target = this.target;
    // A second unbind throws, which is why the dialog unbinds only once, in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are set to null, so the binding keeps no reference to the dialog
    // afterwards.
    this.target = null;

    target.nestedScrollView = null;
    target.recyclerView = null;
    target.noticeText = null;
    target.topDivider = null;
    target.bottomDivider = null;
  }
}
