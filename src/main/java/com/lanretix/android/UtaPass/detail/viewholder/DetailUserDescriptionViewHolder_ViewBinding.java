/*
 * Binds the title and description TextViews and the divider ImageView of a
 * DetailUserDescriptionViewHolder from its item view, with no click handling, and nulls them again
 * on unbind.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class DetailUserDescriptionViewHolder_ViewBinding implements Unbinder {
  private DetailUserDescriptionViewHolder target;

  @UiThread
  public DetailUserDescriptionViewHolder_ViewBinding(DetailUserDescriptionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has a different type, so a
    // layout lacking any of the three fails at construction.
    target.title = Utils.findRequiredViewAsType(source, R.id.detail_user_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.detail_user_description, "field 'description'", TextView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.detail_user_divider, "field 'divider'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailUserDescriptionViewHolder target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.divider = null;
  }
}
