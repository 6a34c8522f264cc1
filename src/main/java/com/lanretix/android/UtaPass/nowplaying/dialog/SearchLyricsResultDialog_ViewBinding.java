/*
 * Sets the dialog's searchLyricsResult TextView from the source view on construction and nulls it
 * in unbind, which throws if called a second time.
 */
package com.lanretix.android.UtaPass.nowplaying.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SearchLyricsResultDialog_ViewBinding implements Unbinder {
  private SearchLyricsResultDialog target;

  @UiThread
  public SearchLyricsResultDialog_ViewBinding(SearchLyricsResultDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing from source or the view found there is not
    // a TextView.
    target.searchLyricsResult = Utils.findRequiredViewAsType(source, R.id.search_lyrics_result, "field 'searchLyricsResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLyricsResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLyricsResult = null;
  }
}
