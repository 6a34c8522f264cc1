/*
 * Binds a CategoryFragment to its layout and wires its clicks. The constructor finds nine views
 * into the fragment's fields, attaches debouncing click listeners to four views and reads padding
 * and a card count from resources. The toolbar title and the filter icon both call onClickFilter,
 * and both retry views call onClickRetryNetwork. The four clickable views are also kept in this
 * binding's own fields, so unbind can first null the fragment's fields and then detach each
 * listener.
 */
package com.lanretix.android.UtaPass.stream.category;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class CategoryFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the binding as already cleared.
   */
  private CategoryFragment target;

  private View viewToolbarTitle;

  private View viewToolbarFilter;

  /**
   * The retry views get no fragment field, so this reference exists only to let unbind detach the
   * listener.
   */
  private View viewRetryNetwork;

  private View viewRetryService;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.category_appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.category_toolbar, "field 'toolbar'", Toolbar.class);
    // The view is found untyped and cast separately because the same view is both a typed field
    // and a click target. The description names both bindings for any failure message.
    view = Utils.findRequiredView(source, R.id.category_toolbar_title, "field 'toolbarTitle' and method 'onClickFilter'");
    target.toolbarTitle = Utils.castView(view, R.id.category_toolbar_title, "field 'toolbarTitle'", TextView.class);
    viewToolbarTitle = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFilter();
      }
    });
    target.folderCover = Utils.findRequiredViewAsType(source, R.id.category_folder_cover, "field 'folderCover'", ImageView.class);
    target.toolbarScrim = Utils.findRequiredView(source, R.id.category_toolbar_scrim, "field 'toolbarScrim'");
    target.rootLayout = Utils.findRequiredView(source, R.id.category_layout, "field 'rootLayout'");
    target.swipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.category_swipe_refresh_layout, "field 'swipyRefreshLayout'", SwipyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.category_toolbar_filter, "field 'filterIcon' and method 'onClickFilter'");
    target.filterIcon = Utils.castView(view, R.id.category_toolbar_filter, "field 'filterIcon'", ImageView.class);
    viewToolbarFilter = view;
    // Tapping the filter icon runs the same handler as tapping the title.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.category_retry_network, "method 'onClickRetryNetwork'");
    viewRetryNetwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRetryNetwork();
      }
    });
    // The service retry view calls the same handler as the network retry view.
    view = Utils.findRequiredView(source, R.id.category_retry_service, "method 'onClickRetryNetwork'");
    viewRetryService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRetryNetwork();
      }
    });
    // Values are read through the source view's context, so they follow that context's resource
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.itemListPadding = res.getDimensionPixelSize(R.dimen.list_item_padding);
    target.cardNumber = res.getInteger(R.integer.playlist_card_number);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.folderCover = null;
    target.toolbarScrim = null;
    target.rootLayout = null;
    target.swipyRefreshLayout = null;
    target.filterIcon = null;

    // Each listener holds the fragment, so it is removed from the view itself and a click after
    // unbind no longer reaches the fragment.
    viewToolbarTitle.setOnClickListener(null);
    viewToolbarTitle = null;
    viewToolbarFilter.setOnClickListener(null);
    viewToolbarFilter = null;
    viewRetryNetwork.setOnClickListener(null);
    viewRetryNetwork = null;
    viewRetryService.setOnClickListener(null);
    viewRetryService = null;
  }
}
