/*
 * Binds the view_searchview layout to eleven public typed fields. The layout is a LinearLayout
 * root containing a badge, several image buttons, nested LinearLayouts and an appcompat
 * SearchView.SearchAutoComplete text field. The inflate overloads build the tree and pass its root
 * to bind. bind runs ten id lookups in a fixed order, then returns the filled binding or stops at
 * the first absent view and throws a NullPointerException naming its id. searchBar is the root
 * itself, so searchBar and getRoot return the same view.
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
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewSearchviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchBadge;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView searchCloseBtn;

  @NonNull
  public final LinearLayout searchEditFrame;

  @NonNull
  public final ImageView searchGoBtn;

  @NonNull
  public final ImageView searchMagIcon;

  @NonNull
  public final LinearLayout searchPlate;

  /**
   * Typed as appcompat's SearchView.SearchAutoComplete. If the view with id search_src_text has
   * another type, the assignment from the lookup below fails with a ClassCastException.
   */
  @NonNull
  public final SearchView.SearchAutoComplete searchSrcText;

  @NonNull
  public final ImageView searchVoiceBtn;

  @NonNull
  public final LinearLayout submitArea;

  private ViewSearchviewBinding(@NonNull LinearLayout rootView, @NonNull TextView searchBadge,
      @NonNull LinearLayout searchBar, @NonNull ImageView searchButton,
      @NonNull ImageView searchCloseBtn, @NonNull LinearLayout searchEditFrame,
      @NonNull ImageView searchGoBtn, @NonNull ImageView searchMagIcon,
      @NonNull LinearLayout searchPlate, @NonNull SearchView.SearchAutoComplete searchSrcText,
      @NonNull ImageView searchVoiceBtn, @NonNull LinearLayout submitArea) {
    this.rootView = rootView;
    this.searchBadge = searchBadge;
    this.searchBar = searchBar;
    this.searchButton = searchButton;
    this.searchCloseBtn = searchCloseBtn;
    this.searchEditFrame = searchEditFrame;
    this.searchGoBtn = searchGoBtn;
    this.searchMagIcon = searchMagIcon;
    this.searchPlate = searchPlate;
    this.searchSrcText = searchSrcText;
    this.searchVoiceBtn = searchVoiceBtn;
    this.submitArea = submitArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching. The addView below attaches instead, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_searchview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and a break jumps past the return with id still set.
    // The message therefore names the first missing view in this order. For example, it names
    // search_close_btn if the badge and search button are present but the close button is not.
    missingId: {
      id = R.id.search_badge;
      TextView searchBadge = ViewBindings.findChildViewById(rootView, id);
      if (searchBadge == null) {
        break missingId;
      }

      // The bar is the root, so it is cast, not searched for. The cast only runs once search_badge
      // has been found, so a missing badge is reported before a wrong root type.
      LinearLayout searchBar = (LinearLayout) rootView;

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_close_btn;
      ImageView searchCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      LinearLayout searchEditFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.search_go_btn;
      ImageView searchGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchGoBtn == null) {
        break missingId;
      }

      id = R.id.search_mag_icon;
      ImageView searchMagIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchMagIcon == null) {
        break missingId;
      }

      id = R.id.search_plate;
      LinearLayout searchPlate = ViewBindings.findChildViewById(rootView, id);
      if (searchPlate == null) {
        break missingId;
      }

      id = R.id.search_src_text;
      SearchView.SearchAutoComplete searchSrcText = ViewBindings.findChildViewById(rootView, id);
      if (searchSrcText == null) {
        break missingId;
      }

      id = R.id.search_voice_btn;
      ImageView searchVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchVoiceBtn == null) {
        break missingId;
      }

      id = R.id.submit_area;
      LinearLayout submitArea = ViewBindings.findChildViewById(rootView, id);
      if (submitArea == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as searchBar. The argument order must match the
      // constructor's parameter order, since several neighbouring parameters share a type and a
      // swap would still compile.
      return new ViewSearchviewBinding((LinearLayout) rootView, searchBadge, searchBar, searchButton,
          searchCloseBtn, searchEditFrame, searchGoBtn, searchMagIcon, searchPlate, searchSrcText,
          searchVoiceBtn, submitArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
