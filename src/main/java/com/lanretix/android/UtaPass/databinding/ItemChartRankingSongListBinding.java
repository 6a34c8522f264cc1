/*
 * Binds the item_chart_ranking_song_list layout: a LinearLayout root, a RecyclerView and a title
 * TextView, exposed as final fields. The inflate overloads produce the view tree and delegate to
 * bind. bind resolves each child by ID in a fixed order and either returns a fully populated
 * binding or throws, naming the first absent view. songListRootLayout and the private rootView
 * refer to the same root object.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemChartRankingSongListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout songListRootLayout;

  @NonNull
  public final RecyclerView songListView;

  @NonNull
  public final TextView songRankingListTitle;

  private ItemChartRankingSongListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout songListRootLayout, @NonNull RecyclerView songListView,
      @NonNull TextView songRankingListTitle) {
    this.rootView = rootView;
    this.songListRootLayout = songListRootLayout;
    this.songListView = songListView;
    this.songRankingListTitle = songRankingListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartRankingSongListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there is no container to generate layout params for the inflated root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartRankingSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chart_ranking_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartRankingSongListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root becomes this field directly rather than through a lookup, because the child
      // lookup only searches views beneath rootView, never rootView itself.
      LinearLayout songListRootLayout = (LinearLayout) rootView;

      id = R.id.song_list_view;
      RecyclerView songListView = ViewBindings.findChildViewById(rootView, id);
      if (songListView == null) {
        break missingId;
      }

      id = R.id.song_ranking_list_title;
      TextView songRankingListTitle = ViewBindings.findChildViewById(rootView, id);
      if (songRankingListTitle == null) {
        break missingId;
      }

      return new ItemChartRankingSongListBinding((LinearLayout) rootView, songListRootLayout,
          songListView, songRankingListTitle);
    }
    // Example: if song_list_view is found but song_ranking_list_title is not, id still holds the
    // title's ID. The message then ends with its resource name in
    // package:id/song_ranking_list_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
