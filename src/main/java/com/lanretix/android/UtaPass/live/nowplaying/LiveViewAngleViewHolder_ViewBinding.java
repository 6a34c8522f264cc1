/*
 * Connects LiveViewAngleViewHolder to its layout through ButterKnife. The constructor looks up the
 * radio button, image and title by id, fails if any is missing or of the wrong type, and routes
 * radio-button clicks to onClickCheckedTextView. unbind undoes all of this.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LiveViewAngleViewHolder_ViewBinding implements Unbinder {

  private LiveViewAngleViewHolder target;

  /**
   * Kept so that unbind can remove the click listener, which holds a reference to the holder.
   */
  private View radioButtonClickView;

  @UiThread
  public LiveViewAngleViewHolder_ViewBinding(LiveViewAngleViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_live_angle_radio_button, "field 'radioButton' and method 'onClickCheckedTextView'");
    target.radioButton = Utils.castView(view, R.id.item_live_angle_radio_button, "field 'radioButton'", AppCompatRadioButton.class);
    radioButtonClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so one tap leads to one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickCheckedTextView();
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_live_angle_image, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_live_angle_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveViewAngleViewHolder target = this.target;
    // A second unbind fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.icon = null;
    target.title = null;

    radioButtonClickView.setOnClickListener(null);
    radioButtonClickView = null;
  }
}
