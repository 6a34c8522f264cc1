/*
 * Holds typed references to the views of the item_library_local_album layout: an ImageView, two
 * TextViews, a RelativeLayout, a plain View and the nested local track action binding. Every
 * instance comes from bind, and both inflate overloads inflate the layout and hand its root to
 * bind. bind resolves six ids in a fixed order and throws, naming the first one it cannot find, so
 * a returned binding has every field set.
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

public final class ItemLibraryLocalAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewLocalTrackActionBinding itemDetailLocalTrackActionViewWrapper;

  @NonNull
  public final ImageView itemLibraryLocalAlbumIcon;

  @NonNull
  public final RelativeLayout itemLibraryLocalAlbumLayout;

  @NonNull
  public final TextView itemLibraryLocalAlbumSubtitle;

  @NonNull
  public final TextView itemLibraryLocalAlbumTitle;

  @NonNull
  public final View itemLibraryLocalAlbumYearLayout;

  /**
   * Private, so every instance comes from bind after all six lookups have passed.
   */
  private ItemLibraryLocalAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLocalTrackActionBinding itemDetailLocalTrackActionViewWrapper,
      @NonNull ImageView itemLibraryLocalAlbumIcon,
      @NonNull RelativeLayout itemLibraryLocalAlbumLayout,
      @NonNull TextView itemLibraryLocalAlbumSubtitle, @NonNull TextView itemLibraryLocalAlbumTitle,
      @NonNull View itemLibraryLocalAlbumYearLayout) {
    this.rootView = rootView;
    this.itemDetailLocalTrackActionViewWrapper = itemDetailLocalTrackActionViewWrapper;
    this.itemLibraryLocalAlbumIcon = itemLibraryLocalAlbumIcon;
    this.itemLibraryLocalAlbumLayout = itemLibraryLocalAlbumLayout;
    this.itemLibraryLocalAlbumSubtitle = itemLibraryLocalAlbumSubtitle;
    this.itemLibraryLocalAlbumTitle = itemLibraryLocalAlbumTitle;
    this.itemLibraryLocalAlbumYearLayout = itemLibraryLocalAlbumYearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryLocalAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no LayoutParams until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryLocalAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root instead of the parent, while the parent still
    // supplies LayoutParams; attaching happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.item_library_local_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryLocalAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failing id. For example,
    // with the icon missing, the wrapper check passes and id ends as
    // R.id.item_library_local_album_icon.
    missingId: {
      id = R.id.item_detail_local_track_action_view_wrapper;
      View itemDetailLocalTrackActionViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLocalTrackActionViewWrapper == null) {
        break missingId;
      }
      // Wraps the found view in its own binding right away, so the action views are reached
      // through that object rather than through fields here.
      ViewLocalTrackActionBinding binding_itemDetailLocalTrackActionViewWrapper = ViewLocalTrackActionBinding.bind(itemDetailLocalTrackActionViewWrapper);

      id = R.id.item_library_local_album_icon;
      ImageView itemLibraryLocalAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryLocalAlbumIcon == null) {
        break missingId;
      }

      id = R.id.item_library_local_album_layout;
      RelativeLayout itemLibraryLocalAlbumLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryLocalAlbumLayout == null) {
        break missingId;
      }

      id = R.id.item_library_local_album_subtitle;
      TextView itemLibraryLocalAlbumSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryLocalAlbumSubtitle == null) {
        break missingId;
      }

      id = R.id.item_library_local_album_title;
      TextView itemLibraryLocalAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryLocalAlbumTitle == null) {
        break missingId;
      }

      id = R.id.item_library_local_album_year_layout;
      View itemLibraryLocalAlbumYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryLocalAlbumYearLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block.
      return new ItemLibraryLocalAlbumBinding((LinearLayout) rootView,
          binding_itemDetailLocalTrackActionViewWrapper, itemLibraryLocalAlbumIcon,
          itemLibraryLocalAlbumLayout, itemLibraryLocalAlbumSubtitle, itemLibraryLocalAlbumTitle,
          itemLibraryLocalAlbumYearLayout);
    }
    // Only reached by a break; the name reported is the full package:type/entry form of the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
