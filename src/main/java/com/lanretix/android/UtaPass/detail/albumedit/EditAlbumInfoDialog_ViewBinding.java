/*
 * Looks up the dialog's four required EditText views under a given root view and stores them in
 * the dialog's fields, then sets those fields to null again on unbind. The constructor does all
 * binding, and unbind may run only once, because a second call finds the stored dialog already
 * cleared and throws.
 */
package com.lanretix.android.UtaPass.detail.albumedit;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class EditAlbumInfoDialog_ViewBinding implements Unbinder {
  private EditAlbumInfoDialog target;

  @UiThread
  public EditAlbumInfoDialog_ViewBinding(EditAlbumInfoDialog target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent or the view there is not an EditText, binding
    // fails and the quoted field name appears in the error.
    target.albumName = Utils.findRequiredViewAsType(source, R.id.edit_album_info_artist_name, "field 'albumName'", EditText.class);
    target.albumNameYomigana = Utils.findRequiredViewAsType(source, R.id.edit_album_info_artist_name_yomigana, "field 'albumNameYomigana'", EditText.class);
    target.albumArtistName = Utils.findRequiredViewAsType(source, R.id.edit_album_info_albumartist_name, "field 'albumArtistName'", EditText.class);
    target.albumArtistNameYomigana = Utils.findRequiredViewAsType(source, R.id.edit_album_info_albumartist_name_yomigana, "field 'albumArtistNameYomigana'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAlbumInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the null check above rejects any later
    // unbind.
    this.target = null;

    target.albumName = null;
    target.albumNameYomigana = null;
    target.albumArtistName = null;
    target.albumArtistNameYomigana = null;
  }
}
