/*
 * Binds the autocomplete row by finding the text view and the root layout. Clicks on the root
 * reach the holder's clickItem through a debouncing listener. unbind clears the text reference and
 * detaches that listener.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SearchAutocompleteViewHolder_ViewBinding implements Unbinder {
  private SearchAutocompleteViewHolder target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View searchAutocompleteRootLayout;

  @UiThread
  public SearchAutocompleteViewHolder_ViewBinding(final SearchAutocompleteViewHolder target, View source) {
    this.target = target;

    target.autocompleteText = Utils.findRequiredViewAsType(source, R.id.search_autocomplete_text, "field 'autocompleteText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_autocomplete_root_layout, "method 'clickItem'");
    searchAutocompleteRootLayout = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchAutocompleteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autocompleteText = null;

    searchAutocompleteRootLayout.setOnClickListener(null);
    searchAutocompleteRootLayout = null;
  }
}
