/*
 * Connects LiveProgramViewHolder to its layout. The constructor looks up the title view, the cover
 * view and the play button in the source view, and sends debounced clicks on the play button to
 * clickPlay. unbind undoes all of this and may run only once.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LiveProgramViewHolder_ViewBinding implements Unbinder {
  private LiveProgramViewHolder target;

  private View view7f0a03a1;

  @UiThread
  public LiveProgramViewHolder_ViewBinding(final LiveProgramViewHolder target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the view is absent or is not of that type.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_live_program_title, "field 'title'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.item_live_program_cover, "field 'cover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_live_program_play, "method 'clickPlay'");
    // Kept so that unbind can remove the click listener later.
    view7f0a03a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveProgramViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cover = null;

    view7f0a03a1.setOnClickListener(null);
    view7f0a03a1 = null;
  }
}
