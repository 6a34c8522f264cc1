/*
 * Wraps the view_radio_shortcut layout, whose root is a ConstraintLayout, and exposes eight
 * required child views as typed final fields. inflate creates the tree and forwards it to bind.
 * bind looks up each child by id, stopping at the first that is absent, and either returns a
 * complete binding or throws a NullPointerException naming that id. The error and normal container
 * layouts are both bound at the same time, so both must exist in the layout even if only one is
 * shown.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

public final class ViewRadioShortcutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView radioShortcutErrorButton;

  @NonNull
  public final ConstraintLayout radioShortcutErrorLayout;

  @NonNull
  public final TextView radioShortcutErrorTitle;

  @NonNull
  public final ImageView radioShortcutIcon;

  @NonNull
  public final ConstraintLayout radioShortcutNormalLayout;

  @NonNull
  public final PlaylistPlayButton radioShortcutPlay;

  @NonNull
  public final TextView radioShortcutSubTitle;

  @NonNull
  public final TextView radioShortcutTitle;

  /**
   * Private: bind is the only creator, and it passes views that have all been checked for null.
   */
  private ViewRadioShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView radioShortcutErrorButton,
      @NonNull ConstraintLayout radioShortcutErrorLayout,
      @NonNull TextView radioShortcutErrorTitle, @NonNull ImageView radioShortcutIcon,
      @NonNull ConstraintLayout radioShortcutNormalLayout,
      @NonNull PlaylistPlayButton radioShortcutPlay,
      @NonNull TextView radioShortcutSubTitle, @NonNull TextView radioShortcutTitle) {
    this.rootView = rootView;
    this.radioShortcutErrorButton = radioShortcutErrorButton;
    this.radioShortcutErrorLayout = radioShortcutErrorLayout;
    this.radioShortcutErrorTitle = radioShortcutErrorTitle;
    this.radioShortcutIcon = radioShortcutIcon;
    this.radioShortcutNormalLayout = radioShortcutNormalLayout;
    this.radioShortcutPlay = radioShortcutPlay;
    this.radioShortcutSubTitle = radioShortcutSubTitle;
    this.radioShortcutTitle = radioShortcutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root given to bind, not one of the inner container layouts.
    return rootView;
  }

  @NonNull
  public static ViewRadioShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the only combination where a null parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs layout params during inflation. Attaching happens
    // separately through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_radio_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadioShortcutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. A
    // complete run returns from inside, so the lines after the block handle only the missing-view
    // case.
    missingId: {
      id = R.id.radioShortcutErrorButton;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      TextView radioShortcutErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (radioShortcutErrorButton == null) {
        break missingId;
      }

      id = R.id.radioShortcutErrorLayout;
      ConstraintLayout radioShortcutErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioShortcutErrorLayout == null) {
        break missingId;
      }

      id = R.id.radioShortcutErrorTitle;
      TextView radioShortcutErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioShortcutErrorTitle == null) {
        break missingId;
      }

      id = R.id.radioShortcutIcon;
      ImageView radioShortcutIcon = ViewBindings.findChildViewById(rootView, id);
      if (radioShortcutIcon == null) {
        break missingId;
      }

      id = R.id.radioShortcutNormalLayout;
      ConstraintLayout radioShortcutNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioShortcutNormalLayout == null) {
        break missingId;
      }

      id = R.id.radioShortcutPlay;
      // The result type is taken from this declaration, so a view that has this id but is not a
      // PlaylistPlayButton throws a ClassCastException rather than being reported as missing.
      PlaylistPlayButton radioShortcutPlay = ViewBindings.findChildViewById(rootView, id);
      if (radioShortcutPlay == null) {
        break missingId;
      }

      id = R.id.radioShortcutSubTitle;
      TextView radioShortcutSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioShortcutSubTitle == null) {
        break missingId;
      }

      id = R.id.radioShortcutTitle;
      TextView radioShortcutTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioShortcutTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws a ClassCastException.
      return new ViewRadioShortcutBinding((ConstraintLayout) rootView, radioShortcutErrorButton,
          radioShortcutErrorLayout, radioShortcutErrorTitle, radioShortcutIcon,
          radioShortcutNormalLayout, radioShortcutPlay, radioShortcutSubTitle, radioShortcutTitle);
    }
    // Resolves the numeric id to its full resource name so the exception identifies which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
