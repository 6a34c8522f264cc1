/*
 * Connects a NowplayingAnimatorBar to its three bar views and reads its two height limits from
 * dimension resources. The one-argument constructor uses the bar itself as the root to search
 * under. unbind clears the view references and may run only once, because a second call finds
 * target null and throws IllegalStateException.
 */
package com.lanretix.android.UtaPass.view.playingindicator;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class NowplayingAnimatorBar_ViewBinding implements Unbinder {
  private NowplayingAnimatorBar target;

  @UiThread
  public NowplayingAnimatorBar_ViewBinding(NowplayingAnimatorBar target) {
    this(target, target);
  }

  @UiThread
  public NowplayingAnimatorBar_ViewBinding(NowplayingAnimatorBar target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent under source, so a layout missing any of the
    // three bars fails at bind time instead of leaving a null field.
    target.centerBarView = Utils.findRequiredView(source, R.id.center_nowplaying_bar_image, "field 'centerBarView'");
    target.leftBarView = Utils.findRequiredView(source, R.id.left_nowplaying_bar_image, "field 'leftBarView'");
    target.rightBarView = Utils.findRequiredView(source, R.id.right_nowplaying_bar_image, "field 'rightBarView'");

    // getDimensionPixelSize gives whole pixels. unbind leaves maxHeight and minHeight as they are,
    // since they are plain ints that hold no view.
    Resources res = source.getContext().getResources();
    target.maxHeight = res.getDimensionPixelSize(R.dimen.playing_indicator_bar_max_height);
    target.minHeight = res.getDimensionPixelSize(R.dimen.playing_indicator_bar_min_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken into a local and the field is nulled before the fields are cleared, so a
    // repeated call is caught by the check.
    NowplayingAnimatorBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerBarView = null;
    target.leftBarView = null;
    target.rightBarView = null;
  }
}
