/*
 * Binds the title TextView of a program-history description row to its view holder and nulls it on
 * unbind.
 */
package com.lanretix.android.UtaPass.radio.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class ProgramHistoryDescriptionViewHolder_ViewBinding implements Unbinder {
  private ProgramHistoryDescriptionViewHolder target;

  @UiThread
  public ProgramHistoryDescriptionViewHolder_ViewBinding(
      ProgramHistoryDescriptionViewHolder target, View view) {
    this.target = target;

    // Throws if title_text is missing from view or is not a TextView.
    target.titleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgramHistoryDescriptionViewHolder target = this.target;
    // Reached on a second unbind, after the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
  }
}
