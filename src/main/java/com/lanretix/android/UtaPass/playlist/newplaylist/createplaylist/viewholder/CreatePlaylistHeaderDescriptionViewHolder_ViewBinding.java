/*
 * Connects a playlist-creation header view holder to views found inside a source view. The
 * constructor sets the holder's description text view and routes clicks on the add-music layout to
 * the holder's onClickSelectIcon. It keeps the clicked view so that unbind can remove the
 * listener. unbind then clears the holder's field and its own references.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class CreatePlaylistHeaderDescriptionViewHolder_ViewBinding implements Unbinder {
  private CreatePlaylistHeaderDescriptionViewHolder target;

  /**
   * Holds the add-music layout only so that unbind can detach its click listener. It is null after
   * unbind.
   */
  private View view2131296768;

  @UiThread
  public CreatePlaylistHeaderDescriptionViewHolder_ViewBinding(
      final CreatePlaylistHeaderDescriptionViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or the view is not a TextView.
    // The quoted string names the field in that error.
    target.description = Utils.findRequiredViewAsType(source,
        R.id.item_create_playlist_description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_playlist_add_music_layout, "method 'onClickSelectIcon'");
    view2131296768 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
    // onClickSelectIcon is not run twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectIcon();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePlaylistHeaderDescriptionViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;

    view2131296768.setOnClickListener(null);
    view2131296768 = null;
  }
}
