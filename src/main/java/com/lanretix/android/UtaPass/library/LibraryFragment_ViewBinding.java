/*
 * Connects a LibraryFragment to its inflated layout using Butter Knife. The constructor looks up
 * each required view by id, casts it and stores it in the fragment's fields. It also attaches
 * debounced click listeners that call fragment methods for five sections, and reads one dimension
 * resource into the fragment. The five clickable views are kept here so unbind() can detach their
 * listeners. unbind() then clears every view field set on the fragment, and it may be called only
 * once.
 */
package com.lanretix.android.UtaPass.library;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.AutoSplitTextView;
import com.lanretix.android.UtaPass.view.RadioShortcutView;

public class LibraryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null here marks the binding as already
   * released.
   */
  private LibraryFragment target;

  /**
   * Held only so unbind() can remove the click listener from this view.
   */
  private View playlistsView;

  private View purchasedView;

  private View tracksView;

  private View likedView;

  private View historyTrackSeeAllView;

  @UiThread
  public LibraryFragment_ViewBinding(final LibraryFragment target, View source) {
    this.target = target;

    View view;
    target.textPurchasedSubtitle = Utils.findRequiredViewAsType(source, R.id.library_section_purchased_subtitle, "field 'textPurchasedSubtitle'", TextView.class);
    target.historyPlaylistsLayout = Utils.findRequiredViewAsType(source, R.id.library_section_history_playlists, "field 'historyPlaylistsLayout'", LinearLayout.class);
    target.historyPlaylistsRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_playlists_recyclerview, "field 'historyPlaylistsRecyclerView'", RecyclerView.class);
    target.historyTracksLayout = Utils.findRequiredViewAsType(source, R.id.library_section_history_tracks, "field 'historyTracksLayout'", LinearLayout.class);
    target.historyTracksRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_tracks_recyclerview, "field 'historyTracksRecyclerView'", RecyclerView.class);
    // This view serves as both a field and a click target, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.library_section_playlists, "field 'myPlaylistsLayout' and method 'startPlaylistFragment'");
    target.myPlaylistsLayout = Utils.castView(view, R.id.library_section_playlists, "field 'myPlaylistsLayout'", RelativeLayout.class);
    playlistsView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. A second tap on any bound view before that post runs is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPlaylistFragment();
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.myUtaSection = Utils.findRequiredView(source, R.id.library_section_myuta, "field 'myUtaSection'");
    target.myUtaSectionTitle = Utils.findRequiredViewAsType(source, R.id.library_section_myuta_title, "field 'myUtaSectionTitle'", TextView.class);
    target.historyDividerLine = Utils.findRequiredViewAsType(source, R.id.library_section_history_divider_line, "field 'historyDividerLine'", ImageView.class);
    target.myPlaylistTitle = Utils.findRequiredViewAsType(source, R.id.library_section_playlists_title, "field 'myPlaylistTitle'", AutoSplitTextView.class);
    target.localTrackGroup = Utils.findRequiredViewAsType(source, R.id.library_section_tracks_group, "field 'localTrackGroup'", ViewGroup.class);
    target.radioShortcutView = Utils.findRequiredViewAsType(source, R.id.library_radio_shortcut, "field 'radioShortcutView'", RadioShortcutView.class);
    target.sectionMyUtaImg = Utils.findRequiredViewAsType(source, R.id.library_section_myuta_img, "field 'sectionMyUtaImg'", ImageView.class);
    target.sectionMyUtaTitleLayout = Utils.findRequiredViewAsType(source, R.id.library_section_myuta_title_layout, "field 'sectionMyUtaTitleLayout'", LinearLayout.class);
    target.localSongRecommendLayout = Utils.findRequiredViewAsType(source, R.id.library_section_local_recommend, "field 'localSongRecommendLayout'", LinearLayout.class);
    target.localSongRecommendTitle = Utils.findRequiredViewAsType(source, R.id.library_section_local_recommend_text, "field 'localSongRecommendTitle'", TextView.class);
    target.localSongRecommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.local_recommend_playlists_recyclerview, "field 'localSongRecommendRecyclerView'", RecyclerView.class);
    target.localSongRecommendDividerLine = Utils.findRequiredViewAsType(source, R.id.library_section_local_recommend_divider_line, "field 'localSongRecommendDividerLine'", ImageView.class);
    target.favoriteMixBadge = Utils.findRequiredView(source, R.id.icon_favorite_mix_badge, "field 'favoriteMixBadge'");
    // The purchased, tracks, liked and see-all views are click targets only; the fragment gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.library_section_purchased, "method 'onClickPurchasedMusic'");
    purchasedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPurchasedMusic();
      }
    });
    view = Utils.findRequiredView(source, R.id.library_section_tracks, "method 'startAllTrackFragment'");
    tracksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startAllTrackFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.library_section_liked, "method 'onClickLikedSongsSection'");
    likedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLikedSongsSection();
      }
    });
    view = Utils.findRequiredView(source, R.id.library_history_track_see_all, "method 'onClickSeeAllPlayHistory'");
    historyTrackSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeeAllPlayHistory();
      }
    });

    // getDimensionPixelSize converts the resource to whole pixels by rounding, so for example a
    // 16dp value on a density-2.0 screen gives 32.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.listLayoutPadding = res.getDimensionPixelSize(R.dimen.list_layout_padding_fixed);
  }

  /**
   * A second call throws, because target is nulled right after the check; each binding must get
   * exactly one unbind().
   */
  @Override
  @CallSuper
  public void unbind() {
    LibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields lets the old view hierarchy be garbage-collected while the fragment
    // object lives on. listLayoutPadding is an int, so it is left as is.
    target.textPurchasedSubtitle = null;
    target.historyPlaylistsLayout = null;
    target.historyPlaylistsRecyclerView = null;
    target.historyTracksLayout = null;
    target.historyTracksRecyclerView = null;
    target.myPlaylistsLayout = null;
    target.myUtaSection = null;
    target.myUtaSectionTitle = null;
    target.historyDividerLine = null;
    target.myPlaylistTitle = null;
    target.localTrackGroup = null;
    target.radioShortcutView = null;
    target.sectionMyUtaImg = null;
    target.sectionMyUtaTitleLayout = null;
    target.localSongRecommendLayout = null;
    target.localSongRecommendTitle = null;
    target.localSongRecommendRecyclerView = null;
    target.localSongRecommendDividerLine = null;
    target.favoriteMixBadge = null;

    // Each listener is an anonymous class holding the fragment. Removing it stops the views from
    // keeping the fragment reachable and from calling into it after unbinding.
    playlistsView.setOnClickListener(null);
    playlistsView = null;
    purchasedView.setOnClickListener(null);
    purchasedView = null;
    tracksView.setOnClickListener(null);
    tracksView = null;
    likedView.setOnClickListener(null);
    likedView = null;
    historyTrackSeeAllView.setOnClickListener(null);
    historyTrackSeeAllView = null;
  }
}
