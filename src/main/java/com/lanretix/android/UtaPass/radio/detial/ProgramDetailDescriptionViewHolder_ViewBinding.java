/*
 * Binds the single title TextView of a program-detail description row to its view holder, and
 * releases it on unbind.
 */
package com.lanretix.android.UtaPass.radio.detial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class ProgramDetailDescriptionViewHolder_ViewBinding implements Unbinder {
  private ProgramDetailDescriptionViewHolder target;

  @UiThread
  public ProgramDetailDescriptionViewHolder_ViewBinding(
      ProgramDetailDescriptionViewHolder target, View view) {
    this.target = target;

    // Throws if title_text is missing from view or is not a TextView.
    target.titleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgramDetailDescriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the field makes any later unbind call throw instead of touching
    // the holder again.
    this.target = null;

    target.titleText = null;
  }
}
