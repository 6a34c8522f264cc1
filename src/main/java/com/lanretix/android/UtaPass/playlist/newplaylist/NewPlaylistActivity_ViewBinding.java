/*
 * Butter Knife binding that finds the activity's container layout in its view tree and clears that
 * reference again on unbind.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class NewPlaylistActivity_ViewBinding implements Unbinder {
  private NewPlaylistActivity target;

  @UiThread
  public NewPlaylistActivity_ViewBinding(NewPlaylistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPlaylistActivity_ViewBinding(NewPlaylistActivity target, View source) {
    this.target = target;

    // Fails with an exception if the view is absent or is not a RelativeLayout, so the inflated
    // layout must contain this id.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_new_playlist, "field 'containerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPlaylistActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLayout = null;
  }
}
