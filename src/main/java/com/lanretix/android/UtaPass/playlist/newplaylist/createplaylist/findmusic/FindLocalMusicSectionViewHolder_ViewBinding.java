/*
 * Binds a FindLocalMusicSectionViewHolder to its item view. The constructor fills the holder's
 * divider, title, subtitle, more label and title layout fields, sends debounced layout clicks to
 * onClickTitle, and reads one dimension resource into titleItemMargin. unbind clears the view
 * fields and the click listener exactly once, and leaves the margin, a plain int, as it is.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.findmusic;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class FindLocalMusicSectionViewHolder_ViewBinding implements Unbinder {
  private FindLocalMusicSectionViewHolder target;

  private View view7f0a037c;

  @UiThread
  public FindLocalMusicSectionViewHolder_ViewBinding(final FindLocalMusicSectionViewHolder target,
      View source) {
    this.target = target;

    target.topDivider = Utils.findRequiredViewAsType(source, R.id.item_stream_title_divider, "field 'topDivider'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_stream_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.item_stream_subtitle, "field 'subTitle'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.item_stream_title_more, "field 'more'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this view. The raw reference is kept so the listener can be detached later.
    view7f0a037c = Utils.findRequiredView(source, R.id.item_stream_title_layout, "field 'layout' and method 'onClickTitle'");
    target.layout = Utils.castView(view7f0a037c, R.id.item_stream_title_layout, "field 'layout'", LinearLayout.class);
    view7f0a037c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current display; for
    // example, 8dp at density 2.0 gives 16.
    target.titleItemMargin = res.getDimensionPixelSize(R.dimen.search_title_item_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindLocalMusicSectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topDivider = null;
    target.title = null;
    target.subTitle = null;
    target.more = null;
    target.layout = null;

    view7f0a037c.setOnClickListener(null);
    view7f0a037c = null;
  }
}
