/*
 * Holds typed references to the views of the item_library_local_artist layout: an ImageView, two
 * TextViews, a RelativeLayout, a plain View and the nested local track action binding. bind is the
 * single way to get an instance; each inflate overload inflates the layout and passes its root to
 * bind. bind checks six ids in a set order and throws with the name of the first absent one, so
 * any binding it returns has all its fields filled.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemLibraryLocalArtistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewLocalTrackActionBinding itemDetailLocalTrackActionViewWrapper;

  @NonNull
  public final ImageView itemLibraryLocalArtistIcon;

  @NonNull
  public final RelativeLayout itemLibraryLocalArtistLayout;

  @NonNull
  public final TextView itemLibraryLocalArtistSubtitle;

  @NonNull
  public final TextView itemLibraryLocalArtistTitle;

  @NonNull
  public final View itemLibraryLocalArtistYearLayout;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private ItemLibraryLocalArtistBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLocalTrackActionBinding itemDetailLocalTrackActionViewWrapper,
      @NonNull ImageView itemLibraryLocalArtistIcon,
      @NonNull RelativeLayout itemLibraryLocalArtistLayout,
      @NonNull TextView itemLibraryLocalArtistSubtitle,
      @NonNull TextView itemLibraryLocalArtistTitle, @NonNull View itemLibraryLocalArtistYearLayout) {
    this.rootView = rootView;
    this.itemDetailLocalTrackActionViewWrapper = itemDetailLocalTrackActionViewWrapper;
    this.itemLibraryLocalArtistIcon = itemLibraryLocalArtistIcon;
    this.itemLibraryLocalArtistLayout = itemLibraryLocalArtistLayout;
    this.itemLibraryLocalArtistSubtitle = itemLibraryLocalArtistSubtitle;
    this.itemLibraryLocalArtistTitle = itemLibraryLocalArtistTitle;
    this.itemLibraryLocalArtistYearLayout = itemLibraryLocalArtistYearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryLocalArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
    // container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryLocalArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root rather than the parent, yet the parent still shapes
    // its LayoutParams. The add below is the only place the view is attached.
    View root = inflater.inflate(R.layout.item_library_local_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryLocalArtistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id being looked up, so after a break it names the failure. For example,
    // if only the year section is missing, the five earlier checks pass and id is
    // R.id.item_library_local_artist_year_layout.
    missingId: {
      id = R.id.item_detail_local_track_action_view_wrapper;
      View itemDetailLocalTrackActionViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLocalTrackActionViewWrapper == null) {
        break missingId;
      }
      // The wrapper becomes its own ViewLocalTrackActionBinding before the other lookups continue.
      ViewLocalTrackActionBinding binding_itemDetailLocalTrackActionViewWrapper = ViewLocalTrackActionBinding.bind(itemDetailLocalTrackActionViewWrapper);

      id = R.id.item_library_local_artist_icon;
      ImageView itemLibraryLocalArtistIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryLocalArtistIcon == null) {
        break missingId;
      }

      id = R.id.item_library_local_artist_layout;
      RelativeLayout itemLibraryLocalArtistLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryLocalArtistLayout == null) {
        break missingId;
      }

      id = R.id.item_library_local_artist_subtitle;
      TextView itemLibraryLocalArtistSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryLocalArtistSubtitle == null) {
        break missingId;
      }

      id = R.id.item_library_local_artist_title;
      TextView itemLibraryLocalArtistTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryLocalArtistTitle == null) {
        break missingId;
      }

      id = R.id.item_library_local_artist_year_layout;
      View itemLibraryLocalArtistYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryLocalArtistYearLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; every argument was checked
      // against null above.
      return new ItemLibraryLocalArtistBinding((LinearLayout) rootView,
          binding_itemDetailLocalTrackActionViewWrapper, itemLibraryLocalArtistIcon,
          itemLibraryLocalArtistLayout, itemLibraryLocalArtistSubtitle, itemLibraryLocalArtistTitle,
          itemLibraryLocalArtistYearLayout);
    }
    // getResourceName yields the package:type/entry form, so the exception text pinpoints the
    // absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
