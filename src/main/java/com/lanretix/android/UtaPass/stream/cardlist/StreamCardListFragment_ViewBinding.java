/*
 * Binds a StreamCardListFragment to its inflated layout. The constructor finds the recycler view,
 * toolbar and root layout in the source view and reads a pixel padding and a card count from
 * resources into the fragment's fields. unbind clears only the three view fields.
 */
package com.lanretix.android.UtaPass.stream.cardlist;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class StreamCardListFragment_ViewBinding implements Unbinder {
  private StreamCardListFragment target;

  @UiThread
  public StreamCardListFragment_ViewBinding(StreamCardListFragment target, View source) {
    this.target = target;

    // Required lookups throw at once when an id is missing or has the wrong type, so the fragment
    // never holds a null here after binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cards_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.cards_toolbar, "field 'toolbar'", Toolbar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.cards_layout, "field 'rootLayout'", LinearLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.itemListPadding = res.getDimensionPixelSize(R.dimen.list_item_padding);
    target.cardNumber = res.getInteger(R.integer.playlist_card_number);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamCardListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.rootLayout = null;
  }
}
