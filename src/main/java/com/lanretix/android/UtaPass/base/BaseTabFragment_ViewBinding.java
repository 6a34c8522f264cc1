/*
 * Links five views of a tab screen layout to fields of a BaseTabFragment and clears them again.
 * The constructor finds each view by id under the given root view and casts it to the field's
 * type. unbind nulls the same five fields so the fragment stops holding those views, and it works
 * once per binding.
 */
package com.lanretix.android.UtaPass.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.tab.BaseViewPager;

public class BaseTabFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private BaseTabFragment target;

  @UiThread
  public BaseTabFragment_ViewBinding(BaseTabFragment target, View source) {
    this.target = target;

    // Butter Knife throws if a required id is absent or has another view type; the quoted name
    // only labels that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.basetab_toolbar, "field 'toolbar'", Toolbar.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.basetab_fab, "field 'fab'", FloatingActionButton.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.basetab_tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.basetab_viewpager, "field 'viewPager'", BaseViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.basetab_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fab = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.coordinatorLayout = null;
  }
}
