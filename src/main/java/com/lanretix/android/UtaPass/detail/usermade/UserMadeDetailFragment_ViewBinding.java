/*
 * Binds the user-made playlist detail fragment's toolbar, app bar, cover images, list and shadow
 * card into its fields. It also sends clicks on the coordinator layout to
 * avoidClickOtherContainer. Every lookup is required and typed, so a missing or mismatched view
 * fails at construction. unbind nulls each fragment field and removes the one listener it added.
 */
package com.lanretix.android.UtaPass.detail.usermade;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanretix.android.UtaPass.R;

public class UserMadeDetailFragment_ViewBinding implements Unbinder {
  private UserMadeDetailFragment target;

  /**
   * Holds the coordinator layout only so its listener can be removed in unbind, since the fragment
   * itself keeps no field for it.
   */
  private View view2131296419;

  @UiThread
  public UserMadeDetailFragment_ViewBinding(final UserMadeDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the stated class,
    // naming the field in the message.
    target.normalToolbar = Utils.findRequiredViewAsType(source, R.id.detail_playlist_normal_toolbar, "field 'normalToolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.detail_playlist_appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.playlistImage = Utils.findRequiredViewAsType(source, R.id.detail_playlist_image_normal, "field 'playlistImage'", ImageView.class);
    target.playlistImageBlur = Utils.findRequiredViewAsType(source, R.id.detail_playlist_image_blur, "field 'playlistImageBlur'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.detail_playlist_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.detail_playlist_collapse_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.playlistCoverShadow = Utils.findRequiredViewAsType(source, R.id.detail_playlist_cover_shadow_image, "field 'playlistCoverShadow'", CardView.class);
    // The whole coordinator layout takes clicks, and a quick second tap is dropped by the
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.detail_playlist_coordinator_layout, "method 'avoidClickOtherContainer'");
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avoidClickOtherContainer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMadeDetailFragment target = this.target;
    // Reading target into a local and then nulling the field makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalToolbar = null;
    target.appBarLayout = null;
    target.playlistImage = null;
    target.playlistImageBlur = null;
    target.recyclerView = null;
    target.collapsingToolbarLayout = null;
    target.playlistCoverShadow = null;

    // The listener is removed so the view no longer holds the anonymous class that refers to the
    // fragment.
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
  }
}
