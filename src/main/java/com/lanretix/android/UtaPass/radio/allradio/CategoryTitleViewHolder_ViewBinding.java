/*
 * Finds the category text and arrow image of a radio category title view and stores them on a
 * CategoryTitleViewHolder; unbind clears them.
 */
package com.lanretix.android.UtaPass.radio.allradio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class CategoryTitleViewHolder_ViewBinding implements Unbinder {
  private CategoryTitleViewHolder target;

  @UiThread
  public CategoryTitleViewHolder_ViewBinding(CategoryTitleViewHolder target, View source) {
    this.target = target;

    target.itemRadioCategoryText = Utils.findRequiredViewAsType(source, R.id.item_radio_category_text, "field 'itemRadioCategoryText'", TextView.class);
    target.itemRadioArrowImage = Utils.findRequiredViewAsType(source, R.id.item_radio_arrow_image, "field 'itemRadioArrowImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies and nulls this.target before clearing the fields, so a second unbind finds null and
    // throws instead of running again. Afterwards the holder's view fields are null and must not
    // be used.
    CategoryTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRadioCategoryText = null;
    target.itemRadioArrowImage = null;
  }
}
