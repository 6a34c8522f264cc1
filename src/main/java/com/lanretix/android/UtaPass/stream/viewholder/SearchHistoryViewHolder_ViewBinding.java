/*
 * Binds a search history row: an icon, a title, and a delete icon that is both a field and a click
 * target, plus the whole row as a second click target. Taps on the delete icon go to
 * onClickDeleteIcon and taps on the row go to onClickItem. unbind clears the three view fields,
 * removes both listeners and drops the holder, so a second call throws.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SearchHistoryViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryViewHolder target;

  /**
   * The delete icon's listener is kept here so unbind can remove it.
   */
  private View deleteIconClickView;

  /**
   * The row layout's listener is kept here so unbind can remove it.
   */
  private View historyLayoutClickView;

  @UiThread
  public SearchHistoryViewHolder_ViewBinding(final SearchHistoryViewHolder target, View source) {
    this.target = target;

    View view;
    target.historyIcon = Utils.findRequiredViewAsType(source, R.id.search_history_icon, "field 'historyIcon'", ImageView.class);
    // The view is fetched once as a plain View so it can both take a listener and be type-checked
    // by castView; the error text names both uses.
    view = Utils.findRequiredView(source, R.id.search_history_delete_icon, "field 'deleteIcon' and method 'onClickDeleteIcon'");
    // castView throws if the delete icon is not an ImageView, before any listener is attached.
    target.deleteIcon = Utils.castView(view, R.id.search_history_delete_icon, "field 'deleteIcon'", ImageView.class);
    deleteIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteIcon();
      }
    });
    target.historyTitle = Utils.findRequiredViewAsType(source, R.id.search_history_title, "field 'historyTitle'", TextView.class);
    // The row is used only for its click, so no holder field stores it.
    view = Utils.findRequiredView(source, R.id.search_history_layout, "method 'onClickItem'");
    historyLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyIcon = null;
    target.deleteIcon = null;
    target.historyTitle = null;

    // Both listeners must be removed; each one holds the holder through its anonymous class.
    deleteIconClickView.setOnClickListener(null);
    deleteIconClickView = null;
    historyLayoutClickView.setOnClickListener(null);
    historyLayoutClickView = null;
  }
}
