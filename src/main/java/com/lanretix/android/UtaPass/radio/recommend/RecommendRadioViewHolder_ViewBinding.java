/*
 * Fills the eight view fields of a RecommendRadioViewHolder from its card layout and clears them
 * again on unbind. No listeners are attached, so unbinding only nulls fields. The constructor must
 * run before unbind, and unbind may run once.
 */
package com.lanretix.android.UtaPass.radio.recommend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class RecommendRadioViewHolder_ViewBinding implements Unbinder {
  private RecommendRadioViewHolder target;

  @UiThread
  public RecommendRadioViewHolder_ViewBinding(RecommendRadioViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source lacks an id or the found view is not the requested
    // class, so a layout change fails at bind time rather than later.
    target.djImg = Utils.findRequiredViewAsType(source, R.id.djImg, "field 'djImg'", ImageView.class);
    target.programNameText = Utils.findRequiredViewAsType(source, R.id.programNameText, "field 'programNameText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.djNameText = Utils.findRequiredViewAsType(source, R.id.djNameText, "field 'djNameText'", TextView.class);
    target.programInfoText = Utils.findRequiredViewAsType(source, R.id.programInfoText, "field 'programInfoText'", TextView.class);
    target.programInfoScrollView = Utils.findRequiredViewAsType(source, R.id.programInfoScrollView, "field 'programInfoScrollView'", ScrollView.class);
    target.radioCardBgLayout = Utils.findRequiredViewAsType(source, R.id.radioCardBgLayout, "field 'radioCardBgLayout'", FrameLayout.class);
    target.recentlyPlayedTag = Utils.findRequiredViewAsType(source, R.id.recentlyPlayedTag, "field 'recentlyPlayedTag'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendRadioViewHolder target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.djImg = null;
    target.programNameText = null;
    target.timeText = null;
    target.djNameText = null;
    target.programInfoText = null;
    target.programInfoScrollView = null;
    target.radioCardBgLayout = null;
    target.recentlyPlayedTag = null;
  }
}
