/*
 * Fills a StickyDateHeaderViewHolder with its four header views, looked up by id in source, and
 * clears them again on unbind. No click listeners are set, so the binding keeps only the holder
 * reference.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class StickyDateHeaderViewHolder_ViewBinding implements Unbinder {
  private StickyDateHeaderViewHolder target;

  @UiThread
  public StickyDateHeaderViewHolder_ViewBinding(StickyDateHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; dateLayout
    // accepts any ViewGroup subclass.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.item_date_header_layout, "field 'dateLayout'", ViewGroup.class);
    target.yearTitle = Utils.findRequiredViewAsType(source, R.id.item_date_year_header_title, "field 'yearTitle'", TextView.class);
    target.monthTitle = Utils.findRequiredViewAsType(source, R.id.item_date_month_header_title, "field 'monthTitle'", TextView.class);
    target.noDateTitle = Utils.findRequiredViewAsType(source, R.id.item_date_no_date_header_title, "field 'noDateTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickyDateHeaderViewHolder target = this.target;
    // The holder reference is null only after unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLayout = null;
    target.yearTitle = null;
    target.monthTitle = null;
    target.noDateTitle = null;
  }
}
