/*
 * Wires the radio button of a single-choice row to its view holder with ButterKnife and routes its
 * clicks to the holder's onClickCheckedTextView through a debouncing listener. The view is also
 * kept in this binding so unbind can remove that listener after clearing the holder's field.
 */
package com.lanretix.android.UtaPass.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SingleChoiceViewHolder_ViewBinding implements Unbinder {
  private SingleChoiceViewHolder target;

  private View checkedRadioButtonView;

  @UiThread
  public SingleChoiceViewHolder_ViewBinding(final SingleChoiceViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checked_radio_button, "field 'radioButton' and method 'onClickCheckedTextView'");
    target.radioButton = Utils.castView(view, R.id.checked_radio_button, "field 'radioButton'", AppCompatRadioButton.class);
    // Held separately from target.radioButton because unbind nulls the holder field first and
    // still needs this view to detach the listener.
    checkedRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckedTextView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleChoiceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;

    checkedRadioButtonView.setOnClickListener(null);
    checkedRadioButtonView = null;
  }
}
