/*
 * Binds the layout_mih_chart_card layout, a CardView root holding two title texts, a subtitle, an
 * info LinearLayout and a RecyclerView. The inflate overloads create the tree, and bind resolves
 * all five children by id, so every public field of a returned binding refers to a view inside the
 * card. The binding only holds these references and sets no content on them.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class LayoutMihChartCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView labelSubTitle;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RecyclerView layoutSongInfo;

  @NonNull
  public final TextView seeAllTitle;

  @NonNull
  public final TextView songRankingListTitle;

  private LayoutMihChartCardBinding(@NonNull CardView rootView, @NonNull TextView labelSubTitle,
      @NonNull LinearLayout layoutInfo, @NonNull RecyclerView layoutSongInfo,
      @NonNull TextView seeAllTitle, @NonNull TextView songRankingListTitle) {
    this.rootView = rootView;
    this.labelSubTitle = labelSubTitle;
    this.layoutInfo = layoutInfo;
    this.layoutSongInfo = layoutSongInfo;
    this.seeAllTitle = seeAllTitle;
    this.songRankingListTitle = songRankingListTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMihChartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMihChartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent with false keeps the returned view as the CardView root, which bind
    // casts. A true flag adds it to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_mih_chart_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMihChartCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The five lookups run in the fixed order label_sub_title, layout_info, layout_song_info,
    // see_all_title, song_ranking_list_title. Each sets id before searching, so a break leaves id
    // on the first one absent.
    missingId: {
      id = R.id.label_sub_title;
      TextView labelSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSubTitle == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_song_info;
      // The found view is returned as the declared type, so a view with this id that is not a
      // RecyclerView fails with ClassCastException rather than the missing-view message.
      RecyclerView layoutSongInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSongInfo == null) {
        break missingId;
      }

      id = R.id.see_all_title;
      TextView seeAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTitle == null) {
        break missingId;
      }

      id = R.id.song_ranking_list_title;
      TextView songRankingListTitle = ViewBindings.findChildViewById(rootView, id);
      if (songRankingListTitle == null) {
        break missingId;
      }

      // The CardView cast of the root is the last step, so it can fail only after every child was
      // found.
      return new LayoutMihChartCardBinding((CardView) rootView, labelSubTitle, layoutInfo,
          layoutSongInfo, seeAllTitle, songRankingListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
