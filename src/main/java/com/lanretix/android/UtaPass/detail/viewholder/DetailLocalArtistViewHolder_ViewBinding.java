/*
 * Binds an artist row in a local detail list: name, subtitle, cover, divider and border go into
 * the view holder. The more area calls onClickMore and the whole row calls onClickItem. Both
 * clickable views are kept here only for unbind. They share ids with the local track row, so both
 * holders can be bound to the same row layout.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class DetailLocalArtistViewHolder_ViewBinding implements Unbinder {
  private DetailLocalArtistViewHolder target;

  /**
   * These fields are not mirrored on the holder; they exist so unbind can remove both listeners.
   */
  private View view2131296864;

  private View view2131296961;

  @UiThread
  public DetailLocalArtistViewHolder_ViewBinding(final DetailLocalArtistViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.artistName = Utils.findRequiredViewAsType(source, R.id.item_detail_local_audio_title, "field 'artistName'", TextView.class);
    target.artistSubtitle = Utils.findRequiredViewAsType(source, R.id.item_detail_local_audio_artist, "field 'artistSubtitle'", TextView.class);
    target.artistCover = Utils.findRequiredViewAsType(source, R.id.item_detail_local_audio_image, "field 'artistCover'", ImageView.class);
    // Divider and border are bound as plain Views, so any view type under these ids is accepted.
    target.divider = Utils.findRequiredView(source, R.id.detail_local_audio_divider, "field 'divider'");
    target.artistBorder = Utils.findRequiredView(source, R.id.item_detail_local_audio_border, "field 'artistBorder'");
    // The more area and the row both take clicks; each has its own debouncing listener.
    view = Utils.findRequiredView(source, R.id.view_local_track_action_more_layout, "method 'onClickMore'");
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_detail_local_audio_layout, "method 'onClickItem'");
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailLocalArtistViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a repeated unbind throw.
    this.target = null;

    target.artistName = null;
    target.artistSubtitle = null;
    target.artistCover = null;
    target.divider = null;
    target.artistBorder = null;

    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
  }
}
