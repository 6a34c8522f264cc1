/*
 * Looks up the play-action views of a detail list item, stores them into the view holder's fields,
 * and later clears them. Construction resolves every view by id under the item root and fails if
 * one is missing. unbind() nulls the back reference and all fields once, and rejects a second
 * call.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class DetailActionViewHolder_ViewBinding implements Unbinder {
  private DetailActionViewHolder target;

  @UiThread
  public DetailActionViewHolder_ViewBinding(DetailActionViewHolder target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredView(source, R.id.item_detail_action_root, "field 'rootLayout'");
    // The two-button and one-button layouts and the shuffle and in-order buttons are kept as plain
    // View, so callers get no widget-specific API on them.
    target.twoPlayActionLayout = Utils.findRequiredView(source, R.id.two_play_action_layout, "field 'twoPlayActionLayout'");
    target.onePlayActionLayout = Utils.findRequiredView(source, R.id.one_play_action_layout, "field 'onePlayActionLayout'");
    target.shufflePlayImage = Utils.findRequiredViewAsType(source, R.id.img_shuffle_play, "field 'shufflePlayImage'", ImageView.class);
    target.shufflePlayLayout = Utils.findRequiredView(source, R.id.button_shuffle_play, "field 'shufflePlayLayout'");
    target.playInOrderLayout = Utils.findRequiredView(source, R.id.button_play_in_order, "field 'playInOrderLayout'");
    target.oneActionPlayText = Utils.findRequiredViewAsType(source, R.id.label_one_action_play, "field 'oneActionPlayText'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailActionViewHolder target = this.target;
    // A null target marks a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.twoPlayActionLayout = null;
    target.onePlayActionLayout = null;
    target.shufflePlayImage = null;
    target.shufflePlayLayout = null;
    target.playInOrderLayout = null;
    target.oneActionPlayText = null;
  }
}
