/*
 * Attaches MyUtaFragment to its inflated layout with ButterKnife. The constructor fills ten view
 * fields on the fragment and sets debounced click listeners on six views. Two of those views are
 * also stored as fields, and two different confirm views share onClickConfirm. unbind() reverses
 * this: it clears the fragment's ten fields, then removes each listener and drops its view. A
 * second call throws.
 */
package com.lanretix.android.UtaPass.library.myuta;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class MyUtaFragment_ViewBinding implements Unbinder {
  private MyUtaFragment target;

  /**
   * These six View fields hold only the click targets so unbind() can detach their listeners.
   * Views that are only bound, not clicked, are stored just on the fragment.
   */
  private View view7f090429;

  private View view7f090425;

  private View view7f090678;

  private View view7f0903ff;

  private View view7f0903fc;

  private View view7f0901b6;

  @UiThread
  public MyUtaFragment_ViewBinding(final MyUtaFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both locates and casts. A missing ID or a view of another class
    // raises an exception naming the quoted field.
    target.layout = Utils.findRequiredViewAsType(source, R.id.myuta_coordinator_layout, "field 'layout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.myuta_toolbar, "field 'toolbar'", Toolbar.class);
    target.myUtaAvailableQuotaCount = Utils.findRequiredViewAsType(source, R.id.myuta_available_quota_count, "field 'myUtaAvailableQuotaCount'", TextView.class);
    // Stored as a plain View, so only its presence is checked, not its class; the same holds for
    // the list and error layouts and the play-all view.
    target.downloadedSongsLayout = Utils.findRequiredView(source, R.id.myuta_downloaded_songs_layout, "field 'downloadedSongsLayout'");
    target.downloadedSongsCount = Utils.findRequiredViewAsType(source, R.id.myuta_downloaded_songs_count, "field 'downloadedSongsCount'", TextView.class);
    // One lookup serves both the field and the click listener. The description names both, so a
    // missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.myuta_to_management, "field 'toMyUtaManagementText' and method 'onClickToMyUtaManagement'");
    // castView checks the already found view is a TextView; it does not search the layout again.
    target.toMyUtaManagementText = Utils.castView(view, R.id.myuta_to_management, "field 'toMyUtaManagementText'", TextView.class);
    view7f090429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToMyUtaManagement();
      }
    });
    view = Utils.findRequiredView(source, R.id.myuta_play_all, "field 'playMyUtaView' and method 'onClickMyUtaPlayAll'");
    // The play-all view is assigned to the fragment before its listener is set, so the fragment
    // can refer to it as soon as binding finishes.
    target.playMyUtaView = view;
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyUtaPlayAll();
      }
    });
    target.quotaImage = Utils.findRequiredViewAsType(source, R.id.myuta_available_quota_icon, "field 'quotaImage'", ImageView.class);
    target.myUtaListLayout = Utils.findRequiredView(source, R.id.local_track_root_layout, "field 'myUtaListLayout'");
    target.myUtaErrorLayout = Utils.findRequiredView(source, R.id.myuta_error_layout, "field 'myUtaErrorLayout'");
    // Clicking the not-logged-in view sends the user to onClickLogin.
    view = Utils.findRequiredView(source, R.id.not_login_view, "method 'onClickLogin'");
    view7f090678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.myuta_ads_more, "method 'onClickMore'");
    view7f0903ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.myuta_ads_confirm, "method 'onClickConfirm'");
    view7f0903fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    // This second confirm view calls the same no-argument onClickConfirm, so the fragment cannot
    // tell from the call which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.grace_period_ads_confirm, "method 'onClickConfirm'");
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUtaFragment target = this.target;
    // Clearing target before the work below is what makes repeat calls fail here rather than null
    // out fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's bound fields are nulled here; any fragment code running after unbind() must
    // be ready for nulls.
    target.layout = null;
    target.toolbar = null;
    target.myUtaAvailableQuotaCount = null;
    target.downloadedSongsLayout = null;
    target.downloadedSongsCount = null;
    target.toMyUtaManagementText = null;
    target.playMyUtaView = null;
    target.quotaImage = null;
    target.myUtaListLayout = null;
    target.myUtaErrorLayout = null;

    // Listeners are removed in the order they were set, and each reference is dropped only after
    // its listener is cleared.
    view7f090429.setOnClickListener(null);
    view7f090429 = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
    view7f090678.setOnClickListener(null);
    view7f090678 = null;
    view7f0903ff.setOnClickListener(null);
    view7f0903ff = null;
    view7f0903fc.setOnClickListener(null);
    view7f0903fc = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
  }
}
