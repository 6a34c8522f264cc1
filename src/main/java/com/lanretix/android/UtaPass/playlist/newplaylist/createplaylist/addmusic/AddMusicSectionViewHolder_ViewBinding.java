/*
 * ButterKnife binding for AddMusicSectionViewHolder. The constructor looks up the five views in
 * the item view, assigns them to the holder's fields and wires taps on the row layout to
 * onClickItem. unbind() reverses all of this exactly once: it nulls the fields, detaches the click
 * listener and throws if called again.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class AddMusicSectionViewHolder_ViewBinding implements Unbinder {
  private AddMusicSectionViewHolder target;

  private View layoutView;

  @UiThread
  public AddMusicSectionViewHolder_ViewBinding(final AddMusicSectionViewHolder target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the layout lacks this id, rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.item_add_music_section_layout, "field 'layout' and method 'onClickItem'");
    target.layout = Utils.castView(view, R.id.item_add_music_section_layout, "field 'layout'", RelativeLayout.class);
    // Kept only so unbind() can detach the listener that is attached next.
    layoutView = view;
    // The debouncing listener drops taps that arrive in quick succession, so rapid double taps
    // reach onClickItem once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickItem();
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_add_music_section_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_add_music_section_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.item_add_music_section_subtitle, "field 'subTitle'", TextView.class);
    target.seeAll = Utils.findRequiredViewAsType(source, R.id.item_add_music_section_see_all, "field 'seeAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMusicSectionViewHolder target = this.target;
    // Clearing target first is what makes a second unbind() throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.icon = null;
    target.title = null;
    target.subTitle = null;
    target.seeAll = null;

    // Removing the listener stops the anonymous class, which captures target, from keeping the
    // holder reachable through the view.
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
