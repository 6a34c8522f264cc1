/*
 * ButterKnife binding that finds the logo image, play button and category layout inside a radio
 * item view and stores them on a CategoryRadioViewHolder. unbind releases them again.
 */
package com.lanretix.android.UtaPass.radio.allradio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

public final class CategoryRadioViewHolder_ViewBinding implements Unbinder {
  private CategoryRadioViewHolder target;

  @UiThread
  public CategoryRadioViewHolder_ViewBinding(CategoryRadioViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or the view has another
    // type, and names the field in the message. The layout must therefore contain all three ids.
    target.radioLogo = Utils.findRequiredViewAsType(source, R.id.item_radio_logo_image, "field 'radioLogo'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.item_radio_play, "field 'playButton'", PlaylistPlayButton.class);
    target.radioCategoryLayout = Utils.findRequiredViewAsType(source, R.id.radio_category_layout, "field 'radioCategoryLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CategoryRadioViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioLogo = null;
    target.playButton = null;
    target.radioCategoryLayout = null;
  }
}
