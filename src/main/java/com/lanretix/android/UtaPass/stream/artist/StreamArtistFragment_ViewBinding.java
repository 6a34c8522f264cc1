/*
 * Connects the streaming artist fragment to its layout. It fills seven view fields and routes taps
 * on the retry-network view to onClickRetryNetwork through a debounced listener. The caller must
 * pass the fragment's inflated root as source, since there is no constructor that falls back to a
 * window. unbind clears the fields, detaches the listener and throws on a second call.
 */
package com.lanretix.android.UtaPass.stream.artist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.tab.BaseViewPager;

public final class StreamArtistFragment_ViewBinding implements Unbinder {
  private StreamArtistFragment target;

  /**
   * Holds the retry view only so unbind can remove its listener later.
   */
  private View view2131297969;

  @UiThread
  public StreamArtistFragment_ViewBinding(final StreamArtistFragment target, View source) {
    this.target = target;

    // A single local variable is reused for the view that needs both a lookup and a listener.
    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.stream_artist_appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.stream_artist_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stream_artist_tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.stream_artist_viewpager, "field 'viewPager'", BaseViewPager.class);
    // artistInfoLayout is found without a cast, so it is bound as a plain View whatever its widget
    // type.
    target.artistInfoLayout = Utils.findRequiredView(source, R.id.stream_artist_info_layout, "field 'artistInfoLayout'");
    target.artistImage = Utils.findRequiredViewAsType(source, R.id.stream_artist_image, "field 'artistImage'", ImageView.class);
    target.artistTitle = Utils.findRequiredViewAsType(source, R.id.stream_artist_title, "field 'artistTitle'", TextView.class);
    // The retry view is found only for its click and never assigned to a fragment field. If its id
    // is absent, the lookup throws.
    view = Utils.findRequiredView(source, R.id.retry_network, "method 'onClickRetryNetwork'");
    view2131297969 = view;
    // Debouncing drops taps that come in quick succession, so one double tap starts a single
    // retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRetryNetwork();
      }
    });
  }

  @Override
  public void unbind() {
    StreamArtistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, target is null and any further unbind fails at the guard.
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.artistInfoLayout = null;
    target.artistImage = null;
    target.artistTitle = null;

    // The anonymous listener holds the fragment, so detaching it lets the fragment be released
    // while the view lives on.
    view2131297969.setOnClickListener(null);
    view2131297969 = null;
  }
}
