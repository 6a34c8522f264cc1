/*
 * Binds the view_hightier_selling_intro layout to typed fields, so callers reach its child views
 * without doing their own id lookups. The inflate overloads build the view tree from the layout
 * and pass it to bind. bind can also be called directly on a tree inflated elsewhere: it finds
 * each required child by id and hands the set to the private constructor. Every field is final and
 * set once, so an instance always refers to one tree. A missing child makes bind throw rather than
 * leave a field null.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewHightierSellingIntroBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView hightierSellingIntroClose;

  @NonNull
  public final TextView introHightierDescription;

  @NonNull
  public final ConstraintLayout introHightierPlanLayout;

  @NonNull
  public final ImageView introHightierSelector;

  @NonNull
  public final TextView introHightierSubtitle;

  @NonNull
  public final TextView introHightierTitle;

  @NonNull
  public final TextView introMyutaDescription;

  @NonNull
  public final ConstraintLayout introMyutaPlanLayout;

  @NonNull
  public final ImageView introMyutaSelector;

  @NonNull
  public final TextView introMyutaSubtitle;

  @NonNull
  public final TextView introMyutaTitle;

  /**
   * Not a separate child: bind fills it with the root itself, so scrollView2 == getRoot() holds
   * for every instance.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView sellingIntroDescription;

  @NonNull
  public final ConstraintLayout sellingIntroRootLayout;

  @NonNull
  public final TextView sellingIntroTitle;

  @NonNull
  public final TextView sellingSppLimitDescription;

  /**
   * Private, so bind is the only way to get an instance; it stores the views it is given and does
   * no checks of its own.
   */
  private ViewHightierSellingIntroBinding(@NonNull ScrollView rootView,
      @NonNull ImageView hightierSellingIntroClose, @NonNull TextView introHightierDescription,
      @NonNull ConstraintLayout introHightierPlanLayout, @NonNull ImageView introHightierSelector,
      @NonNull TextView introHightierSubtitle, @NonNull TextView introHightierTitle,
      @NonNull TextView introMyutaDescription, @NonNull ConstraintLayout introMyutaPlanLayout,
      @NonNull ImageView introMyutaSelector, @NonNull TextView introMyutaSubtitle,
      @NonNull TextView introMyutaTitle, @NonNull ScrollView scrollView2,
      @NonNull TextView sellingIntroDescription, @NonNull ConstraintLayout sellingIntroRootLayout,
      @NonNull TextView sellingIntroTitle, @NonNull TextView sellingSppLimitDescription) {
    this.rootView = rootView;
    this.hightierSellingIntroClose = hightierSellingIntroClose;
    this.introHightierDescription = introHightierDescription;
    this.introHightierPlanLayout = introHightierPlanLayout;
    this.introHightierSelector = introHightierSelector;
    this.introHightierSubtitle = introHightierSubtitle;
    this.introHightierTitle = introHightierTitle;
    this.introMyutaDescription = introMyutaDescription;
    this.introMyutaPlanLayout = introMyutaPlanLayout;
    this.introMyutaSelector = introMyutaSelector;
    this.introMyutaSubtitle = introMyutaSubtitle;
    this.introMyutaTitle = introMyutaTitle;
    this.scrollView2 = scrollView2;
    this.sellingIntroDescription = sellingIntroDescription;
    this.sellingIntroRootLayout = sellingIntroRootLayout;
    this.sellingIntroTitle = sellingIntroTitle;
    this.sellingSppLimitDescription = sellingSppLimitDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHightierSellingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHightierSellingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when the caller asked to attach. If a parent is given, it only
    // supplies layout params for the root. Attaching is done by hand below, so root stays the
    // layout's own top view rather than the parent that LayoutInflater would return.
    View root = inflater.inflate(R.layout.view_hightier_selling_intro, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHightierSellingIntroBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which is what the error message reports.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks to the throw below, and only
    // a complete set of views reaches the return inside.
    missingId: {
      id = R.id.hightier_selling_intro_close;
      // Searches the root's descendants and returns null when no view has this id; lookups run in
      // this fixed order, so when several views are missing, the first in this order is the one
      // reported.
      ImageView hightierSellingIntroClose = ViewBindings.findChildViewById(rootView, id);
      if (hightierSellingIntroClose == null) {
        break missingId;
      }

      id = R.id.intro_hightier_description;
      TextView introHightierDescription = ViewBindings.findChildViewById(rootView, id);
      if (introHightierDescription == null) {
        break missingId;
      }

      id = R.id.intro_hightier_plan_layout;
      ConstraintLayout introHightierPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (introHightierPlanLayout == null) {
        break missingId;
      }

      id = R.id.intro_hightier_selector;
      ImageView introHightierSelector = ViewBindings.findChildViewById(rootView, id);
      if (introHightierSelector == null) {
        break missingId;
      }

      id = R.id.intro_hightier_subtitle;
      TextView introHightierSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (introHightierSubtitle == null) {
        break missingId;
      }

      id = R.id.intro_hightier_title;
      // For example, suppose only intro_hightier_title is missing: the five lookups above succeed,
      // id is set here, the null check breaks out, and the message names intro_hightier_title.
      TextView introHightierTitle = ViewBindings.findChildViewById(rootView, id);
      if (introHightierTitle == null) {
        break missingId;
      }

      id = R.id.intro_myuta_description;
      TextView introMyutaDescription = ViewBindings.findChildViewById(rootView, id);
      if (introMyutaDescription == null) {
        break missingId;
      }

      id = R.id.intro_myuta_plan_layout;
      ConstraintLayout introMyutaPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (introMyutaPlanLayout == null) {
        break missingId;
      }

      id = R.id.intro_myuta_selector;
      ImageView introMyutaSelector = ViewBindings.findChildViewById(rootView, id);
      if (introMyutaSelector == null) {
        break missingId;
      }

      id = R.id.intro_myuta_subtitle;
      TextView introMyutaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (introMyutaSubtitle == null) {
        break missingId;
      }

      id = R.id.intro_myuta_title;
      TextView introMyutaTitle = ViewBindings.findChildViewById(rootView, id);
      if (introMyutaTitle == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id lookup; a root that is not a ScrollView throws
      // ClassCastException here, but only after the eleven lookups above have succeeded.
      ScrollView scrollView2 = (ScrollView) rootView;

      id = R.id.selling_intro_description;
      TextView sellingIntroDescription = ViewBindings.findChildViewById(rootView, id);
      if (sellingIntroDescription == null) {
        break missingId;
      }

      id = R.id.selling_intro_root_layout;
      ConstraintLayout sellingIntroRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellingIntroRootLayout == null) {
        break missingId;
      }

      id = R.id.selling_intro_title;
      TextView sellingIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellingIntroTitle == null) {
        break missingId;
      }

      id = R.id.selling_spp_limit_description;
      TextView sellingSppLimitDescription = ViewBindings.findChildViewById(rootView, id);
      if (sellingSppLimitDescription == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for the rootView
      // field, so rootView and scrollView2 refer to the same object.
      return new ViewHightierSellingIntroBinding((ScrollView) rootView, hightierSellingIntroClose,
          introHightierDescription, introHightierPlanLayout, introHightierSelector,
          introHightierSubtitle, introHightierTitle, introMyutaDescription, introMyutaPlanLayout,
          introMyutaSelector, introMyutaSubtitle, introMyutaTitle, scrollView2,
          sellingIntroDescription, sellingIntroRootLayout, sellingIntroTitle,
          sellingSppLimitDescription);
    }
    // Turns the numeric id into its full resource name, so the message identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name, so a caller catching it can see which
    // required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
