/*
 * Binds the runway ViewPager of a RunwayListViewHolder and copies two tablet runway dimensions
 * into the holder as pixel sizes, read from resources once when the binding is built. unbind
 * clears only the view field; the two int sizes keep their values.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.RunwayViewPager;

public final class RunwayListViewHolder_ViewBinding implements Unbinder {
  private RunwayListViewHolder target;

  @UiThread
  public RunwayListViewHolder_ViewBinding(RunwayListViewHolder target, View source) {
    this.target = target;

    // Required lookup with a class check against RunwayViewPager; it throws if the id is missing
    // or the view is of another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_runway, "field 'viewPager'", RunwayViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension for the current display density and rounds it
    // to whole pixels.
    target.tabletRunwayWidth = res.getDimensionPixelSize(R.dimen.runway_width);
    target.tabletRunwayHeight = res.getDimensionPixelSize(R.dimen.runway_height);
  }

  @Override
  public void unbind() {
    RunwayListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
