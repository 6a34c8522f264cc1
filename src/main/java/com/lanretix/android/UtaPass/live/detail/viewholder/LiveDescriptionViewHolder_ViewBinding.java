/*
 * Wires the live-detail description item's views into a LiveDescriptionViewHolder and sends taps
 * on the arrow area to its onClickArrow method. The constructor looks up eight child views of
 * source by id and assigns them to the holder's fields. It then keeps the arrow layout so that
 * unbind can detach its listener later. unbind undoes all of this and may run only once per
 * binding.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import at.blogc.android.views.ExpandableTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LiveDescriptionViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private LiveDescriptionViewHolder target;

  /**
   * Kept only so unbind can remove the click listener installed on it, because the holder has no
   * field for this view.
   */
  private View arrowLayoutView;

  @UiThread
  public LiveDescriptionViewHolder_ViewBinding(LiveDescriptionViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view has another type, so a layout mismatch fails here rather than at first
    // use.
    target.descriptionContent = Utils.findRequiredViewAsType(source, R.id.item_live_detail_description_content, "field 'descriptionContent'", ExpandableTextView.class);
    target.descriptionCoverBlur = Utils.findRequiredViewAsType(source, R.id.item_live_detail_description_cover_blur, "field 'descriptionCoverBlur'", ImageView.class);
    target.descriptionCover = Utils.findRequiredViewAsType(source, R.id.item_live_detail_description_cover, "field 'descriptionCover'", ImageView.class);
    target.descriptionArrowIcon = Utils.findRequiredViewAsType(source, R.id.item_live_detail_description_arrow_icon, "field 'descriptionArrowIcon'", ImageView.class);
    target.descriptionTitle = Utils.findRequiredViewAsType(source, R.id.item_live_detail_description_title, "field 'descriptionTitle'", TextView.class);
    target.descriptionDateTitle = Utils.findRequiredViewAsType(source, R.id.item_live_detail_description_date, "field 'descriptionDateTitle'", TextView.class);
    target.descriptionTimeTitle = Utils.findRequiredViewAsType(source, R.id.item_live_detail_description_time, "field 'descriptionTimeTitle'", TextView.class);
    target.comingSoonTitle = Utils.findRequiredViewAsType(source, R.id.item_live_detail_description_coming_soon, "field 'comingSoonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_live_detail_description_arrow_layout, "method 'onClickArrow'");
    arrowLayoutView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap calls
    // onClickArrow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArrow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDescriptionViewHolder target = this.target;
    // A second unbind call fails here because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionContent = null;
    target.descriptionCoverBlur = null;
    target.descriptionCover = null;
    target.descriptionArrowIcon = null;
    target.descriptionTitle = null;
    target.descriptionDateTitle = null;
    target.descriptionTimeTitle = null;
    target.comingSoonTitle = null;

    // The listener is removed before the reference is dropped; the anonymous listener holds the
    // holder, so it would otherwise stay reachable from the view.
    arrowLayoutView.setOnClickListener(null);
    arrowLayoutView = null;
  }
}
