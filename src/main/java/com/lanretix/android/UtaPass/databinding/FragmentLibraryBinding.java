/*
 * Gives typed access to the views of the fragment_library layout. inflate builds the view tree and
 * hands its root to bind, which looks up each child by resource id and passes the results to the
 * private constructor. Every field is set once there and never reassigned, so a binding stays tied
 * to the one tree it was bound to. Lookups run in a fixed order and stop at the first required
 * view that is absent, which is then named in a NullPointerException. Two included sub-layouts are
 * wrapped in their own binding classes, and the two linear layouts without required checks may be
 * null.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.AutoSplitTextView;

public final class FragmentLibraryBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to FrameLayout from the view passed to bind; getRoot returns it
   * to meet the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView historyPlaylistsRecyclerview;

  @NonNull
  public final RecyclerView historyTracksRecyclerview;

  /**
   * Wraps the included badge sub-layout: ViewFavoriteMixBadgeBinding.bind builds it from the view
   * found under icon_favorite_mix_badge, so this field holds a binding object rather than a plain
   * view.
   */
  @NonNull
  public final ViewFavoriteMixBadgeBinding iconFavoriteMixBadge;

  @NonNull
  public final TextView libraryHistoryTrackSeeAll;

  @NonNull
  public final LinearLayout librarySectionHistory;

  @NonNull
  public final ImageView librarySectionHistoryDividerLine;

  @NonNull
  public final ImageView librarySectionHistoryImg;

  @NonNull
  public final LinearLayout librarySectionHistoryPlaylists;

  @NonNull
  public final TextView librarySectionHistoryText;

  @NonNull
  public final LinearLayout librarySectionHistoryTracks;

  @NonNull
  public final ConstraintLayout librarySectionLiked;

  @NonNull
  public final RelativeLayout librarySectionMyuta;

  @NonNull
  public final ImageView librarySectionMyutaImg;

  @NonNull
  public final TextView librarySectionMyutaSubtitle;

  @NonNull
  public final TextView librarySectionMyutaTitle;

  @NonNull
  public final LinearLayout librarySectionMyutaTitleLayout;

  @NonNull
  public final RelativeLayout librarySectionPlaylists;

  @NonNull
  public final AutoSplitTextView librarySectionPlaylistsTitle;

  @NonNull
  public final RelativeLayout librarySectionPurchased;

  @NonNull
  public final ImageView librarySectionPurchasedImg;

  @NonNull
  public final TextView librarySectionPurchasedSubtitle;

  @NonNull
  public final RelativeLayout librarySectionTracks;

  @NonNull
  public final LinearLayout librarySectionTracksGroup;

  /**
   * bind looks this up without a null check, so it is null whenever the inflated layout has no
   * view with the linearLayout id; callers must test it before use.
   */
  @Nullable
  public final LinearLayout linearLayout;

  /**
   * Same rule as linearLayout: null when the inflated layout has no linearLayout2 view.
   */
  @Nullable
  public final LinearLayout linearLayout2;

  /**
   * Binding for the included no-history sub-layout, created from the view found under
   * view_no_history_layout.
   */
  @NonNull
  public final ViewNoHistoryBinding viewNoHistoryLayout;

  private FragmentLibraryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView historyPlaylistsRecyclerview,
      @NonNull RecyclerView historyTracksRecyclerview,
      @NonNull ViewFavoriteMixBadgeBinding iconFavoriteMixBadge,
      @NonNull TextView libraryHistoryTrackSeeAll, @NonNull LinearLayout librarySectionHistory,
      @NonNull ImageView librarySectionHistoryDividerLine,
      @NonNull ImageView librarySectionHistoryImg,
      @NonNull LinearLayout librarySectionHistoryPlaylists,
      @NonNull TextView librarySectionHistoryText,
      @NonNull LinearLayout librarySectionHistoryTracks,
      @NonNull ConstraintLayout librarySectionLiked,
      @NonNull RelativeLayout librarySectionMyuta, @NonNull ImageView librarySectionMyutaImg,
      @NonNull TextView librarySectionMyutaSubtitle, @NonNull TextView librarySectionMyutaTitle,
      @NonNull LinearLayout librarySectionMyutaTitleLayout,
      @NonNull RelativeLayout librarySectionPlaylists,
      @NonNull AutoSplitTextView librarySectionPlaylistsTitle,
      @NonNull RelativeLayout librarySectionPurchased,
      @NonNull ImageView librarySectionPurchasedImg,
      @NonNull TextView librarySectionPurchasedSubtitle,
      @NonNull RelativeLayout librarySectionTracks,
      @NonNull LinearLayout librarySectionTracksGroup, @Nullable LinearLayout linearLayout,
      @Nullable LinearLayout linearLayout2, @NonNull ViewNoHistoryBinding viewNoHistoryLayout) {
    this.rootView = rootView;
    this.historyPlaylistsRecyclerview = historyPlaylistsRecyclerview;
    this.historyTracksRecyclerview = historyTracksRecyclerview;
    this.iconFavoriteMixBadge = iconFavoriteMixBadge;
    this.libraryHistoryTrackSeeAll = libraryHistoryTrackSeeAll;
    this.librarySectionHistory = librarySectionHistory;
    this.librarySectionHistoryDividerLine = librarySectionHistoryDividerLine;
    this.librarySectionHistoryImg = librarySectionHistoryImg;
    this.librarySectionHistoryPlaylists = librarySectionHistoryPlaylists;
    this.librarySectionHistoryText = librarySectionHistoryText;
    this.librarySectionHistoryTracks = librarySectionHistoryTracks;
    this.librarySectionLiked = librarySectionLiked;
    this.librarySectionMyuta = librarySectionMyuta;
    this.librarySectionMyutaImg = librarySectionMyutaImg;
    this.librarySectionMyutaSubtitle = librarySectionMyutaSubtitle;
    this.librarySectionMyutaTitle = librarySectionMyutaTitle;
    this.librarySectionMyutaTitleLayout = librarySectionMyutaTitleLayout;
    this.librarySectionPlaylists = librarySectionPlaylists;
    this.librarySectionPlaylistsTitle = librarySectionPlaylistsTitle;
    this.librarySectionPurchased = librarySectionPurchased;
    this.librarySectionPurchasedImg = librarySectionPurchasedImg;
    this.librarySectionPurchasedSubtitle = librarySectionPurchasedSubtitle;
    this.librarySectionTracks = librarySectionTracks;
    this.librarySectionTracksGroup = librarySectionTracksGroup;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.viewNoHistoryLayout = viewNoHistoryLayout;
  }

  /**
   * Returns the root stored at bind time, the top of the tree that every field points into.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and this method decides attachment itself; with a null parent the root element's layout
    // params from the XML are not applied.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; attaching before
    // bind does not change the lookups, which search downward from root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches fragment_library, not only one produced by inflate; the
   * view must be a FrameLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id below.
    int id;
    // Each required lookup writes its id into id before searching, so after a break id still names
    // the view that failed.
    missingId: {
      id = R.id.history_playlists_recyclerview;
      RecyclerView historyPlaylistsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (historyPlaylistsRecyclerview == null) {
        break missingId;
      }

      id = R.id.history_tracks_recyclerview;
      RecyclerView historyTracksRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (historyTracksRecyclerview == null) {
        break missingId;
      }

      id = R.id.icon_favorite_mix_badge;
      View iconFavoriteMixBadge = ViewBindings.findChildViewById(rootView, id);
      if (iconFavoriteMixBadge == null) {
        break missingId;
      }
      // Wrapping comes right after the null check, so the nested binding is always built from a
      // non-null view.
      ViewFavoriteMixBadgeBinding binding_iconFavoriteMixBadge = ViewFavoriteMixBadgeBinding.bind(iconFavoriteMixBadge);

      id = R.id.library_history_track_see_all;
      TextView libraryHistoryTrackSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (libraryHistoryTrackSeeAll == null) {
        break missingId;
      }

      id = R.id.library_section_history;
      LinearLayout librarySectionHistory = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionHistory == null) {
        break missingId;
      }

      id = R.id.library_section_history_divider_line;
      ImageView librarySectionHistoryDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionHistoryDividerLine == null) {
        break missingId;
      }

      id = R.id.library_section_history_img;
      ImageView librarySectionHistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionHistoryImg == null) {
        break missingId;
      }

      id = R.id.library_section_history_playlists;
      LinearLayout librarySectionHistoryPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionHistoryPlaylists == null) {
        break missingId;
      }

      id = R.id.library_section_history_text;
      TextView librarySectionHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionHistoryText == null) {
        break missingId;
      }

      id = R.id.library_section_history_tracks;
      LinearLayout librarySectionHistoryTracks = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionHistoryTracks == null) {
        break missingId;
      }

      id = R.id.library_section_liked;
      ConstraintLayout librarySectionLiked = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionLiked == null) {
        break missingId;
      }

      id = R.id.library_section_myuta;
      RelativeLayout librarySectionMyuta = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionMyuta == null) {
        break missingId;
      }

      id = R.id.library_section_myuta_img;
      ImageView librarySectionMyutaImg = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionMyutaImg == null) {
        break missingId;
      }

      id = R.id.library_section_myuta_subtitle;
      TextView librarySectionMyutaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionMyutaSubtitle == null) {
        break missingId;
      }

      id = R.id.library_section_myuta_title;
      TextView librarySectionMyutaTitle = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionMyutaTitle == null) {
        break missingId;
      }

      id = R.id.library_section_myuta_title_layout;
      LinearLayout librarySectionMyutaTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionMyutaTitleLayout == null) {
        break missingId;
      }

      id = R.id.library_section_playlists;
      RelativeLayout librarySectionPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionPlaylists == null) {
        break missingId;
      }

      id = R.id.library_section_playlists_title;
      AutoSplitTextView librarySectionPlaylistsTitle = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionPlaylistsTitle == null) {
        break missingId;
      }

      id = R.id.library_section_purchased;
      RelativeLayout librarySectionPurchased = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionPurchased == null) {
        break missingId;
      }

      id = R.id.library_section_purchased_img;
      ImageView librarySectionPurchasedImg = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionPurchasedImg == null) {
        break missingId;
      }

      id = R.id.library_section_purchased_subtitle;
      TextView librarySectionPurchasedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionPurchasedSubtitle == null) {
        break missingId;
      }

      id = R.id.library_section_tracks;
      RelativeLayout librarySectionTracks = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionTracks == null) {
        break missingId;
      }

      id = R.id.library_section_tracks_group;
      LinearLayout librarySectionTracksGroup = ViewBindings.findChildViewById(rootView, id);
      if (librarySectionTracksGroup == null) {
        break missingId;
      }

      // No null check for linearLayout or linearLayout2: a missing one is stored as null instead
      // of ending the lookup, and the next assignment overwrites id before it could be reported.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view_no_history_layout;
      View viewNoHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoHistoryLayout == null) {
        break missingId;
      }
      ViewNoHistoryBinding binding_viewNoHistoryLayout = ViewNoHistoryBinding.bind(viewNoHistoryLayout);

      // Reached only when every required lookup found its view; the cast of rootView is the one
      // step left that can still fail.
      return new FragmentLibraryBinding((FrameLayout) rootView, historyPlaylistsRecyclerview,
          historyTracksRecyclerview, binding_iconFavoriteMixBadge, libraryHistoryTrackSeeAll,
          librarySectionHistory, librarySectionHistoryDividerLine, librarySectionHistoryImg,
          librarySectionHistoryPlaylists, librarySectionHistoryText, librarySectionHistoryTracks,
          librarySectionLiked, librarySectionMyuta, librarySectionMyutaImg,
          librarySectionMyutaSubtitle, librarySectionMyutaTitle, librarySectionMyutaTitleLayout,
          librarySectionPlaylists, librarySectionPlaylistsTitle, librarySectionPurchased,
          librarySectionPurchasedImg, librarySectionPurchasedSubtitle, librarySectionTracks,
          librarySectionTracksGroup, linearLayout, linearLayout2, binding_viewNoHistoryLayout);
    }
    // Example: if library_section_liked is absent, the ten lookups before it succeed, id holds
    // R.id.library_section_liked, and getResourceName turns that into the full resource name used
    // in the message. If several views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
