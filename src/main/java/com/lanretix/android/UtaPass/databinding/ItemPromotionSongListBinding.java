/*
 * Provides typed access to the item_promotion_song_list layout. The layout has a badge image, a
 * title and subtitle inside a title layout, and a RecyclerView for the song rows. inflate builds
 * the layout and passes the root to bind. bind resolves five children by id and casts the root for
 * the rest. The root LinearLayout is exposed both as rootView through getRoot and as
 * promotionSongListRootLayout.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemPromotionSongListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView promotionSongListBadge;

  /**
   * This is the root itself, obtained by a cast, not a child found by id.
   */
  @NonNull
  public final LinearLayout promotionSongListRootLayout;

  @NonNull
  public final TextView promotionSongListSubtitle;

  @NonNull
  public final TextView promotionSongListTitle;

  @NonNull
  public final LinearLayout promotionSongListTitleLayout;

  /**
   * This is only the RecyclerView. Any adapter or layout manager it needs is not set by this
   * class.
   */
  @NonNull
  public final RecyclerView promotionSongListview;

  private ItemPromotionSongListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView promotionSongListBadge,
      @NonNull LinearLayout promotionSongListRootLayout,
      @NonNull TextView promotionSongListSubtitle, @NonNull TextView promotionSongListTitle,
      @NonNull LinearLayout promotionSongListTitleLayout,
      @NonNull RecyclerView promotionSongListview) {
    this.rootView = rootView;
    this.promotionSongListBadge = promotionSongListBadge;
    this.promotionSongListRootLayout = promotionSongListRootLayout;
    this.promotionSongListSubtitle = promotionSongListSubtitle;
    this.promotionSongListTitle = promotionSongListTitle;
    this.promotionSongListTitleLayout = promotionSongListTitleLayout;
    this.promotionSongListview = promotionSongListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionSongListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only contributes layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_promotion_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionSongListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is stored before each lookup, so a break leaves id pointing at the first child that
      // is missing. For example, if the badge is found but promotion_song_list_subtitle is not,
      // the message ends in id/promotion_song_list_subtitle.
      id = R.id.promotion_song_list_badge;
      ImageView promotionSongListBadge = ViewBindings.findChildViewById(rootView, id);
      if (promotionSongListBadge == null) {
        break missingId;
      }

      // This cast runs before the title and list lookups. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout promotionSongListRootLayout = (LinearLayout) rootView;

      id = R.id.promotion_song_list_subtitle;
      TextView promotionSongListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionSongListSubtitle == null) {
        break missingId;
      }

      id = R.id.promotion_song_list_title;
      TextView promotionSongListTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionSongListTitle == null) {
        break missingId;
      }

      id = R.id.promotion_song_list_title_layout;
      LinearLayout promotionSongListTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionSongListTitleLayout == null) {
        break missingId;
      }

      // This is the last required child. Reaching the constructor means all five lookups returned
      // non-null views.
      id = R.id.promotion_song_listview;
      RecyclerView promotionSongListview = ViewBindings.findChildViewById(rootView, id);
      if (promotionSongListview == null) {
        break missingId;
      }

      // The cast root is passed for both rootView and promotionSongListRootLayout, so the two
      // refer to the same view.
      return new ItemPromotionSongListBinding((LinearLayout) rootView, promotionSongListBadge,
          promotionSongListRootLayout, promotionSongListSubtitle, promotionSongListTitle,
          promotionSongListTitleLayout, promotionSongListview);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
