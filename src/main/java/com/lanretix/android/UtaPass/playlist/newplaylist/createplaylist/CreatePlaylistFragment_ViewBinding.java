/*
 * Wires a CreatePlaylistFragment to its inflated layout through ButterKnife. The constructor looks
 * up the toolbar, list, title field and delete button inside the given root view, stores them in
 * the fragment's fields, and sends delete-button clicks to clickDeleteButton. unbind undoes this
 * once: it nulls the fragment's view fields and detaches the click listener, so it must follow
 * construction and can run only a single time.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class CreatePlaylistFragment_ViewBinding implements Unbinder {
  private CreatePlaylistFragment target;

  /**
   * Kept so that unbind can still remove the click listener from the delete button after the
   * fragment's own field has been cleared.
   */
  private View view7f0a0193;

  @UiThread
  public CreatePlaylistFragment_ViewBinding(final CreatePlaylistFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.create_playlist_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.create_playlist_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.create_playlist_title, "field 'editTitle'", EditText.class);
    view7f0a0193 = Utils.findRequiredView(source, R.id.delete_song_button, "field 'deleteSongButton' and method 'clickDeleteButton'");
    target.deleteSongButton = Utils.castView(view7f0a0193, R.id.delete_song_button, "field 'deleteSongButton'", Button.class);
    view7f0a0193.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDeleteButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePlaylistFragment target = this.target;
    // A second call fails here, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.editTitle = null;
    target.deleteSongButton = null;

    view7f0a0193.setOnClickListener(null);
    view7f0a0193 = null;
  }
}
