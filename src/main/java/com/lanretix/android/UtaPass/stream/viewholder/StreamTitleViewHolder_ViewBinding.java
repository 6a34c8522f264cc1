/*
 * Binds a stream section title row. The divider image, title, subtitle and "more" label are found
 * by id. One title layout view serves both as the holder's layout field and as the target of a
 * debounced click that calls onClickTitle. The title item margin is read from resources in pixels.
 * unbind clears all five view fields and the listener, and throws if already cleared.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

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

public class StreamTitleViewHolder_ViewBinding implements Unbinder {
  private StreamTitleViewHolder target;

  private View view7f0a06d6;

  @UiThread
  public StreamTitleViewHolder_ViewBinding(final StreamTitleViewHolder target, View source) {
    this.target = target;

    View view;
    target.topDivider = Utils.findRequiredViewAsType(source, R.id.item_stream_title_divider, "field 'topDivider'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_stream_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.item_stream_subtitle, "field 'subTitle'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.item_stream_title_more, "field 'more'", TextView.class);
    // A single lookup serves both uses, and the error text names the field and the method, so a
    // missing view points to both.
    view = Utils.findRequiredView(source, R.id.item_stream_title_layout, "field 'layout' and method 'onClickTitle'");
    // castView checks that the view already found is a LinearLayout and throws if not, without
    // searching again.
    target.layout = Utils.castView(view, R.id.item_stream_title_layout, "field 'layout'", LinearLayout.class);
    view7f0a06d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The margin is resolved to whole pixels from the source view's resources.
    target.titleItemMargin = res.getDimensionPixelSize(R.dimen.search_title_item_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamTitleViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topDivider = null;
    target.title = null;
    target.subTitle = null;
    target.more = null;
    // layout is nulled with the other fields, but the listener on that same view is removed
    // separately below through view7f0a06d6.
    target.layout = null;

    view7f0a06d6.setOnClickListener(null);
    view7f0a06d6 = null;
  }
}
