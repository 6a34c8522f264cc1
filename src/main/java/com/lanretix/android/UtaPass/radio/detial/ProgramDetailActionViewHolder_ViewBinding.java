/*
 * Binds the views of a program-detail action row to fields of its view holder and clears them
 * again. The constructor looks each view up by resource id inside the given root view and stores
 * it on the target; unbind nulls the same fields and can succeed only once per binding.
 */
package com.lanretix.android.UtaPass.radio.detial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class ProgramDetailActionViewHolder_ViewBinding implements Unbinder {
  private ProgramDetailActionViewHolder target;

  @UiThread
  public ProgramDetailActionViewHolder_ViewBinding(ProgramDetailActionViewHolder target,
      View view) {
    this.target = target;

    // Each lookup throws when its id is absent under view, so the layout must contain all five
    // ids.
    target.itemAction = Utils.findRequiredView(view, R.id.item_action, "field 'itemAction'");
    target.onAirSongListButton = Utils.findRequiredView(view, R.id.button_on_air_song_list, "field 'onAirSongListButton'");
    target.playProgramButton = Utils.findRequiredView(view, R.id.button_play_program, "field 'playProgramButton'");
    target.imgPlay = Utils.findRequiredView(view, R.id.img_play, "field 'imgPlay'");
    // labelPlay is the only field here checked as a TextView; a view of another class under
    // label_play makes this lookup throw.
    target.labelPlay = Utils.findRequiredViewAsType(view, R.id.label_play, "field 'labelPlay'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgramDetailActionViewHolder target = this.target;
    // A second unbind throws here, since the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAction = null;
    target.onAirSongListButton = null;
    target.playProgramButton = null;
    target.imgPlay = null;
    target.labelPlay = null;
  }
}
