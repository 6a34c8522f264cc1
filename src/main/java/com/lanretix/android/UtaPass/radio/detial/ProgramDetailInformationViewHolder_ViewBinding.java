/*
 * Binds the views of a program-detail information row, covering its description, time, station,
 * guest and DJ parts, to fields of its view holder, and clears them on unbind. Each lookup
 * searches the given root view by resource id and throws when the id is absent; the typed lookups
 * also check the view's class.
 */
package com.lanretix.android.UtaPass.radio.detial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.common.view.predicatelayout.PredicateLayout;

public final class ProgramDetailInformationViewHolder_ViewBinding implements Unbinder {
  private ProgramDetailInformationViewHolder target;

  @UiThread
  public ProgramDetailInformationViewHolder_ViewBinding(
      ProgramDetailInformationViewHolder target, View view) {
    this.target = target;

    target.descriptionText = Utils.findRequiredViewAsType(view, R.id.description_text, "field 'descriptionText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(view, R.id.time_text, "field 'timeText'", TextView.class);
    target.stationText = Utils.findRequiredViewAsType(view, R.id.station_text, "field 'stationText'", TextView.class);
    target.guestLayout = Utils.findRequiredView(view, R.id.guest_item, "field 'guestLayout'");
    target.descriptionItemLayout = Utils.findRequiredView(view, R.id.description_item, "field 'descriptionItemLayout'");
    // djItemLayout must be a PredicateLayout from the app's common view package, while the
    // neighbouring djLayout, guestLayout and descriptionItemLayout are kept as plain Views.
    target.djItemLayout = Utils.findRequiredViewAsType(view, R.id.item_dj_content, "field 'djItemLayout'", PredicateLayout.class);
    target.djLayout = Utils.findRequiredView(view, R.id.dj_item, "field 'djLayout'");
    target.guestText = Utils.findRequiredViewAsType(view, R.id.guest_text, "field 'guestText'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgramDetailInformationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails fast with IllegalStateException rather
    // than nulling the fields a second time.
    this.target = null;

    target.descriptionText = null;
    target.timeText = null;
    target.stationText = null;
    target.guestLayout = null;
    target.descriptionItemLayout = null;
    target.djItemLayout = null;
    target.djLayout = null;
    target.guestText = null;
  }
}
