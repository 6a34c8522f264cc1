/*
 * Binds the item_program_detail_information layout to typed fields, so callers can fill in the
 * program's details without looking up views. The description, guest, station and time groups each
 * have an item layout, a tag and a text field. The dj group has djItem and djTag but no text
 * field, and the binding also holds itemDjContent, a PredicateLayout. Either inflate overload
 * passes the root to bind, which requires all eighteen children before it builds the holder.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.common.view.predicatelayout.PredicateLayout;

/**
 * Every field is set once in the constructor and never reassigned. A binding stays tied to the
 * view tree it was created from.
 */
public final class ItemProgramDetailInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout descriptionItem;

  @NonNull
  public final TextView descriptionTag;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout djItem;

  @NonNull
  public final TextView djTag;

  @NonNull
  public final ConstraintLayout guestItem;

  @NonNull
  public final TextView guestTag;

  @NonNull
  public final TextView guestText;

  /**
   * The three Guidelines are bound like any other child. Removing one from the layout makes bind
   * throw, even though no caller needs to set it.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * This is typed as the custom PredicateLayout. If the view with item_dj_content is a different
   * class, the assignment fails with ClassCastException.
   */
  @NonNull
  public final PredicateLayout itemDjContent;

  @NonNull
  public final ConstraintLayout stationItem;

  @NonNull
  public final TextView stationTag;

  @NonNull
  public final TextView stationText;

  @NonNull
  public final ConstraintLayout timeItem;

  @NonNull
  public final TextView timeTag;

  @NonNull
  public final TextView timeText;

  private ItemProgramDetailInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout descriptionItem, @NonNull TextView descriptionTag,
      @NonNull TextView descriptionText, @NonNull ConstraintLayout djItem,
      @NonNull TextView djTag, @NonNull ConstraintLayout guestItem, @NonNull TextView guestTag,
      @NonNull TextView guestText, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull PredicateLayout itemDjContent, @NonNull ConstraintLayout stationItem,
      @NonNull TextView stationTag, @NonNull TextView stationText,
      @NonNull ConstraintLayout timeItem, @NonNull TextView timeTag,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.descriptionItem = descriptionItem;
    this.descriptionTag = descriptionTag;
    this.descriptionText = descriptionText;
    this.djItem = djItem;
    this.djTag = djTag;
    this.guestItem = guestItem;
    this.guestTag = guestTag;
    this.guestText = guestText;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.itemDjContent = itemDjContent;
    this.stationItem = stationItem;
    this.stationTag = stationTag;
    this.stationText = stationText;
    this.timeItem = timeItem;
    this.timeTag = timeTag;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent, if given, only shapes layout params, and
    // attachToParent then adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_program_detail_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramDetailInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Children are checked in field order, from description_item to time_text. Only the first
      // missing id is reported. If guest_tag and time_tag are both absent, the message names
      // guest_tag.
      id = R.id.description_item;
      ConstraintLayout descriptionItem = ViewBindings.findChildViewById(rootView, id);
      if (descriptionItem == null) {
        break missingId;
      }

      id = R.id.description_tag;
      TextView descriptionTag = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTag == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.dj_item;
      ConstraintLayout djItem = ViewBindings.findChildViewById(rootView, id);
      if (djItem == null) {
        break missingId;
      }

      id = R.id.dj_tag;
      TextView djTag = ViewBindings.findChildViewById(rootView, id);
      if (djTag == null) {
        break missingId;
      }

      id = R.id.guest_item;
      ConstraintLayout guestItem = ViewBindings.findChildViewById(rootView, id);
      if (guestItem == null) {
        break missingId;
      }

      id = R.id.guest_tag;
      TextView guestTag = ViewBindings.findChildViewById(rootView, id);
      if (guestTag == null) {
        break missingId;
      }

      id = R.id.guest_text;
      TextView guestText = ViewBindings.findChildViewById(rootView, id);
      if (guestText == null) {
        break missingId;
      }

      // Guidelines are looked up even though they only position views. They count as required,
      // just like the text views.
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // This lookup is assigned to a PredicateLayout variable, so the view's real type must match,
      // not only its id.
      id = R.id.item_dj_content;
      PredicateLayout itemDjContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDjContent == null) {
        break missingId;
      }

      id = R.id.station_item;
      ConstraintLayout stationItem = ViewBindings.findChildViewById(rootView, id);
      if (stationItem == null) {
        break missingId;
      }

      id = R.id.station_tag;
      TextView stationTag = ViewBindings.findChildViewById(rootView, id);
      if (stationTag == null) {
        break missingId;
      }

      id = R.id.station_text;
      TextView stationText = ViewBindings.findChildViewById(rootView, id);
      if (stationText == null) {
        break missingId;
      }

      id = R.id.time_item;
      ConstraintLayout timeItem = ViewBindings.findChildViewById(rootView, id);
      if (timeItem == null) {
        break missingId;
      }

      id = R.id.time_tag;
      TextView timeTag = ViewBindings.findChildViewById(rootView, id);
      if (timeTag == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // No field aliases the root here, so the root is cast only once all eighteen lookups have
      // passed.
      return new ItemProgramDetailInformationBinding((ConstraintLayout) rootView, descriptionItem,
          descriptionTag, descriptionText, djItem, djTag, guestItem, guestTag, guestText,
          guidelineLeft, guidelineRight, guidelineTop, itemDjContent, stationItem, stationTag,
          stationText, timeItem, timeTag, timeText);
    }
    // The exception message uses the package-qualified name of the id that the failing lookup
    // stored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
